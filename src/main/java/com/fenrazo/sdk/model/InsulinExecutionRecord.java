/*
 * Holds one insulin execution record: the patient, the measure time, the period code with its
 * display name, the start and end of the current duration, a whole-number dose, the advice id, a
 * remark and the creator. Objects are built either through the twelve-argument constructor or
 * through the empty constructor and setters. clone returns a typed shallow copy, so the String and
 * Long fields are shared between copies. toString prints the content fields but leaves out both
 * ids.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Execution record stored through InsulinExecutionRecordDao; privateId and id are separate
 * identifiers.
 */
public class InsulinExecutionRecord extends SerializableBase implements Cloneable {

    /**
     * Assigns each argument straight to its field. Four parameters are Long (privateId, id,
     * patientId, adviceId), so passing two of them in the wrong order still compiles and silently
     * swaps the values.
     */
    public InsulinExecutionRecord(Long privateId, Long id, Long patientId, String measureTime, String period, String periodDisplayName, String durationStartTime, String durationEndTime, int dose, Long adviceId, String remark, String createBy) {
        this.privateId = privateId;
        this.id = id;
        this.patientId = patientId;
        this.measureTime = measureTime;
        this.period = period;
        this.periodDisplayName = periodDisplayName;
        this.durationStartTime = durationStartTime;
        this.durationEndTime = durationEndTime;
        this.dose = dose;
        this.adviceId = adviceId;
        this.remark = remark;
        this.createBy = createBy;
    }

    /**
     * Local row key (column "_id"), kept apart from the server id field below.
     */
    public Long privateId;

    // 服药id
    public Long id;

    // 患者id
    public Long patientId;

    // 测量时间
    public String measureTime;

    // 服药时段
    public String period;

    // 时段显示名称
    public String periodDisplayName;

    // 当前服药开始时间
    public String durationStartTime;

    // 当前服药结束时间
    public String durationEndTime;

    // 剂量
    public int dose;

    // 医嘱id
    public Long adviceId;

    // 备注
    public String remark;

    // 创建人
    public String createBy;

    /**
     * Boxed Long that may be null, unlike the primitive int adviceId in InsulinExecutionModel;
     * unboxing without a check throws a NullPointerException.
     */
    public Long getAdviceId() {
        return adviceId;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * A primitive int, so an unset dose reads as 0 and can't be told apart from a real dose of 0.
     */
    public int getDose() {
        return dose;
    }

    public String getDurationEndTime() {
        return durationEndTime;
    }

    public String getDurationStartTime() {
        return durationStartTime;
    }

    public Long getId() {
        return id;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodDisplayName() {
        return periodDisplayName;
    }

    /**
     * Returns the local row key, which is a different value from getId.
     */
    public Long getPrivateId() {
        return privateId;
    }

    public String getRemark() {
        return remark;
    }

    public void setAdviceId(Long adviceId) {
        this.adviceId = adviceId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDose(int dose) {
        this.dose = dose;
    }

    public void setDurationEndTime(String durationEndTime) {
        this.durationEndTime = durationEndTime;
    }

    public void setDurationStartTime(String durationStartTime) {
        this.durationStartTime = durationStartTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriodDisplayName(String periodDisplayName) {
        this.periodDisplayName = periodDisplayName;
    }

    public void setPrivateId(Long privateId) {
        this.privateId = privateId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves every reference field null and dose at 0, for filling in through the setters.
     */
    public InsulinExecutionRecord() {

    }

    /**
     * Leaves out privateId and id, so two records that differ only in their ids print the same
     * text.
     */
    @Override
    public String toString() {
        return "ExecutionRecord{" +
                "patientId=" + patientId +
                ", measureTime=" + measureTime +
                ", period=" + period +
                ", periodDisplayName=" + periodDisplayName +
                ", durationStartTime=" + durationStartTime +
                ", durationEndTime=" + durationEndTime +
                ", dose=" + dose +
                ", adviceId=" + adviceId +
                ", remark=" + remark +
                ", createBy=" + createBy +
                '}';
    }

    /**
     * 重写Object的clone()方法
     * 调用父类的clone()
     */
    @Override
    public InsulinExecutionRecord clone() {
        // Narrows the return type and drops the checked exception, so callers need no cast or
        // catch. The copy is shallow: both records share the same String and Long references.
        try {
            return (InsulinExecutionRecord) super.clone();

        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; the AssertionError would only
            // show up if that interface were removed.
            throw new AssertionError();
        }

    }
}
