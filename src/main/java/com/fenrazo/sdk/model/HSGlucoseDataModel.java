/*
 * Holds one measured blood glucose record as public fields that callers can read and write
 * directly or through matching getters and setters. An instance is built either empty or from a
 * single positional constructor that fills every field. toString renders a brace-delimited
 * key:value summary of some of those fields for logging or display. The class keeps no state
 * beyond its own fields and runs no validation, so any mix of values, including nulls, can be
 * stored.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Extends SerializableBase and adds only plain data members; none of its own methods depend on any
 * other method or on the order of calls.
 */
public class HSGlucoseDataModel extends SerializableBase {

    /**
     * The boxed Long, Double and Integer fields can be null. The int fields (taskId, deptId,
     * UploadStatus) cannot be null and start at 0 when the no-arg constructor is used.
     */
    public Long localId;
    public Long id;                 //测量血糖唯一id
    public String mobileNo;        //联系方式
    public String name;         //姓名
    public String bedNum;
    public String status;
    public String measureStatus;
    public String abnormalResult;
    public String equipmentSn;
    public String otherRemark;  //其他备注
    public String patientId;        //测量人的信息id
    public String loginName;
    /**
     * Kept as a Double, so an unset value stays null rather than 0.0. toString prints it as the
     * text null in that case.
     */
    public Double meatureValue;      //测量结果
    public String measureTime;        //测量时间
    public String measurePeriod;     //测量周期
    public String measurePeriodName;
    public String remark;
    public String type;
    /**
     * Being an int, an unset task reads as 0, so 0 cannot be told apart from a real task id of 0.
     */
    public int taskId;
    public String dataSource;        //数据来源
    public String hisTaskId;
    public int deptId;
    /**
     * Written only by the constructor's uploadStatus argument and by setUploadStatus, and read
     * back through getUploadStatus.
     */
    public int UploadStatus;

    public Integer clickReasonType;
    public String clickReason;
    /**
     * manufacture and manufactor are separate fields. Each has its own constructor argument,
     * getter and setter, and toString prints both.
     */
    public String manufacture;
    public String manufactor;
    public String resurveyTime;    //重复测试的测量时间

    /**
     * The arguments bind by position, and their order differs from the field declarations:
     * dataSource comes before taskId and uploadStatus, and loginName and hisTaskId come late. Many
     * neighbouring arguments share the String type, so passing two of them in swapped order still
     * compiles and silently stores each value in the wrong field.
     */
    public HSGlucoseDataModel(Long localId, Long id, String mobileNo, String name, String bedNum, String status, String measureStatus, String abnormalResult, String equipmentSn, String otherRemark, String patientId, Double meatureValue, String measureTime, String measurePeriod, String measurePeriodName, String remark, String type, String dataSource, int taskId, int uploadStatus, String loginName, Integer clickReasonType, String clickReason, String manufacture, String hisTaskId, String manufactor, int deptId, String resurveyTime) {
        this.localId = localId;
        this.id = id;
        this.mobileNo = mobileNo;
        this.name = name;
        this.bedNum = bedNum;
        this.status = status;
        this.measureStatus = measureStatus;
        this.abnormalResult = abnormalResult;
        this.equipmentSn = equipmentSn;
        this.otherRemark = otherRemark;
        this.patientId = patientId;
        this.meatureValue = meatureValue;
        this.measureTime = measureTime;
        this.measurePeriod = measurePeriod;
        this.measurePeriodName = measurePeriodName;
        this.remark = remark;
        this.type = type;
        this.dataSource = dataSource;
        this.taskId = taskId;
        this.UploadStatus = uploadStatus;
        this.loginName = loginName;
        this.clickReasonType = clickReasonType;
        this.clickReason = clickReason;
        this.manufacture = manufacture;
        this.hisTaskId = hisTaskId;
        this.manufactor = manufactor;
        this.deptId = deptId;
        this.resurveyTime = resurveyTime;
    }

    /**
     * Leaves every reference field null and every int field 0, for callers that fill the record
     * through setters or public field access afterwards.
     */
    public HSGlucoseDataModel() {
    }

    /**
     * Each getter returns the field as stored, with no copying or defaulting. A boxed field read
     * through its getter can therefore return null.
     */
    public String getAbnormalResult() {
        return this.abnormalResult;
    }

    public String getBedNum() {
        return this.bedNum;
    }

    public String getClickReason() {
        return this.clickReason;
    }

    public Integer getClickReasonType() {
        return this.clickReasonType;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public int getDeptId() {
        return this.deptId;
    }

    public String getEquipmentSn() {
        return this.equipmentSn;
    }

    public String getHisTaskId() {
        return this.hisTaskId;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getManufactor() {
        return this.manufactor;
    }

    public String getManufacture() {
        return this.manufacture;
    }

    public String getMeasurePeriod() {
        return this.measurePeriod;
    }

    public String getMeasurePeriodName() {
        return this.measurePeriodName;
    }

    public String getMeasureStatus() {
        return this.measureStatus;
    }

    public String getMeasureTime() {
        return this.measureTime;
    }

    public Double getMeatureValue() {
        return this.meatureValue;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getName() {
        return this.name;
    }

    public String getOtherRemark() {
        return this.otherRemark;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getResurveyTime() {
        return this.resurveyTime;
    }

    public String getStatus() {
        return this.status;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public String getType() {
        return this.type;
    }

    public int getUploadStatus() {
        return this.UploadStatus;
    }

    /**
     * Each setter assigns its argument unchanged, with no null, range or format checks. A value
     * set here is identical to one written straight to the public field.
     */
    public void setAbnormalResult(String abnormalResult) {
        this.abnormalResult = abnormalResult;
    }

    public void setBedNum(String bedNum) {
        this.bedNum = bedNum;
    }

    public void setClickReason(String clickReason) {
        this.clickReason = clickReason;
    }

    public void setClickReasonType(Integer clickReasonType) {
        this.clickReasonType = clickReasonType;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public void setHisTaskId(String hisTaskId) {
        this.hisTaskId = hisTaskId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setMeasurePeriod(String measurePeriod) {
        this.measurePeriod = measurePeriod;
    }

    public void setMeasurePeriodName(String measurePeriodName) {
        this.measurePeriodName = measurePeriodName;
    }

    public void setMeasureStatus(String measureStatus) {
        this.measureStatus = measureStatus;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setMeatureValue(Double meatureValue) {
        this.meatureValue = meatureValue;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResurveyTime(String resurveyTime) {
        this.resurveyTime = resurveyTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadStatus(int uploadStatus) {
        this.UploadStatus = uploadStatus;
    }

    @Override
    public String toString() {
        // Lists 18 of the 28 fields. localId, mobileNo, name, bedNum, status, otherRemark,
        // loginName, measurePeriodName, type and UploadStatus are left out, so changes to those
        // fields never show in this output.
        StringBuilder builder = new StringBuilder();
        // Values are appended unquoted after their keys. For a freshly built empty instance the
        // output starts {id:null,patientId:null,deptId:0,meatureValue:null and goes on in the same
        // way.
        builder.append("{id:");
        builder.append(this.id);
        builder.append(",patientId:");
        builder.append(this.patientId);
        builder.append(",deptId:");
        // An int field always prints a number here, never null, even when it was never assigned.
        builder.append(this.deptId);
        builder.append(",meatureValue:");
        builder.append(this.meatureValue);
        builder.append(",measureTime:");
        builder.append(this.measureTime);
        builder.append(",measurePeriod:");
        builder.append(this.measurePeriod);
        builder.append(",abnormalResult:");
        builder.append(this.abnormalResult);
        builder.append(",equipmentSn:");
        builder.append(this.equipmentSn);
        builder.append(",manufacture:");
        builder.append(this.manufacture);
        builder.append(",dataSource:");
        builder.append(this.dataSource);
        builder.append(",taskId:");
        builder.append(this.taskId);
        builder.append(",hisTaskId:");
        builder.append(this.hisTaskId);
        builder.append(",clickReasonType:");
        // StringBuilder.append(Object) writes null for an unset Integer, so a missing reason type
        // prints as clickReasonType:null.
        builder.append(this.clickReasonType);
        builder.append(",clickReason:");
        builder.append(this.clickReason);
        builder.append(",measureStatus:");
        builder.append(this.measureStatus);
        builder.append(",remark:");
        builder.append(this.remark);
        builder.append(",manufactor:");
        builder.append(this.manufactor);
        builder.append(",resurveyTime:");
        builder.append(this.resurveyTime);
        builder.append("}");
        // Builds a new string on each call from the fields' values at that moment. Later changes
        // to the fields do not alter a string that was already returned.
        return builder.toString();
    }
}
