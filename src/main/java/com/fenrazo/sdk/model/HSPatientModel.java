/*
 * A serializable patient record that holds identity, ward, doctor, latest measurement,
 * medical-order and CGM fields. The fields are public and also have plain getters and setters.
 * shortCgm, simpleInfo and toString build differently scoped text summaries for the same object.
 * The full constructor assigns every field from its parameters, and the no-arg constructor leaves
 * them at Java defaults.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSPatientModel extends SerializableBase{

	/**
	 * Java serialization checks this value against the stream, so changing it makes instances
	 * written with the old value unreadable.
	 */
	public static final long serialVersionUID = 6427056347184650406L;


	public String getPatientName() {
		return patientName;
	}
	
	public Double getMeatureValue() {
		return meatureValue;
	}

	public int getPatientId() {
		return patientId;
	}
	
	/**
	 * bedNum is a String here but an int in HSPatientMeasureModel's table, so converting between
	 * the two requires parsing.
	 */
	public String getBedNum() {
		return bedNum;
	}


	public String getMeasurePeriodName() {
		return measurePeriodName;
	}

	public String getAdviceName() {
		return adviceName;
	}

	public int getTaskNumber() {
		return taskNumber;
	}

	public int getDoctorId() {
		return doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getMeasureTime() {
		return measureTime;
	}

	public String getMeasurePeriod() {
		return measurePeriod;
	}

	public String getWristbandCode() {
		return wristbandCode;
	}

	public String getHospitalizedNum() {
		return hospitalizedNum;
	}

	public String getDeptName() {
		return deptName;
	}

	public int getParentDeptId() {
		return parentDeptId;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getBirth() {
		return birth;
	}

	/**
	 * age is a nullable Integer, so callers must null-check it before unboxing; birth is kept
	 * separately as a String.
	 */
	public Integer getAge() {
		return age;
	}

	public void setPatientId(int patientId) {
		this.patientId = patientId;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public void setBedNum(String bedNum) {
		this.bedNum = bedNum;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public void setMeatureValue(Double meatureValue) {
		this.meatureValue = meatureValue;
	}

	public void setMeasureTime(String measureTime) {
		this.measureTime = measureTime;
	}

	public void setMeasurePeriod(String measurePeriod) {
		this.measurePeriod = measurePeriod;
	}

	public void setWristbandCode(String wristbandCode) {
		this.wristbandCode = wristbandCode;
	}

	public void setHospitalizedNum(String hospitalizedNum) {
		this.hospitalizedNum = hospitalizedNum;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setParentDeptId(int parentDeptId) {
		this.parentDeptId = parentDeptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public void setMeasurePeriodName(String measurePeriodName) {
		this.measurePeriodName = measurePeriodName;
	}

	public void setAdviceName(String adviceName) {
		this.adviceName = adviceName;
	}

	public void setTaskNumber(int taskNumber) {
		this.taskNumber = taskNumber;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public int getBloodGlucoseType() {
		return bloodGlucoseType;
	}

	public void setBloodGlucoseType(int bloodGlucoseType) {
		this.bloodGlucoseType = bloodGlucoseType;
	}

	/**
	 * localId is a nullable Long and is the first parameter of the full constructor.
	 */
	public Long getLocalId() {
		return localId;
	}

	public void setLocalId(Long localId) {
		this.localId = localId;
	}

	public String getCgmSn() {
		return cgmSn;
	}

	public String getCgmStartTime() {
		return cgmStartTime;
	}

	public int getCgmStudyStatus() {
		return cgmStudyStatus;
	}

	public int getCgmDataOffset() {
		return cgmDataOffset;
	}

	public void setCgmSn(String cgmSn) {
		this.cgmSn = cgmSn;
	}

	public void setCgmStartTime(String cgmStartTime) {
		this.cgmStartTime = cgmStartTime;
	}

	public void setCgmStudyStatus(int cgmStudyStatus) {
		this.cgmStudyStatus = cgmStudyStatus;
	}

	public void setCgmDataOffset(int cgmDataOffset) {
		this.cgmDataOffset = cgmDataOffset;
	}
	
	/**
	 * Covers only identity and CGM fields, and null fields print as "null"; for example,
	 * patientName "A", patientId 5 and bedNum "12" with no CGM data gives "A{patientId:5,
	 * bedNum:12, cgm(sn=null, startTime=null, status=0, dataOffset=0)}".
	 */
	public String shortCgm() {
		return this.patientName+
				"{patientId:"+this.patientId+", bedNum:"+this.bedNum+", "+
				  "cgm(sn="+this.cgmSn+", startTime="+this.cgmStartTime+", status="+this.cgmStudyStatus+", dataOffset="+this.cgmDataOffset+")}";
	}
	
	/**
	 * The smallest summary, limited to the name, patientId, bedNum, hospitalizedNum and deptId.
	 */
	public String simpleInfo() {
		return this.patientName+
				"{patientId:"+this.patientId+", bedNum:"+this.bedNum+", hospitalizedNum:"+this.hospitalizedNum+", deptId:"+this.deptId+"}";
	}

	@Override
	public String toString() {
		// Extends simpleInfo with measurePeriodName (not measurePeriod), the value, time,
		// adviceName and taskNumber; the doctor, CGM, birth and age fields are left out.
		return this.patientName+
				"{patientId:"+this.patientId+", bedNum:"+this.bedNum+", hospitalizedNum:"+this.hospitalizedNum+", deptId:"+this.deptId+", period:"+this.measurePeriodName+", meatureValue:"+this.meatureValue
				+", measureTime:"+this.measureTime+", adviceName:"+this.adviceName+", taskNumber:"+this.taskNumber+"}";
	}

	/**
	 * Many adjacent parameters share the same type (String or int), so swapping two of them still
	 * compiles and silently stores wrong data; no value is checked.
	 */
	public HSPatientModel(Long localId, int patientId, String patientName, String bedNum, int doctorId, String doctorName, Double meatureValue, int bloodGlucoseType, String measureTime, String measurePeriod, String wristbandCode, String hospitalizedNum, String deptName, int parentDeptId, String deptId, String measurePeriodName, String adviceName, int taskNumber, String birth, Integer age, String cgmSn, String cgmStartTime, int cgmStudyStatus, int cgmDataOffset) {
		super();
		this.localId = localId;
		this.patientId = patientId;
		this.patientName = patientName;
		this.bedNum = bedNum;
		this.doctorId = doctorId;
		this.doctorName = doctorName;
		this.meatureValue = meatureValue;
		this.bloodGlucoseType = bloodGlucoseType;
		this.measureTime = measureTime;
		this.measurePeriod = measurePeriod;
		this.wristbandCode = wristbandCode;
		this.hospitalizedNum = hospitalizedNum;
		this.deptName = deptName;
		this.parentDeptId = parentDeptId;
		this.deptId = deptId;
		this.measurePeriodName = measurePeriodName;
		this.adviceName = adviceName;
		this.taskNumber = taskNumber;
		this.birth = birth;
		this.age = age;
		this.cgmSn = cgmSn;
		this.cgmStartTime = cgmStartTime;
		this.cgmStudyStatus = cgmStudyStatus;
		this.cgmDataOffset = cgmDataOffset;
	}

	/**
	 * Leaves int fields at 0 and every reference field, including localId and age, at null.
	 */
	public HSPatientModel() {
	}



	/**
	 * Because the fields are public, any code can write them directly without going through the
	 * setters.
	 */
	public int patientId;

	public String patientName;

	public String bedNum;

	public int doctorId;

	public String doctorName;

    /**
     * 测量指标值
     */
	public Double meatureValue;

	/**
	 * bloodGlucoseType appears in none of the three text summaries.
	 */
	public int bloodGlucoseType;

    /**
     * 测量时间
     */
	public String measureTime;

    /**
     * 测量周期
     */
	public String measurePeriod;

    /**
     * 手环编码
     */
	public String wristbandCode;

    /**
     * 住院号
     */
	public String hospitalizedNum;

	public String deptName;

	public int parentDeptId;

	public String deptId;

	/**
	 * This is separate from measurePeriod, and it is the one that toString prints as period.
	 */
	public String measurePeriodName;

    /**
     * 医嘱名称
     */
	public String adviceName;

    /**
     * 医嘱任务个数
     */
	public int taskNumber;

	public String birth;
	
	public Integer age;

    public Long localId;

	public String cgmSn;

	public String cgmStartTime;
	
	/**
	 * Like cgmDataOffset, this defaults to 0 when the no-arg constructor is used.
	 */
	public int cgmStudyStatus;
	
	public int cgmDataOffset;
}
