/*
 * Data holder for one HIS advice of a patient: two keys, patient and advice identifiers, names, a
 * done flag kept as text, stay and bed numbers, department numbers and further text fields. Each
 * field has a plain getter and setter.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Unfinished HIS advice of a patient; localId is the local key, id the server one.
 */
public class PatientHisAdviceModel extends SerializableBase {

    /**
     * A wrapper Long, so it can be null while no local key is set.
     */
    public Long localId;
    /**
     * Primitive long, so it is never null; an object from the no-arg constructor has id 0.
     */
    public long id;
    /**
     * A nullable wrapper, unlike adviceId, which is an int.
     */
    public Long patientId;
    public int adviceId;
    public String patientName;
    public String adviceName;
    /**
     * A String, not a boolean, so a check on it must compare the exact text with equals.
     */
    public String isDone;
    public String hospitalizedNum;
    public String bedNum;
    /**
     * deptId and parentDeptId are long here, while InsulinAdvice stores them as int.
     */
    public long deptId;
    public long parentDeptId;
    public String no;
    public String remark;
    public String hisTaskId;
    public String perFrequency;

    public PatientHisAdviceModel() {
    }

    /**
     * Takes all fifteen fields by position in the declared field order; nine are Strings, so a
     * swap between two of them compiles without error and puts data in the wrong field.
     */
    public PatientHisAdviceModel(Long localId, long id, Long patientId, int adviceId, String patientName, String adviceName, String isDone, String hospitalizedNum, String bedNum, long deptId, long parentDeptId, String no, String remark, String hisTaskId, String perFrequency) {
        this.localId = localId;
        this.id = id;
        this.patientId = patientId;
        this.adviceId = adviceId;
        this.patientName = patientName;
        this.adviceName = adviceName;
        this.isDone = isDone;
        this.hospitalizedNum = hospitalizedNum;
        this.bedNum = bedNum;
        this.deptId = deptId;
        this.parentDeptId = parentDeptId;
        this.no = no;
        this.remark = remark;
        this.hisTaskId = hisTaskId;
        this.perFrequency = perFrequency;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes a primitive, so id cannot be set to null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public int getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(int adviceId) {
        this.adviceId = adviceId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAdviceName() {
        return adviceName;
    }

    public void setAdviceName(String adviceName) {
        this.adviceName = adviceName;
    }

    public String getIsDone() {
        return isDone;
    }

    public void setIsDone(String isDone) {
        this.isDone = isDone;
    }

    public String getHospitalizedNum() {
        return hospitalizedNum;
    }

    public void setHospitalizedNum(String hospitalizedNum) {
        this.hospitalizedNum = hospitalizedNum;
    }

    public String getBedNum() {
        return bedNum;
    }

    public void setBedNum(String bedNum) {
        this.bedNum = bedNum;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public long getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(long parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHisTaskId() {
        return hisTaskId;
    }

    public void setHisTaskId(String hisTaskId) {
        this.hisTaskId = hisTaskId;
    }

    public String getPerFrequency() {
        return perFrequency;
    }

    public void setPerFrequency(String perFrequency) {
        this.perFrequency = perFrequency;
    }
}
