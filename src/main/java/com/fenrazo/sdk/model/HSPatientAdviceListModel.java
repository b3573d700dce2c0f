/*
 * Plain data holder for one advice entry: a name, a type and a start time, all kept as strings,
 * with public fields and matching accessors that HSPatientAdviceListModelDao uses to copy each
 * field to and from one table column.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSPatientAdviceListModel extends SerializableBase {
    public String adviceName;
    public String adviceType;
    public String startTime;
    public String getAdviceName() {
        return adviceName;
    }
    public void setAdviceName(String name){
        this.adviceName =name;
    }
    public String getAdviceType() {
        return adviceType;
    }

    public void setAdviceType(String type){this.adviceType = type;}
    public String getStartTime(){
        return startTime;
    }
    public void setStartTime(String time){
        this.startTime = time;
    }
    /**
     * Argument order matches column order 0 to 2, which readEntity relies on when it passes cursor
     * columns positionally.
     */
    public HSPatientAdviceListModel(String adviceName, String adviceType, String startTime) {
        this.adviceName = adviceName;
        this.adviceType = adviceType;
        this.startTime = startTime;
    }
    public HSPatientAdviceListModel() {
    }
}
