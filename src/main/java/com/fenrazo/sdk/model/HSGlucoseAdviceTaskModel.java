/*
 * Holds one advice task record as a serializable value object. Its public fields cover the task,
 * its patient, its timing, the department, a tag and resurvey data, with a full constructor, an
 * empty constructor, getters, setters and a summary toString. Callers may use the accessors or the
 * public fields directly, since both touch the same storage and nothing is validated or derived.
 * The object carries two identifiers that are set independently: a nullable Long primaryId and a
 * primitive int id.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Extends SerializableBase, so instances can be passed wherever that base type is expected. There
 * is no logic beyond storing fields and building toString.
 */
public class HSGlucoseAdviceTaskModel extends SerializableBase {
    public String createBy;
    public String createTime;
    public String updateTime;
    /**
     * A nullable Long, separate from id below. Null is a valid state, and getPrimaryId returns it
     * unchanged.
     */
    public Long primaryId;
    /**
     * A primitive int, so it is 0 after the empty constructor and can never be null.
     */
    public int id;
    public String patientId;
    public String adviceId;
    public String patientName;
    public String adviceType;
    public String adviceName;
    public String adviceContent;
    public String startTime;
    public String endTime;
    public String status;
    public String createName;
    /**
     * Stored as a String, not a boolean, and whatever text the caller supplies is kept as it is.
     */
    public String isDone;
    public String hospitalizedNum;
    public String bedNum;
    /**
     * The field name is capitalised. getUploadStatus and setUploadStatus read and write it, and
     * the constructor fills it from the lower-case uploadStatus parameter.
     */
    public int UploadStatus;
    public String splitFlag;
    /**
     * deptId and parentDeptId are primitive ints and are 0 until they are set.
     */
    public int deptId;
    public String deptName;
    public int parentDeptId;
    public String tag;
    public String tagTime;
    //医嘱是否需要复测
    public Integer resurvey = 0;
    //复测的时间
    public String resurveyTime;

    /**
     * Assigns all 27 fields in declaration order, with no checks or conversions.
     */
    public HSGlucoseAdviceTaskModel(String createBy, String createTime,
                                    String updateTime, Long primaryId, int id, String patientId,
                                    String adviceId, String patientName, String adviceType, String adviceName,
                                    String adviceContent, String startTime, String endTime,
                                    String status, String createName, String isDone,
                                    String hospitalizedNum, String bedNum, int uploadStatus,
                                    String splitFlag, int deptId, String deptName, int parentDeptId,
                                    String tag, String tagTime, Integer resurvey, String resurveyTime) {
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.primaryId = primaryId;
        this.id = id;
        this.patientId = patientId;
        this.adviceId = adviceId;
        this.patientName = patientName;
        this.adviceType = adviceType;
        this.adviceName = adviceName;
        this.adviceContent = adviceContent;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.createName = createName;
        this.isDone = isDone;
        this.hospitalizedNum = hospitalizedNum;
        this.bedNum = bedNum;
        this.UploadStatus = uploadStatus;
        this.splitFlag = splitFlag;
        this.deptId = deptId;
        this.deptName = deptName;
        this.parentDeptId = parentDeptId;
        this.tag = tag;
        this.tagTime = tagTime;
        // Overrides the field initializer. After this constructor, resurvey is exactly the
        // argument, including null, whereas the empty constructor leaves it at 0.
        this.resurvey = resurvey;
        this.resurveyTime = resurveyTime;
    }

    /**
     * Leaves every String and Long field null, every int at 0, and resurvey at 0 from its
     * initializer. Callers fill the object through setters or the public fields.
     */
    public HSGlucoseAdviceTaskModel() {

    }

    /**
     * Summarises only the identifying and tag fields; times, status, department and upload state
     * are left out.
     */
    @Override
    public String toString() {
        // Each name is followed by its identifier in parentheses, and adviceContent is paired with
        // the numeric id. For example, adviceName "A", adviceId "7", adviceContent "B", id 3,
        // patientName "C" and patientId "9" give "glucoseAdvice{A(7), B(3), C(9),
        // hospitalizedNum:...". Null strings print as "null".
        return "glucoseAdvice{" +
                adviceName + "(" + adviceId + "), " +
                adviceContent + "(" + id + "), " +
                patientName + "(" + patientId + "), hospitalizedNum:" + hospitalizedNum +
                ", bedNum:" + bedNum + ", tag:" + tag + ", tagTime:" + tagTime + ", resurvey:" + resurvey + "}";
    }

    public String getAdviceContent() {
        return adviceContent;
    }

    public String getAdviceId() {
        return adviceId;
    }

    public String getAdviceName() {
        return adviceName;
    }

    public String getAdviceType() {
        return adviceType;
    }

    public String getBedNum() {
        return bedNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHospitalizedNum() {
        return hospitalizedNum;
    }

    public int getId() {
        return id;
    }

    public String getIsDone() {
        return isDone;
    }

    public int getParentDeptId() {
        return parentDeptId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public Long getPrimaryId() {
        return primaryId;
    }

    public String getSplitFlag() {
        return splitFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTagTime() {
        return tagTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the capitalised UploadStatus field, which the constructor and setUploadStatus fill.
     */
    public int getUploadStatus() {
        return UploadStatus;
    }

    public void setAdviceContent(String adviceContent) {
        this.adviceContent = adviceContent;
    }

    public void setAdviceId(String adviceId) {
        this.adviceId = adviceId;
    }

    public void setAdviceName(String adviceName) {
        this.adviceName = adviceName;
    }

    public void setAdviceType(String adviceType) {
        this.adviceType = adviceType;
    }

    public void setBedNum(String bedNum) {
        this.bedNum = bedNum;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHospitalizedNum(String hospitalizedNum) {
        this.hospitalizedNum = hospitalizedNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDone(String isDone) {
        this.isDone = isDone;
    }

    public void setParentDeptId(int parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public void setSplitFlag(String splitFlag) {
        this.splitFlag = splitFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagTime(String tagTime) {
        this.tagTime = tagTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Assigns the capitalised field directly. No "this." prefix is needed because the parameter
     * name differs from the field name in case.
     */
    public void setUploadStatus(int uploadStatus) {
        UploadStatus = uploadStatus;
    }

    /**
     * Returns null if the full constructor or setResurvey received null. Unboxing that result into
     * an int would throw a NullPointerException.
     */
    public Integer getResurvey() {
        return resurvey;
    }

    /**
     * Accepts null, which replaces the default of 0.
     */
    public void setResurvey(Integer resurvey) {
        this.resurvey = resurvey;
    }

    public String getResurveyTime() {
        return resurveyTime;
    }

    public void setResurveyTime(String resurveyTime) {
        this.resurveyTime = resurveyTime;
    }
}
