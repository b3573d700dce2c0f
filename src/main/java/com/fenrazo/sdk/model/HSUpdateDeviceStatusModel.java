/*
 * Holds one device status record as four public fields with getters and setters, built on
 * SerializableBase. HSUpdateDeviceStatusModelDao fills it through the four-argument constructor or
 * the setters, and writes localId back after an insert.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Pending status change of a device, one per equipment serial number.
 */
public class HSUpdateDeviceStatusModel extends SerializableBase {

    /**
     * Row key mapped to the _id column; it stays null until the DAO stores the row and copies the
     * generated id in.
     */
    public Long localId;
    public String equipmentSn;
    public String status;
    public String updateTime;

    public HSUpdateDeviceStatusModel() {
    }

    public HSUpdateDeviceStatusModel(Long localId, String equipmentSn, String status,
                                     String updateTime) {
        this.localId = localId;
        this.equipmentSn = equipmentSn;
        this.status = status;
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // The serial number is printed without a label, so serial "A1" with status "on" and time
        // "t" gives {A1, status:on, updateTime:t}; null fields print as null.
        return "{" + equipmentSn + ", status:" + status + ", updateTime:" + updateTime + "}";
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
