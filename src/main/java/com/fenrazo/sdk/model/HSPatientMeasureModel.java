/*
 * Plain data holder for one measurement row: a patient name, a bed number, a measured value, the
 * time and period of measuring, and a hasAdvice value kept as a string.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSPatientMeasureModel extends SerializableBase {
    public String patientName;
    /**
     * bedNum is an int here, while HSPatientInfoModel keeps its bed number as a String, so values
     * moving between the two need converting.
     */
    public int bedNum;
    /**
     * Boxed Double, so it can be null when no value was set, unlike the int bedNum, which defaults
     * to 0.
     */
    public Double meatureValue;
    public String measureTime;
    public String measurePeriod;
    public String hasAdvice;


    public String getPatientName() {
        return patientName;
    }
    public void setPatientName(String name){
        this.patientName = name;
    }
    public int getBedNum() {
        return bedNum;
    }
    public void setBedNum(int bedNum){
        this.bedNum = bedNum;
    }
    public Double getMeatureValue() {
        return meatureValue;
    }
    public void setMeatureValue(Double value){
        this.meatureValue = value;
    }
    public String getMeasureTime() {
        return measureTime;
    }
    public void setMeasureTime(String measureTime){
        this.measureTime = measureTime;
    }
    public String getMeasurePeriod(){
        return measurePeriod;
    }
    public void setMeasurePeriod(String measurePeriod) {
        this.measurePeriod = measurePeriod;
    }
    public String getHasAdvice() {
        return hasAdvice;
    }
    public void setHasAdvice(String hasAdvice){
        this.hasAdvice = hasAdvice;
    }
    public HSPatientMeasureModel(String patientName, int bedNum,
            Double meatureValue, String measureTime, String measurePeriod,
            String hasAdvice) {
        this.patientName = patientName;
        this.bedNum = bedNum;
        this.meatureValue = meatureValue;
        this.measureTime = measureTime;
        this.measurePeriod = measurePeriod;
        this.hasAdvice = hasAdvice;
    }
    public HSPatientMeasureModel() {
    }
}
