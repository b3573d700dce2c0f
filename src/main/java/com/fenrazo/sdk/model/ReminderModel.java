/*
 * Holds one reminder record as plain text fields covering its target user, title, notice, cycle,
 * date, time and status. Every field is a public mutable value with a matching getter and setter
 * and no validation, so callers may use either route. Dates, times and the timestamp stay as
 * strings and are never parsed here. The class extends SerializableBase and declares a fixed
 * serialVersionUID, and toString gives a short one-line summary.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class ReminderModel  extends SerializableBase {

    /**
     * Java serialization compares this value when reading an object back, so changing it makes
     * objects serialized with the old value unreadable.
     */
    public static final long serialVersionUID = -6729553678907684745L;
    //基本信息
    public Long id;
    /**
     * remindId is a String kept apart from the Long id, and toString prints remindId, not id.
     */
    public String remindId;
    public String remindType;
    public String remindFlag;
    public String remindMode;
    public String remindTitle;                 //提醒标题
    public String remindNotice;                //提醒内容
    public String remindCycle;                 //提醒周期
    public String remindDate;                  //提醒日期
    public String remindTime;                  //提醒时间
    /**
     * userId and personId are separate fields; toString shows userId next to userName but never
     * personId.
     */
    public String userId;
    public String personId;
    public String remindStatus;
    public String createTime;

    public String stampTime;                      //时间戳
    public String userName;
    public String userBedNum;
    public String userWarNum;

    /**
     * Leaves every field null, for code that fills the object through setters or the public
     * fields.
     */
    public ReminderModel(){}
    /**
     * Arguments are positional and all but id are String, so swapping two of them, such as
     * createTime and stampTime, still compiles; callers must keep this exact order.
     */
    public ReminderModel(Long id, String remindId, String remindType, String remindFlag,
                         String remindMode, String remindTitle, String remindNotice, String remindCycle,
                         String remindDate, String remindTime, String userId, String personId,
                         String remindStatus, String createTime, String stampTime, String userName,
                         String userBedNum, String userWarNum) {
        this.id = id;
        this.remindId = remindId;
        this.remindType = remindType;
        this.remindFlag = remindFlag;
        this.remindMode = remindMode;
        this.remindTitle = remindTitle;
        this.remindNotice = remindNotice;
        this.remindCycle = remindCycle;
        this.remindDate = remindDate;
        this.remindTime = remindTime;
        this.userId = userId;
        this.personId = personId;
        this.remindStatus = remindStatus;
        this.createTime = createTime;
        this.stampTime = stampTime;
        this.userName = userName;
        this.userBedNum = userBedNum;
        this.userWarNum = userWarNum;
    }

    /**
     * Getters and setters only read and write the public fields, so direct field access and
     * accessor calls always see the same state.
     */
    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getRemindCycle() {
        return remindCycle;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public String getRemindFlag() {
        return remindFlag;
    }

    public String getRemindId() {
        return remindId;
    }

    public String getRemindMode() {
        return remindMode;
    }

    public String getRemindNotice() {
        return remindNotice;
    }

    public String getRemindStatus() {
        return remindStatus;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getStampTime() {
        return stampTime;
    }

    public String getUserBedNum() {
        return userBedNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserWarNum() {
        return userWarNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {

        this.id = id;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRemindCycle(String remindCycle) {
        this.remindCycle = remindCycle;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public void setRemindMode(String remindMode) {
        this.remindMode = remindMode;
    }

    public void setRemindNotice(String remindNotice) {
        this.remindNotice = remindNotice;
    }

    public void setRemindStatus(String remindStatus) {
        this.remindStatus = remindStatus;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setStampTime(String stampTime) {
        this.stampTime = stampTime;
    }

    public void setUserBedNum(String userBedNum) {
        this.userBedNum = userBedNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserWarNum(String userWarNum) {
        this.userWarNum = userWarNum;
    }

    @Override
    public String toString() {
        // With remindId r1, userName n, userId u1, userBedNum 3, remindDate d, remindTime t and
        // remindStatus s this gives reminder{remindId=r1, n(u1, bedNum=3), date=d, time=t,
        // status=s}; null fields print as null, and fields such as title and notice are left out.
        return "reminder{" +
                "remindId=" + this.remindId + ", " +
                this.userName + "(" + this.userId + ", bedNum=" + this.userBedNum + ")" +
                ", date=" + this.remindDate + ", time=" + this.remindTime +
                ", status=" + this.remindStatus +
                '}';
    }
}
