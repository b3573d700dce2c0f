/*
 * Holds one activation record: the patient and department it belongs to, the cgmSN and
 * translatorSN serial strings, the manufactor value and the activation time kept as a string.
 * Every field is public and may be null, including the numeric ids, which use Long.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

 public class CgmActiveData extends SerializableBase {

    /**
     * Fixed version id for Java serialization when the object is serialized; changing it makes
     * copies serialized earlier unreadable.
     */
    public static final long serialVersionUID = -8478848805778997137L;

    /**
     * Local database id; it is left out of toString below.
     */
    public Long appDbId;
    public Long deptId;
    public Long patientId;
    public String cgmSN;
    public String translatorSN;
    public String manufactor;
    public String activeTime;


    /**
     * Sets all seven fields in declaration order; any argument may be null.
     */
    public CgmActiveData(Long appDbId, Long deptId, Long patientId, String cgmSN, String translatorSN, String manufactor, String activeTime) {
        this.appDbId = appDbId;
        this.deptId = deptId;
        this.patientId = patientId;
        this.cgmSN = cgmSN;
        this.translatorSN = translatorSN;
        this.manufactor = manufactor;
        this.activeTime = activeTime;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public Long getAppDbId() {
        return appDbId;
    }

    public String getCgmSN() {
        return cgmSN;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getManufactor() {
        return manufactor;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getTranslatorSN() {
        return translatorSN;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAppDbId(Long appDbId) {
        this.appDbId = appDbId;
    }

    public void setCgmSN(String cgmSN) {
        this.cgmSN = cgmSN;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setTranslatorSN(String translatorSN) {
        this.translatorSN = translatorSN;
    }

    /**
     * Leaves every field null until setters or direct field writes fill it.
     */
    public CgmActiveData() {

     }

    /**
     * The text form omits appDbId, so two objects that differ only in that id print identically.
     */
    @Override
    public String toString() {
        return "{" +
                "patientId=" + patientId +
                ", cgmSN=" + cgmSN +
                ", translatorSN=" + translatorSN +
                ", manufactor=" + manufactor +
                ", activeTime=" + activeTime +
                ", deptId=" + deptId +
                '}';
    }
}
