/*
 * Holds one insulin execution entry, with fields that match the sixteen columns mapped by
 * InsulinExecutionModelDao one to one. localID is the local row key: it is null until the DAO
 * inserts the row, and then updateKeyAfterInsert writes the new row id back through setLocalID.
 * The DAO's positional readEntity builds instances through the full constructor, and its in-place
 * readEntity fills an existing instance through the setters. The primitive fields default to 0 and
 * are always stored, while every Long and String may be null.
 */
package com.fenrazo.sdk.model;

import androidx.annotation.NonNull;

import app.dao.SerializableBase;

/**
 * 用药执行情况 bean类
 */
public class InsulinExecutionModel extends SerializableBase implements Cloneable {
    /**
     * 本地ID
     */
    public Long localID;

    /**
     * 后台ID
     */
    public Long id;

    /**
     * 患者ID
     */
    public int patientId;

    /**
     * 医嘱ID
     */
    public int adviceId;

    /***测量时间**/
    public String measureTime;

    /***剂量**/
    public int dosage;

    /***药品**/
    public String insulinType;

    /***注射部位**/
    public String bodyPart;

    /***数据来源**/
    public String dataSource;

    /***创建人**/
    public String createBy;

    /***用户名**/
    public String userName;

    /***创建时间**/
    public String createTime;

    /***更新时间**/
    public String updateTime;

    /***备注**/
    public String remark;

    /***服药时段**/
    public String measurePeriod;

    /***服药时段显示名称**/
    public String measurePeriodDisplay;

    /**
     * Parameter order matches the DAO column indexes, localID at 0 through measurePeriodDisplay at
     * 15. readEntity passes cursor values by position, so reordering parameters without changing
     * the DAO puts values in the wrong fields, and the compiler catches it only where types
     * differ.
     */
    public InsulinExecutionModel(Long localID, Long id, int patientId, int adviceId,
                                 String measureTime, int dosage, String insulinType, String bodyPart,
                                 String dataSource, String createBy, String userName, String createTime,
                                 String updateTime, String remark, String measurePeriod,
                                 String measurePeriodDisplay) {
        this.localID = localID;
        this.id = id;
        this.patientId = patientId;
        this.adviceId = adviceId;
        this.measureTime = measureTime;
        this.dosage = dosage;
        this.insulinType = insulinType;
        this.bodyPart = bodyPart;
        this.dataSource = dataSource;
        this.createBy = createBy;
        this.userName = userName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.remark = remark;
        this.measurePeriod = measurePeriod;
        this.measurePeriodDisplay = measurePeriodDisplay;
    }

    /**
     * Leaves every Long and String null and patientId, adviceId and dosage at 0. If saved as is,
     * the DAO binds those 0 values into their NOT NULL columns and leaves localID unbound, so a
     * new key is assigned.
     */
    public InsulinExecutionModel() {
    }

    /**
     * Object.clone needs the Cloneable marker this class declares, and it makes a shallow copy
     * that shares the same String and Long references; those types can't change in place. The
     * signature still returns Object and declares the checked exception, so callers must cast and
     * catch.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns a primitive int, whereas InsulinBaseDoseTask and InsulinExecutionRecord hold
     * adviceId as Long, so copying from them needs a null check before unboxing.
     */
    public int getAdviceId() {
        return this.adviceId;
    }

    public String getBodyPart() {
        return this.bodyPart;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public int getDosage() {
        return this.dosage;
    }

    public Long getId() {
        return this.id;
    }

    public String getInsulinType() {
        return this.insulinType;
    }

    /**
     * A null result means the entity has no row yet: the DAO's hasKey returns false for it.
     */
    public Long getLocalID() {
        return this.localID;
    }

    public String getMeasurePeriod() {
        return this.measurePeriod;
    }

    public String getMeasurePeriodDisplay() {
        return this.measurePeriodDisplay;
    }

    public String getMeasureTime() {
        return this.measureTime;
    }

    public int getPatientId() {
        return this.patientId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAdviceId(int adviceId) {
        this.adviceId = adviceId;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDosage(int dosage) {
        this.dosage = dosage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsulinType(String insulinType) {
        this.insulinType = insulinType;
    }

    /**
     * Also called by the DAO right after an insert, with the SQLite row id.
     */
    public void setLocalID(Long localID) {
        this.localID = localID;
    }

    public void setMeasurePeriod(String measurePeriod) {
        this.measurePeriod = measurePeriod;
    }

    public void setMeasurePeriodDisplay(String measurePeriodDisplay) {
        this.measurePeriodDisplay = measurePeriodDisplay;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Prints fields in the same order as the table columns, including both the local and the
     * server id.
     */
    @Override
    public String toString() {
        return "InsulinExecutionModel{" +
                "localID=" + localID +
                ", id=" + id +
                ", patientId=" + patientId +
                ", adviceId=" + adviceId +
                ", measureTime='" + measureTime +
                ", dosage=" + dosage +
                ", insulinType='" + insulinType +
                ", bodyPart='" + bodyPart +
                ", dataSource='" + dataSource +
                ", createBy='" + createBy +
                ", userName='" + userName +
                ", createTime='" + createTime +
                ", updateTime='" + updateTime +
                ", remark='" + remark +
                ", measurePeriod='" + measurePeriod +
                ", measurePeriodDisplay='" + measurePeriodDisplay +
                '}';
    }
}
