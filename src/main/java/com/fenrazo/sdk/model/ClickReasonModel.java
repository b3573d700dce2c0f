/*
 * Holds one recorded click with its reason, time, device serial number, patient and logged-in
 * user. It is identified by both a local id and a remote id, all held as nullable fields with
 * plain getters and setters.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class ClickReasonModel extends SerializableBase {

    public Long localId; // 本地ID
    public Long id; // 远程存数据数据主键ID
    public String loginName; // 当前登录人
    public String equipmentSn; // 设备号
    public String clickTime; // 点击时间
    /**
     * Held as a String here, whereas CgmData keeps patientId as an int.
     */
    public String patientId; // 患者ID
    public String clickReason; // 点击原因

    public ClickReasonModel() {}

    /**
     * Arguments follow field declaration order, with localId before id. Both are Long and may be
     * null, so passing them in swapped order still compiles without error.
     */
    public ClickReasonModel(Long localId, Long id, String loginName,
                            String equipmentSn, String clickTime, String patientId,
                            String clickReason) {
        this.localId = localId;
        this.id = id;
        this.loginName = loginName;
        this.equipmentSn = equipmentSn;
        this.clickTime = clickTime;
        this.patientId = patientId;
        this.clickReason = clickReason;
    }

    public String getClickReason() {
        return this.clickReason;
    }

    public String getClickTime() {
        return this.clickTime;
    }

    public String getEquipmentSn() {
        return this.equipmentSn;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setClickReason(String clickReason) {
        this.clickReason = clickReason;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
