/*
 * Plain holder for one ketone reading, with public fields plus matching getters and setters, so
 * callers and the persistence layer can read or fill it either way.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Blood ketone reading, stored through BloodKetoneDataDao and uploaded in batches.
 */
public class BloodKetoneData extends SerializableBase {

    /**
     * appId, patientId and measureValue are boxed types, so each can be null when unknown. deptId
     * below is a primitive int that defaults to 0.
     */
    public Long appId;
    public Integer patientId;
    public String measureTime;
    /**
     * Kept as a Double, so a missing reading is null rather than 0.0. Unboxing it into a double
     * without a check would throw NullPointerException.
     */
    public Double measureValue;
    public String equipmentSn;
    public String dataSource;
    public String remark;
    public String createBy;
    public int deptId;
    public String manufacture;

    public BloodKetoneData() {
    }

    /**
     * Parameters follow field order, with deptId placed before manufacture. Adjacent String
     * parameters such as equipmentSn and dataSource can be swapped by mistake without any compile
     * error.
     */
    public BloodKetoneData(Long appId, Integer patientId, String measureTime, Double measureValue, String equipmentSn, String dataSource, String remark, String createBy, int deptId, String manufacture) {
        this.appId = appId;
        this.patientId = patientId;
        this.measureTime = measureTime;
        this.measureValue = measureValue;
        this.equipmentSn = equipmentSn;
        this.dataSource = dataSource;
        this.remark = remark;
        this.createBy = createBy;
        this.deptId = deptId;
        this.manufacture = manufacture;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public Double getMeasureValue() {
        return measureValue;
    }

    public void setMeasureValue(Double measureValue) {
        this.measureValue = measureValue;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }
}
