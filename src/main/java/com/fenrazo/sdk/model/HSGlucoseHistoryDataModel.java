/*
 * Holds one glucose reading from a history list as public mutable fields, with matching getters
 * and setters. Instances order themselves by their measureTime text through compareTo, latest
 * first.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSGlucoseHistoryDataModel extends SerializableBase implements Comparable<HSGlucoseHistoryDataModel> {
    /**
     * The fields are public, so callers can read and change them directly as well as through the
     * accessors.
     */
    public Long localId;
    public Long id;
    /**
     * appRecordId has accessors but is left out of toString.
     */
    public Long appRecordId;
    public String name;
    public String patientId;
    public String measureTime;
    public String measurePeriod;
    public String measurePeriodName;
    public Double meatureValue;
    public String createBy;
    public String otherRemark;

    /**
     * Assigns all eleven fields in declaration order. Any of them may be null.
     */
    public HSGlucoseHistoryDataModel(Long localId, Long id, Long appRecordId, String name, String patientId, String measureTime, String measurePeriod, String measurePeriodName, Double meatureValue, String createBy, String otherRemark) {
        this.localId = localId;
        this.id = id;
        this.appRecordId = appRecordId;
        this.name = name;
        this.patientId = patientId;
        this.measureTime = measureTime;
        this.measurePeriod = measurePeriod;
        this.measurePeriodName = measurePeriodName;
        this.meatureValue = meatureValue;
        this.createBy = createBy;
        this.otherRemark = otherRemark;
    }

    /**
     * Leaves every field null. compareTo would then fail on the null measureTime.
     */
    public HSGlucoseHistoryDataModel() {
    }

    public Long getAppRecordId() {
        return appRecordId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Long getId() {
        return id;
    }

    public Long getLocalId() {
        return localId;
    }

    public String getMeasurePeriod() {
        return measurePeriod;
    }

    public String getMeasurePeriodName() {
        return measurePeriodName;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public Double getMeatureValue() {
        return meatureValue;
    }

    public String getName() {
        return name;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAppRecordId(Long appRecordId) {
        this.appRecordId = appRecordId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setMeasurePeriod(String measurePeriod) {
        this.measurePeriod = measurePeriod;
    }

    public void setMeasurePeriodName(String measurePeriodName) {
        this.measurePeriodName = measurePeriodName;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setMeatureValue(Double meatureValue) {
        this.meatureValue = meatureValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    @Override
    public String toString() {
        // The output lists every field except appRecordId.
        return "GlucoseHistoryData{" +
                "localId=" + localId +
                ", id=" + id +
                ", name=" + name +
                ", patientId=" + patientId +
                ", measureTime=" + measureTime +
                ", measurePeriod=" + measurePeriod +
                ", measurePeriodName=" + measurePeriodName +
                ", meatureValue=" + meatureValue +
                ", createBy=" + createBy +
                ", otherRemark=" + otherRemark +
                '}';
    }

    @Override
    public int compareTo(HSGlucoseHistoryDataModel another) {
        // The argument's time is compared against this one's, which reverses plain String order.
        // If this reading's text is smaller than the other's, the result is positive and the other
        // sorts first. Order comes from comparing characters, so it follows time only when every
        // measureTime uses the same fixed-width layout. A null measureTime on either side throws
        // NullPointerException.
        return another.getMeasureTime().compareTo(getMeasureTime());            //按日期，倒序排列
    }
}
