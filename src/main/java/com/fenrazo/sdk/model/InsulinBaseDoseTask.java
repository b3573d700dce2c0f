/*
 * Plain data holder for one base dose: an advice id, start and end times kept as strings, a
 * whole-number dose and an integer status, reachable through public fields or matching getters and
 * setters.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class InsulinBaseDoseTask extends SerializableBase {

    /**
     * Boxed Long, so it can be null when no advice is set, unlike the int adviceId in
     * InsulinExecutionModel.
     */
    public Long adviceId;
    public String startTime;
    public String endTime;
    public int dose;
    public int status;

    public Long getAdviceId() {
        return adviceId;
    }

    public int getDose() {
        return dose;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setAdviceId(Long adviceId) {
        this.adviceId = adviceId;
    }

    public void setDose(int dose) {
        this.dose = dose;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Labels the text "BaseDose" instead of the class name, and prints "null" for an unset
     * adviceId or time.
     */
    @Override
    public String toString() {
        return "BaseDose{" +
                "adviceId=" + adviceId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", dose=" + dose +
                ", status=" + status +
                '}';
    }
}
