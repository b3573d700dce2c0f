/*
 * Holds one blood pressure reading together with its patient, department and device details.
 * BloodPressureDataDao stores each field in its own column of BLOOD_PRESSURE_DATA, reads rows back
 * through the eleven-argument constructor and writes them through the getters. Because the fields
 * are public, code can also set them directly without the setters.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

 public class BloodPressureData extends SerializableBase {

     /**
      * Row key; it stays null until the DAO inserts the object and writes the assigned id back.
      */
     public Long appId;
     public String loginName;
     /**
      * This and the other int fields are primitives, so an unset value is 0 rather than null, and
      * the DAO always binds them to NOT NULL columns.
      */
     public int patientId;
     public String patientName;
     public int deptId;
     public String equipmentSn;
     public String measureTime;
     public String dataSource;
     public  int diastolic;
     public  int pluse;
     public  int systolic;

    /**
     * The argument order follows the DAO's column order, and readEntity depends on it when it
     * passes cursor values by position.
     */
    public BloodPressureData(Long appId, String loginName, int patientId, String patientName, int deptId, String equipmentSn, String measureTime, String dataSource, int diastolic, int pluse, int systolic) {
        this.appId = appId;
        this.loginName = loginName;
        this.patientId = patientId;
        this.patientName = patientName;
        this.deptId = deptId;
        this.equipmentSn = equipmentSn;
        this.measureTime = measureTime;
        this.dataSource = dataSource;
        this.diastolic = diastolic;
        this.pluse = pluse;
        this.systolic = systolic;
    }

    public Long getAppId() {
        return appId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPluse() {
        return pluse;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPluse(int pluse) {
        this.pluse = pluse;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    /**
     * Leaves appId and every String null and every int field 0; setters or direct field writes
     * fill them afterwards.
     */
    public BloodPressureData() {

     }

    /**
     * Text form for logging; its fields appear in a different order from the declarations, with
     * systolic printed before pluse.
     */
    @Override
    public String toString() {
        return "BloodPressureData{" +
                "'appId=" + appId +
                "'loginName=" + loginName +
                "'patientId=" + patientId +
                "', patientName='" + patientName + '\'' +
                ", deptId=" + deptId +
                ", equipmentSn='" + equipmentSn + '\'' +
                ", measureTime='" + measureTime + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", diastolic='" + diastolic + '\'' +
                ", systolic='" + systolic + '\'' +
                ", pluse='" + pluse + '\'' +
                '}';
    }
}
