/*
 * Holds one quality-control record as plain fields with matching getters and setters, extending
 * SerializableBase. Most values are Strings, including times and dates; the ids and type are ints,
 * and the bounds maxValue and minValue are nullable Doubles. Because the fields are public,
 * callers can read or write them directly as well as through the accessors. The full constructor
 * sets every field at once, while the no-argument constructor leaves each field at its Java
 * default except type, which starts at 1.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSQaHistoryDataModel extends SerializableBase {
	/**
	 * Java serialization checks this value when reading an object back, so changing it makes
	 * instances written under the old value unreadable.
	 */
	public static final long serialVersionUID = 8203390171630848461L;
	public String createBy;
	public String createTime;
	public String updateTime;
	/**
	 * An unset int stays 0, so a 0 id or deptId cannot be told apart from one that was never
	 * filled in.
	 */
	public int id;
	public int deptId;
	public String equipmentSn;
	public String liquidType;
	public String liquidNum;
	public String manufactor;
	/**
	 * Double rather than double, so a missing bound stays null; unboxing a null bound into a
	 * double throws NullPointerException.
	 */
	public Double maxValue;
	public Double minValue;
	public String params;
	public String status;
	public String liquidDate;
	public String qaTime;
	public String qaValue;
	public String testPaperNum;
	public String testPaperDate;
	public String qaResult;
	public String createName;
	public String deptName;
	/**
	 * Set to 1 before any constructor body runs. The no-argument constructor keeps that value,
	 * while the full constructor overwrites it with its last argument, so passing 0 there gives 0,
	 * not 1.
	 */
	public int type = 1;


	public String getCreateBy() {
		return createBy;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	public String getCreateName() {
		return createName;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public int getDeptId() {
		return deptId;
	}
	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getEquipmentSn() {
		return equipmentSn;
	}
	public void setEquipmentSn(String equipmentSn) {
		this.equipmentSn = equipmentSn;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getLiquidDate() {
		return liquidDate;
	}
	public void setLiquidDate(String liquidDate) {
		this.liquidDate = liquidDate;
	}
	public String getLiquidNum() {
		return liquidNum;
	}
	public void setLiquidNum(String liquidNum) {
		this.liquidNum = liquidNum;
	}
	public String getLiquidType() {
		return liquidType;
	}
	public void setLiquidType(String liquidType) {
		this.liquidType = liquidType;
	}
	public String getManufactor() {
		return manufactor;
	}
	public void setManufactor(String manufactor) {
		this.manufactor = manufactor;
	}
	public Double getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}
	public Double getMinValue() {
		return minValue;
	}
	public void setMinValue(Double minValue) {
		this.minValue = minValue;
	}
	public String getParams() {
		return params;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public String getQaResult() {
		return qaResult;
	}
	public void setQaResult(String qaResult) {
		this.qaResult = qaResult;
	}
	public String getQaTime() {
		return qaTime;
	}
	public void setQaTime(String qaTime) {
		this.qaTime = qaTime;
	}
	public String getQaValue() {
		return qaValue;
	}
	public void setQaValue(String qaValue) {
		this.qaValue = qaValue;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTestPaperDate() {
		return testPaperDate;
	}
	public void setTestPaperDate(String testPaperDate) {
		this.testPaperDate = testPaperDate;
	}
	public String getTestPaperNum() {
		return testPaperNum;
	}
	public void setTestPaperNum(String testPaperNum) {
		this.testPaperNum = testPaperNum;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * The parameters follow field declaration order, not the order of the accessors above.
	 * Swapping two String arguments, for example qaTime and qaValue, still compiles but stores
	 * each value in the other field.
	 */
	public HSQaHistoryDataModel(String createBy, String createTime,
			String updateTime, int id, int deptId, String equipmentSn,
			String liquidType, String liquidNum, String manufactor,
			Double maxValue, Double minValue, String params, String status,
			String liquidDate, String qaTime, String qaValue,
			String testPaperNum, String testPaperDate, String qaResult,
			String createName, String deptName,int type) {
		super();
		this.createBy = createBy;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.id = id;
		this.deptId = deptId;
		this.equipmentSn = equipmentSn;
		this.liquidType = liquidType;
		this.liquidNum = liquidNum;
		this.manufactor = manufactor;
		this.maxValue = maxValue;
		this.minValue = minValue;
		this.params = params;
		this.status = status;
		this.liquidDate = liquidDate;
		this.qaTime = qaTime;
		this.qaValue = qaValue;
		this.testPaperNum = testPaperNum;
		this.testPaperDate = testPaperDate;
		this.qaResult = qaResult;
		this.createName = createName;
		this.deptName = deptName;
		this.type = type;
	}

	/**
	 * Leaves every field at its default and type at 1, for callers that fill the object afterwards
	 * through setters or direct field writes.
	 */
	public HSQaHistoryDataModel() {

	}

}
