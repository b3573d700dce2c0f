/*
 * Holds one insulin advice task: int patient, advice and department ids, text fields such as
 * names, hospitalization and bed numbers, and two lists of execution and remark records, all as
 * public fields with matching getters and setters. HSInsulinAdviceTaskModelDao fills it through
 * the full constructor or the setters, and saves the two lists as text through converters.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

import java.util.List;

/**
 * Fields are public, so code may skip the getters and setters; both routes read and write the same
 * state.
 */
public class HSInsulinAdviceTaskModel  extends SerializableBase {
    /**
     * Long rather than long so null can mark an object not yet stored; the DAO's hasKey treats
     * null as no key and updateKeyAfterInsert fills it after an insert.
     */
    public  Long localId;
    /**
     * Primitive int, like adviceId, deptId and parentDeptId, so it is never null and the
     * no-argument constructor leaves it 0; the DAO stores these four in NOT NULL columns.
     */
    public int patientId;
    public int adviceId;
    public String patientName;
    public String adviceType;
    public String adviceName;

    public String hospitalizedNum;

    public String bedNum;
    public int deptId;
    public String splitFlag;
    public int parentDeptId;
    /**
     * Kept by reference as given; the getter returns the same list, so changes made through it
     * change this object and what the DAO next saves.
     */
    public List<InsulinExecutionModel> insulinExecutionVOList;
    public List<InsulinRemarkRecordModel> insulinRemarkRecordList;

    /**
     * Parameter order matches the order in which the DAO's readEntity reads columns, so reordering
     * parameters here means reordering that call too.
     */
    public HSInsulinAdviceTaskModel(Long localId, int patientId, int adviceId, String patientName, String adviceType, String adviceName, String hospitalizedNum, String bedNum, int deptId, String splitFlag, int parentDeptId, List<InsulinExecutionModel> insulinExecutionVOList, List<InsulinRemarkRecordModel> insulinRemarkRecordList) {
        this.localId = localId;
        this.patientId = patientId;
        this.adviceId = adviceId;
        this.patientName = patientName;
        this.adviceType = adviceType;
        this.adviceName = adviceName;
        this.hospitalizedNum = hospitalizedNum;
        this.bedNum = bedNum;
        this.deptId = deptId;
        this.splitFlag = splitFlag;
        this.parentDeptId = parentDeptId;
        this.insulinExecutionVOList = insulinExecutionVOList;
        this.insulinRemarkRecordList = insulinRemarkRecordList;
    }
    /**
     * Leaves every reference field null and every int field 0.
     */
    public HSInsulinAdviceTaskModel(){

    }
    public int getAdviceId() {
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

    public int getDeptId() {
        return deptId;
    }

    public String getHospitalizedNum() {
        return hospitalizedNum;
    }

    public List<InsulinExecutionModel> getInsulinExecutionVOList() {
        return insulinExecutionVOList;
    }

    public List<InsulinRemarkRecordModel> getInsulinRemarkRecordList() {
        return insulinRemarkRecordList;
    }

    public Long getLocalId() {
        return localId;
    }

    public int getParentDeptId() {
        return parentDeptId;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSplitFlag() {
        return splitFlag;
    }

    public void setAdviceId(int adviceId) {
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

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setHospitalizedNum(String hospitalizedNum) {
        this.hospitalizedNum = hospitalizedNum;
    }

    public void setInsulinExecutionVOList(List<InsulinExecutionModel> insulinExecutionVOList) {
        this.insulinExecutionVOList = insulinExecutionVOList;
    }

    public void setInsulinRemarkRecordList(List<InsulinRemarkRecordModel> insulinRemarkRecordList) {
        this.insulinRemarkRecordList = insulinRemarkRecordList;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setParentDeptId(int parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSplitFlag(String splitFlag) {
        this.splitFlag = splitFlag;
    }

    /**
     * Includes both lists, so the text also contains each element's own toString output and grows
     * with the list sizes.
     */
    @Override
    public String toString() {
        return "HSInsulinAdviceTaskModel{" +
                "localId=" + localId +
                ", patientId=" + patientId +
                ", adviceId=" + adviceId +
                ", patientName='" + patientName +
                ", adviceType='" + adviceType +
                ", adviceName='" + adviceName +
                ", hospitalizedNum='" + hospitalizedNum +
                ", bedNum='" + bedNum +
                ", deptId=" + deptId +
                ", splitFlag='" + splitFlag +
                ", parentDeptId=" + parentDeptId +
                ", insulinExecutionVOList=" + insulinExecutionVOList +
                ", insulinRemarkRecordList=" + insulinRemarkRecordList +
                '}';
    }
}
