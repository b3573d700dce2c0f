/*
 * Holds one staff member's profile as public fields with matching getters and setters. These cover
 * identity and login details, hospital and department ids, roles and event type options, and
 * per-user settings such as the qa, wristband and cgmConfig values. No method validates or derives
 * anything: each setter stores its argument as given and each getter returns the field itself.
 * dataAuth and daoSession are set apart from the constructor, and clone gives a shallow copy, so
 * the nested objects and lists are shared between copies.
 */
package com.fenrazo.sdk.model;

import app.dao.DaoSession;
import app.dao.SerializableBase;

import java.util.List;

/**
 * Logged-in staff member as the profile call returns it. dataAuth is not a column: StaffDataHandler
 * keeps it in the DATA_AUTH table.
 */
public class HSStaffModel extends SerializableBase implements Cloneable {

    /**
     * _id is a nullable Long and is separate from userId, which is a primitive int.
     */
    public Long _id;
    public String createTime;
    public String remark;
    public String loginName;
    public String userName;
    public String sex;
    /**
     * userId, deptId and hospitalId are primitives, so they read 0 rather than null when never
     * assigned, and an unset value cannot be told apart from a real 0.
     */
    public int userId;
    public int deptId;
    public int hospitalId;
    public String hospitalName;
    public String email;
    public String phonenumber;
    public String status;
    public String delFlag;
    public String loginIp;
    public String loginDate;
    /**
     * admin is a boxed Boolean and may be null. Unboxing it directly, as in if (getAdmin()),
     * throws NullPointerException on null, whereas Boolean.TRUE.equals(getAdmin()) treats null as
     * false.
     */
    public Boolean admin;
    public Dept dept;
    /**
     * roles and eventTypeOptionList start as null, not as empty lists, because nothing here
     * initializes them.
     */
    public List<Role> roles;
    public List<EventTypeModel> eventTypeOptionList;
    public String advicePopup;
    public String qaWarn;
    public int qaOverHours;
    public String qaLockRemind;
    public String noLinkWaring;
    public int wristBandCutOut;
    public int wristBandStartPosition;
    public int wristBandLength;
    public String appGlucoseDel;
    /**
     * time is a primitive long that stays 0 until set; nothing in this class fills it from the
     * clock.
     */
    public long time;
    /**
     * appResurveyRemind is the only boxed Integer, so unlike preAlert and the wristband ints it
     * can be null and needs a check before unboxing.
     */
    public Integer appResurveyRemind;
    public int preAlert;
    public CmgConfig cgmConfig;

    public HSStaffModel() {
    }

    /**
     * Assigns each of the 33 arguments to the field of the same name, in declaration order.
     * userId, deptId and hospitalId are adjacent ints, as are the three wristband ints, so
     * swapping two of them still compiles and silently stores wrong values. dataAuth is not a
     * parameter and stays null.
     */
    public HSStaffModel(Long _id, String createTime, String remark, String loginName, String userName, String sex, int userId, int deptId, int hospitalId, String hospitalName, String email, String phonenumber, String status, String delFlag, String loginIp, String loginDate, Boolean admin, Dept dept, List<Role> roles, List<EventTypeModel> eventTypeOptionList, String advicePopup, String qaWarn, int qaOverHours, String qaLockRemind, String noLinkWaring, int wristBandCutOut, int wristBandStartPosition, int wristBandLength, String appGlucoseDel, long time, Integer appResurveyRemind, int preAlert, CmgConfig cgmConfig) {
        this._id = _id;
        this.createTime = createTime;
        this.remark = remark;
        this.loginName = loginName;
        this.userName = userName;
        this.sex = sex;
        this.userId = userId;
        this.deptId = deptId;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.email = email;
        this.phonenumber = phonenumber;
        this.status = status;
        this.delFlag = delFlag;
        this.loginIp = loginIp;
        this.loginDate = loginDate;
        this.admin = admin;
        this.dept = dept;
        // The lists and dept are stored by reference, so later changes the caller makes to them
        // show through this object, and the getters hand back the same references.
        this.roles = roles;
        this.eventTypeOptionList = eventTypeOptionList;
        this.advicePopup = advicePopup;
        this.qaWarn = qaWarn;
        this.qaOverHours = qaOverHours;
        this.qaLockRemind = qaLockRemind;
        this.noLinkWaring = noLinkWaring;
        this.wristBandCutOut = wristBandCutOut;
        this.wristBandStartPosition = wristBandStartPosition;
        this.wristBandLength = wristBandLength;
        this.appGlucoseDel = appGlucoseDel;
        this.time = time;
        this.appResurveyRemind = appResurveyRemind;
        this.preAlert = preAlert;
        this.cgmConfig = cgmConfig;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public Dept getDept() {
        return dept;
    }

    public void setDept(Dept dept) {
        this.dept = dept;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public List<EventTypeModel> getEventTypeOptionList() {
        return eventTypeOptionList;
    }

    public void setEventTypeOptionList(List<EventTypeModel> eventTypeOptionList) {
        this.eventTypeOptionList = eventTypeOptionList;
    }

    public String getAdvicePopup() {
        return advicePopup;
    }

    public void setAdvicePopup(String advicePopup) {
        this.advicePopup = advicePopup;
    }

    public String getQaWarn() {
        return qaWarn;
    }

    public void setQaWarn(String qaWarn) {
        this.qaWarn = qaWarn;
    }

    public int getQaOverHours() {
        return qaOverHours;
    }

    public void setQaOverHours(int qaOverHours) {
        this.qaOverHours = qaOverHours;
    }

    public String getQaLockRemind() {
        return qaLockRemind;
    }

    public void setQaLockRemind(String qaLockRemind) {
        this.qaLockRemind = qaLockRemind;
    }

    public String getNoLinkWaring() {
        return noLinkWaring;
    }

    public void setNoLinkWaring(String noLinkWaring) {
        this.noLinkWaring = noLinkWaring;
    }

    public int getWristBandCutOut() {
        return wristBandCutOut;
    }

    public void setWristBandCutOut(int wristBandCutOut) {
        this.wristBandCutOut = wristBandCutOut;
    }

    public int getWristBandStartPosition() {
        return wristBandStartPosition;
    }

    public void setWristBandStartPosition(int wristBandStartPosition) {
        this.wristBandStartPosition = wristBandStartPosition;
    }

    public int getWristBandLength() {
        return wristBandLength;
    }

    public void setWristBandLength(int wristBandLength) {
        this.wristBandLength = wristBandLength;
    }

    public String getAppGlucoseDel() {
        return appGlucoseDel;
    }

    public void setAppGlucoseDel(String appGlucoseDel) {
        this.appGlucoseDel = appGlucoseDel;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Integer getAppResurveyRemind() {
        return appResurveyRemind;
    }

    public void setAppResurveyRemind(Integer appResurveyRemind) {
        this.appResurveyRemind = appResurveyRemind;
    }

    public int getPreAlert() {
        return preAlert;
    }

    public void setPreAlert(int preAlert) {
        this.preAlert = preAlert;
    }

    public CmgConfig getCgmConfig() {
        return cgmConfig;
    }

    public void setCgmConfig(CmgConfig cgmConfig) {
        this.cgmConfig = cgmConfig;
    }


    /**
     * dataAuth is set by neither constructor, so it is null until setDataAuth is called.
     */
    public List<DataAuth> dataAuth;
    /**
     * The transient keyword keeps the session out of Java's default serialization, so a
     * deserialized copy comes back with daoSession null. clone, by contrast, copies the reference.
     */
    public transient DaoSession daoSession;

    public List<DataAuth> getDataAuth() {
        return dataAuth;
    }

    public void setDataAuth(List<DataAuth> dataAuth) {
        this.dataAuth = dataAuth;
    }

    /**
     * Sets the public daoSession field; it is not a constructor parameter, so it is null until
     * this is called.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Object.clone makes a shallow copy: primitives are copied by value, but dept, roles,
     * eventTypeOptionList, cgmConfig, dataAuth and daoSession refer to the same objects in both
     * copies. Editing a list through the clone therefore also changes the original. Implementing
     * Cloneable is what stops super.clone from throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
