/*
 * Holds one measured value together with patient and department ids, device serial numbers,
 * timestamps, a data type and a needUpload flag. CgmDataDao persists it through the getters and
 * the twelve-argument constructor. The primitive int and boolean fields cannot be null and map to
 * NOT NULL columns, while appId, value and the strings may be null.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class CgmData extends SerializableBase {

    /**
     * Fixed version id for serialized instances; changing it makes instances serialized under the
     * old value unreadable.
     */
    public static final long serialVersionUID = 6613649544990253682L;
    /**
     * Null until the row is inserted; CgmDataDao then sets it from the database row id.
     */
    public Long appId;
    public int patientId;
    public int deptId;
    public int index;
    public Double value;
    public String measureTime;
    public String startTime;
    public int dataType;
    public String cgmSN;
    public String readerSN;
    public String manufactor;
    /**
     * False for instances made with the no-argument constructor; stored in the database as 0 or 1.
     */
    public boolean needUpload = false;

    public CgmData() {}

    /**
     * The argument order must match the order in which CgmDataDao.readEntity passes columns, appId
     * first and needUpload last. Swapping two parameters of the same type, such as patientId and
     * deptId, still compiles but silently mixes up their values.
     */
    public CgmData(Long appId, int patientId, int deptId, int index, Double value,
                   String measureTime, String startTime, int dataType, String cgmSN,
                   String readerSN, String manufactor, boolean needUpload) {
        this.appId = appId;
        this.patientId = patientId;
        this.deptId = deptId;
        this.index = index;
        this.value = value;
        this.measureTime = measureTime;
        this.startTime = startTime;
        this.dataType = dataType;
        this.cgmSN = cgmSN;
        this.readerSN = readerSN;
        this.manufactor = manufactor;
        this.needUpload = needUpload;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getCgmSN() {
        return cgmSN;
    }

    public void setCgmSN(String cgmSN) {
        this.cgmSN = cgmSN;
    }

    public String getReaderSN() {
        return readerSN;
    }

    public void setReaderSN(String readerSN) {
        this.readerSN = readerSN;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public boolean getNeedUpload() {
        return this.needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    @Override
    public String toString() {
        // Leaves out appId, startTime, dataType and needUpload, so two readings that differ only
        // in those fields print the same.
        return "{" +
                "patientId=" + patientId +
                ", deptId=" + deptId +
                ", index=" + index +
                ", value=" + value +
                ", measureTime=" + measureTime +
                ", cgmSN=" + cgmSN +
                ", readerSN=" + readerSN +
                ", manufactor=" + manufactor +
                '}';
    }
}
