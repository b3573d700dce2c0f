/*
 * Holds one temporary glucose row as plain public fields with matching getters and setters, so it
 * can be filled field by field or through the all-arguments constructor. BloodGlucoseTempModelDao
 * maps each field to a column of the BLOOD_GLUCOSE_TEMP_MODEL table. It reads the getters when
 * binding an insert or update, and rebuilds rows with either the constructor or the setters. The
 * field order here, the constructor's parameter order and the DAO's column indexes 0 to 16 all
 * line up, so adding, removing or reordering a field means changing all three together.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Temporary glucose record of a person not (yet) admitted, as the server lists it; same fields as
 * the UpGlucoseTempModel that uploads it.
 */
public class BloodGlucoseTempModel extends SerializableBase {

    /**
     * Local primary key, null until the row is inserted; after that the DAO's updateKeyAfterInsert
     * writes the new row id back here. It is a boxed Long so that null can mean not yet stored.
     */
    public Long id;
    public String mobileNo;
    public String name;
    public String hospitalizedNum;
    public String measurePeriod;
    public String measureTime;
    /**
     * The reading is kept as text rather than a number and stored in a TEXT column, so any numeric
     * check or conversion has to happen outside this class.
     */
    public String meatureValue;
    public String equipmentSn;
    public String status;
    public String dataSource;
    public String measureStatus;
    public String abnormalResult;
    public String remark;
    public String otherRemark;
    public String createBy;
    public String manufactor;
    /**
     * Primitive int, so an unset department is 0 rather than null; its column is NOT NULL and is
     * always bound, even when left at 0.
     */
    public int deptId;

    public BloodGlucoseTempModel() {
    }

    /**
     * Arguments follow the column order the DAO reads, id first and deptId last.
     * readEntity(Cursor, int) passes cursor values by position, so swapping two String parameters
     * here would silently swap those fields when rows are loaded.
     */
    public BloodGlucoseTempModel(Long id, String mobileNo, String name, String hospitalizedNum,
                                 String measurePeriod, String measureTime, String meatureValue,
                                 String equipmentSn, String status, String dataSource,
                                 String measureStatus, String abnormalResult, String remark,
                                 String otherRemark, String createBy, String manufactor, int deptId) {
        this.id = id;
        this.mobileNo = mobileNo;
        this.name = name;
        this.hospitalizedNum = hospitalizedNum;
        this.measurePeriod = measurePeriod;
        this.measureTime = measureTime;
        this.meatureValue = meatureValue;
        this.equipmentSn = equipmentSn;
        this.status = status;
        this.dataSource = dataSource;
        this.measureStatus = measureStatus;
        this.abnormalResult = abnormalResult;
        this.remark = remark;
        this.otherRemark = otherRemark;
        this.createBy = createBy;
        this.manufactor = manufactor;
        this.deptId = deptId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospitalizedNum() {
        return hospitalizedNum;
    }

    public void setHospitalizedNum(String hospitalizedNum) {
        this.hospitalizedNum = hospitalizedNum;
    }

    public String getMeasurePeriod() {
        return measurePeriod;
    }

    public void setMeasurePeriod(String measurePeriod) {
        this.measurePeriod = measurePeriod;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getMeatureValue() {
        return meatureValue;
    }

    public void setMeatureValue(String meatureValue) {
        this.meatureValue = meatureValue;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(String measureStatus) {
        this.measureStatus = measureStatus;
    }

    public String getAbnormalResult() {
        return abnormalResult;
    }

    public void setAbnormalResult(String abnormalResult) {
        this.abnormalResult = abnormalResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }
}
