/*
 * Holds the settings of one measurement period: name, department, start and end times as strings,
 * a min and a max value, status, two color strings and a flag named standard. The fields are
 * public and also reachable through getters and setters, which only read or assign the field, with
 * no checks. clone gives a shallow copy, and toString gives a compact one-line summary.
 */
package com.fenrazo.sdk.model;

import androidx.annotation.NonNull;

import app.dao.SerializableBase;

public class PeriodModel extends SerializableBase implements Cloneable {

	public Long privateId;
	public Long id;
	public String createBy;
	public String createTime;
	public int deptId;
	public String measurePeriod;
	public String displayName;
	public String startTime;
	public String endTime;
	public Double maxValue;
	public Double minValue;
	public String status;
	public String deptName;
	public String highColor;
	public String lowColor;
	public boolean standard;

	/**
	 * Assigns all sixteen fields as given, with no validation; null is accepted for every
	 * reference field, including privateId and id.
	 */
	public PeriodModel(Long privateId, Long id, String createBy, String createTime, int deptId, String measurePeriod, String displayName, String startTime, String endTime, Double maxValue, Double minValue, String status, String deptName, String highColor, String lowColor, boolean standard) {
		this.privateId = privateId;
		this.id = id;
		this.createBy = createBy;
		this.createTime = createTime;
		this.deptId = deptId;
		this.measurePeriod = measurePeriod;
		this.displayName = displayName;
		this.startTime = startTime;
		this.endTime = endTime;
		this.maxValue = maxValue;
		this.minValue = minValue;
		this.status = status;
		this.deptName = deptName;
		this.highColor = highColor;
		this.lowColor = lowColor;
		this.standard = standard;
	}

	/**
	 * Leaves reference fields null, deptId 0 and standard false until they are set.
	 */
	public PeriodModel() {}

	/**
	 * Shallow copy: the clone shares the same String and boxed instances, which is fine only
	 * because those types are immutable.
	 */
	@Override
	@NonNull
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public String toString() {
		// Prints min before max. For example, displayName "Fasting", measurePeriod "F", deptId 3,
		// times "06:00" and "08:00", min 4.4 and max 7.0 give {Fasting(F), deptId=3,
		// timeRange:06:00~08:00, valueRange:4.4-7.0}. Null fields appear as the text null.
		return "{" +
				displayName +
				"(" + measurePeriod + "), deptId=" + deptId +
				", timeRange:" + startTime + "~" + endTime +
				", valueRange:" + minValue + "-" + maxValue + '}';
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getHighColor() {
		return highColor;
	}

	public Long getId() {
		return id;
	}

	public String getLowColor() {
		return lowColor;
	}

	public Double getMaxValue() {
		return maxValue;
	}

	public String getMeasurePeriod() {
		return measurePeriod;
	}

	public Double getMinValue() {
		return minValue;
	}

	public Long getPrivateId() {
		return privateId;
	}

	/**
	 * The boolean getter is named getStandard rather than isStandard, so callers must use that
	 * name.
	 */
	public boolean getStandard() {
		return standard;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setHighColor(String highColor) {
		this.highColor = highColor;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLowColor(String lowColor) {
		this.lowColor = lowColor;
	}

	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}

	public void setMeasurePeriod(String measurePeriod) {
		this.measurePeriod = measurePeriod;
	}

	public void setMinValue(Double minValue) {
		this.minValue = minValue;
	}

	public void setPrivateId(Long privateId) {
		this.privateId = privateId;
	}

	public void setStandard(boolean standard) {
		this.standard = standard;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
