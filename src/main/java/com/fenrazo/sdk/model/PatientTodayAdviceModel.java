/*
 * Holds one patient's current orders together with identifying details (bed, admission number,
 * department, doctor, wristband code) and the latest blood glucose reading, as a plain
 * serializable bean. Orders are kept in two separate lists of SingleAdviceModel. Every field is
 * public and is also reachable through a getter and setter, so callers may use either path. The
 * constructor and setters store list and object references as given, without copying, so changes
 * made by the caller through those references show up in the model.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

import java.util.List;

/****
 * 患者当前医嘱以及关联信息
 */
public class PatientTodayAdviceModel extends SerializableBase {
    /**
     * A wrapper Long, so it can be null, unlike the primitive deptId, parentDeptId and doctorId,
     * which default to 0.
     */
    public Long appId;
    public Long patientId;
    public String bedNum;// 床号
    public String hospitalizedNum;// 住院号
    public long deptId;
    public String patientName;
    public long parentDeptId;
    public long doctorId;
    public String doctorName;
    public String wristbandCode;
    /**
     * May be null; nothing in this class checks it.
     */
    public LastBGData lastBg;
    //长期
    public List<SingleAdviceModel> longAdviceList;
    //临时
    public List<SingleAdviceModel> temporaryAdviceList;

    /**
     * Parameter order differs from field order: patientName comes before deptId, and wristbandCode
     * before doctorId, so positional calls must follow this signature.
     */
    public PatientTodayAdviceModel(Long appId, Long patientId, String patientName, long deptId,
                                   long parentDeptId, String hospitalizedNum, String bedNum,
                                   String wristbandCode, long doctorId, String doctorName,
                                   List<SingleAdviceModel> longAdviceList,
                                   List<SingleAdviceModel> temporaryAdviceList,
                                   LastBGData lastBg) {
        this.appId = appId;
        this.patientId = patientId;
        this.patientName = patientName;
        this.deptId = deptId;
        this.parentDeptId = parentDeptId;
        this.hospitalizedNum = hospitalizedNum;
        this.bedNum = bedNum;
        this.wristbandCode = wristbandCode;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.longAdviceList = longAdviceList;
        this.temporaryAdviceList = temporaryAdviceList;
        this.lastBg = lastBg;
    }

    public Long getAppId() {
        return appId;
    }

    public String getBedNum() {
        return bedNum;
    }

    public long getDeptId() {
        return deptId;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalizedNum() {
        return hospitalizedNum;
    }

    public LastBGData getLastBg() {
        return lastBg;
    }

    /**
     * Returns the stored list itself, so edits made through it change this model.
     */
    public List<SingleAdviceModel> getLongAdviceList() {
        return longAdviceList;
    }

    public long getParentDeptId() {
        return parentDeptId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public List<SingleAdviceModel> getTemporaryAdviceList() {
        return temporaryAdviceList;
    }

    public String getWristbandCode() {
        return wristbandCode;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setBedNum(String bedNum) {
        this.bedNum = bedNum;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospitalizedNum(String hospitalizedNum) {
        this.hospitalizedNum = hospitalizedNum;
    }

    public void setLastBg(LastBGData lastBg) {
        this.lastBg = lastBg;
    }

    public void setLongAdviceList(List<SingleAdviceModel> longAdviceList) {
        this.longAdviceList = longAdviceList;
    }

    public void setParentDeptId(long parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setTemporaryAdviceList(List<SingleAdviceModel> temporaryAdviceList) {
        this.temporaryAdviceList = temporaryAdviceList;
    }

    public void setWristbandCode(String wristbandCode) {
        this.wristbandCode = wristbandCode;
    }

    /**
     * Leaves every reference field null and the primitive ids at 0, so getters can return null
     * lists until the setters run.
     */
    public PatientTodayAdviceModel() {

    }

    /**
     * Prints patientName first and leaves out appId, the doctor, both lists and lastBg; for
     * example, name A, patientId 5, deptId 2, hospitalizedNum H1, bedNum 3 and no wristband give
     * "A{patientId=5, deptId=2, hospitalizedNum=H1, bedNum=3, wristbandCode=null}".
     */
    @Override
    public String toString() {
        return patientName + "{"+"patientId="+patientId+", deptId="+deptId+", hospitalizedNum="+hospitalizedNum+", bedNum="+bedNum+", wristbandCode="+wristbandCode+"}";
    }
}
