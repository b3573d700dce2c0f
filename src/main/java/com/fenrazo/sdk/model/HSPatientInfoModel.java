/*
 * Plain data holder for one patient record with fifteen fields, stored by HSPatientInfoModelDao in
 * a table with one column per field. patientId and doctorId are primitive ints, so an unset one
 * reads as 0 rather than null; every other field, including dates, age and bed number, is kept as
 * a string exactly as given.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSPatientInfoModel extends SerializableBase {
    /**
     * Stored in a column declared NOT NULL UNIQUE, so two saved records cannot share one
     * patientId, including the default 0.
     */
    public int patientId;
    public String patientName;
    public String sex;
    public String hospitalizedNum;
    public String birth;
    public String hospitalizedDate;
    public String wristbandCode;
    public String deptId;
    public String bedNum;
    /**
     * Declared NOT NULL in the table; because it is an int, a record built with the no-argument
     * constructor binds 0 here.
     */
    public int doctorId;
    public String doctorName;
    public String mobile;
    public String hospitalizedType;
    /**
     * Age is text, not a number, so no arithmetic or range check applies to it in this class.
     */
    public String age;
    public String deptName;

    public int getPatientId() {
        return patientId;
    }
    public void setPatientId(int id){
        this.patientId = id;
    }

    public String getPatientName() {
        return patientName;
    }
    public void  setPatientName(String name){
        this.patientName = name;
    }

    public String getSex() {
        return sex;
    }
    public void setSex(String sex){
        this.sex = sex;
    }

    public String getHospitalizedNum() {
        return hospitalizedNum;
    }
    public void setHospitalizedNum(String num){
        this.hospitalizedNum = num;
    }

    public String getBirth() {
        return birth;
    }
    public void setBirth(String birth){
        this.birth = birth;
    }

    public String getHospitalizedDate() {
        return hospitalizedDate;
    }
    public void setHospitalizedDate(String date){
        this.hospitalizedDate = date;
    }

    public String getWristbandCode() {
        return wristbandCode;
    }
    public void setWristbandCode(String code){
        this.wristbandCode = code;
    }

    public String getDeptId() {
        return deptId;
    }
    public void setDeptId(String id){
        this.deptId = id;
    }

    public String getBedNum() {
        return bedNum;
    }
    public void setBedNum(String num){
        this.bedNum = num;
    }

    public int getDoctorId() {
        return doctorId;
    }
    public void setDoctorId(int id){
        this.doctorId = id;
    }

    public String getDoctorName() {
        return doctorName;
    }
    public void setDoctorName(String name){
        this.doctorName = name;
    }

    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile){this.mobile = mobile;}

    public String getHospitalizedType(){
        return hospitalizedType;
    }
    public void setHospitalizedType(String type){
        this.hospitalizedType = type;
    }

    public String getAge(){
        return age;
    }
    public void setAge(String age){
        this.age = age;
    }

    public String getDeptName(){
        return deptName;
    }
    public void setDeptName(String name){
        this.deptName = name;
    }
    /**
     * Parameter order follows the table's column order 0 to 14, which
     * HSPatientInfoModelDao.readEntity depends on when it passes cursor columns positionally;
     * reordering parameters of the same type would silently swap fields.
     */
    public HSPatientInfoModel(int patientId, String patientName, String sex,
            String hospitalizedNum, String birth, String hospitalizedDate,
            String wristbandCode, String deptId, String bedNum, int doctorId,
            String doctorName, String mobile, String hospitalizedType,
            String age, String deptName) {
        this.patientId = patientId;
        this.patientName = patientName;
        this.sex = sex;
        this.hospitalizedNum = hospitalizedNum;
        this.birth = birth;
        this.hospitalizedDate = hospitalizedDate;
        this.wristbandCode = wristbandCode;
        this.deptId = deptId;
        this.bedNum = bedNum;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.mobile = mobile;
        this.hospitalizedType = hospitalizedType;
        this.age = age;
        this.deptName = deptName;
    }
    /**
     * Leaves patientId and doctorId at 0 and all strings null; the refilling readEntity sets every
     * field afterwards.
     */
    public HSPatientInfoModel() {
    }
}
