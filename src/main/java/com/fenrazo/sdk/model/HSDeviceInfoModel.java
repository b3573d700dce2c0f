/*
 * Plain holder for one device record, with public fields plus getters and setters and no logic of
 * its own. deptId and lockReason are primitive ints, so they read as 0 when never set, while id
 * and the string fields stay null.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Device record as the server returns it for an equipment serial number.
 */
public class HSDeviceInfoModel extends SerializableBase {

    /**
     * id is a boxed Long and may be null. The other non-int fields are strings, including
     * createTime and updateTime, which are kept as text and not parsed.
     */
    public Long id;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int deptId;
    public String equipmentType;
    public String equipmentSn;
    public String manufactor;
    public String status;
    public int lockReason;

    /**
     * Leaves every field at its Java default, so the object can be filled field by field through
     * the setters.
     */
    public HSDeviceInfoModel() {
    }

    /**
     * Takes all eleven fields in declaration order, from id through lockReason; the two int
     * parameters cannot carry null.
     */
    public HSDeviceInfoModel(Long id, String createBy, String createTime, String updateBy, String updateTime, int deptId, String equipmentType, String equipmentSn, String manufactor, String status, int lockReason) {
        this.id = id;
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.deptId = deptId;
        this.equipmentType = equipmentType;
        this.equipmentSn = equipmentSn;
        this.manufactor = manufactor;
        this.status = status;
        this.lockReason = lockReason;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * lockReason is a plain int with no range check; any integer passed to the setter is stored as
     * is.
     */
    public int getLockReason() {
        return lockReason;
    }

    public void setLockReason(int lockReason) {
        this.lockReason = lockReason;
    }
}
