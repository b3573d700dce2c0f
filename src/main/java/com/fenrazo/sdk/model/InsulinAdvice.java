/*
 * Data holder for one insulin advice row: a nullable local key, text identifiers for the advice,
 * patient, stay and bed, two department numbers and a status string. InsulinAdviceDao reads and
 * writes every field through the accessors here.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Insulin advice of a patient; status "0" is active.
 */
public class InsulinAdvice extends SerializableBase {

    /**
     * Local database key; null until inserted, then set by the DAO from the SQLite row id.
     */
    public Long localId;
    public String groupAdviceId;
    public String patientName;
    public String hospitalizedNum;
    public String bedNum;
    /**
     * deptId and parentDeptId are primitive ints, so they default to 0 and are stored in NOT NULL
     * columns.
     */
    public int deptId;
    public int parentDeptId;
    /**
     * Kept as text, so any check against it is a string comparison.
     */
    public String status;

    public InsulinAdvice() {
    }

    /**
     * Arguments are positional and five Strings follow one another, so swapping two of them
     * compiles without error; the DAO passes them in column order.
     */
    public InsulinAdvice(Long localId, String groupAdviceId, String patientName,
                         String hospitalizedNum, String bedNum, int deptId, int parentDeptId,
                         String status) {
        this.localId = localId;
        this.groupAdviceId = groupAdviceId;
        this.patientName = patientName;
        this.hospitalizedNum = hospitalizedNum;
        this.bedNum = bedNum;
        this.deptId = deptId;
        this.parentDeptId = parentDeptId;
        this.status = status;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getGroupAdviceId() {
        return groupAdviceId;
    }

    public void setGroupAdviceId(String groupAdviceId) {
        this.groupAdviceId = groupAdviceId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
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

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(int parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
