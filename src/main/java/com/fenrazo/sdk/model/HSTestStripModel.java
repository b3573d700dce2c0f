/*
 * A mutable holder for one test strip lot: its manufacturer and lot number, an expiry string,
 * three pairs of nullable Double bounds for low, mid and high, and fields for status, type, origin
 * and pending upload. HSTestStripModelDao stores it with id as the SQLite row key. toString builds
 * a one-line text summary of most of the fields.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Test strip lot. status "0" is active and "2" deleted; isLocal 1 marks a strip added on the
 * device, isNeedUpdate one waiting for upload.
 */
public class HSTestStripModel extends SerializableBase {

    /**
     * id is the table's _id key. A null id on insert lets the DAO assign one and write it back
     * here.
     */
    public Long id;
    public int deptId;
    public String manufacturer;
    public String stripLotNum;
    /**
     * invalidDate and createTime are kept as raw strings; nothing here parses or compares them, so
     * their format is whatever the caller supplies.
     */
    public String invalidDate;
    /**
     * Each bound is a boxed Double and may be null on its own, for example lowMin 2.0 with lowMax
     * null, and the DAO stores that null as SQL NULL.
     */
    public Double lowMin;
    public Double lowMax;
    public Double midMin;
    public Double midMax;
    public Double highMin;
    public Double highMax;
    public String status;
    public int type;
    /**
     * isLocal is an int while isNeedUpdate is a boolean. The DAO writes isNeedUpdate as 1 or 0 and
     * reads any non-zero value back as true.
     */
    public int isLocal;
    public boolean isNeedUpdate;
    public String createBy;
    public String createTime;

    public HSTestStripModel() {
    }

    /**
     * Arguments follow field order, which is also the DAO's column order. lowMin through highMax
     * are six adjacent Doubles and type and isLocal are adjacent ints, so swapping two of them
     * compiles and silently stores wrong values.
     */
    public HSTestStripModel(Long id, int deptId, String manufacturer, String stripLotNum,
                            String invalidDate, Double lowMin, Double lowMax, Double midMin,
                            Double midMax, Double highMin, Double highMax, String status, int type,
                            int isLocal, boolean isNeedUpdate, String createBy, String createTime) {
        this.id = id;
        this.deptId = deptId;
        this.manufacturer = manufacturer;
        this.stripLotNum = stripLotNum;
        this.invalidDate = invalidDate;
        this.lowMin = lowMin;
        this.lowMax = lowMax;
        this.midMin = midMin;
        this.midMax = midMax;
        this.highMin = highMin;
        this.highMax = highMax;
        this.status = status;
        this.type = type;
        this.isLocal = isLocal;
        this.isNeedUpdate = isNeedUpdate;
        this.createBy = createBy;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Nulls print as the word null. For example, a lot with lowMin 2.0, lowMax 4.0 and no mid
        // bounds shows "low:2.0~4.0, mid:null~null". createBy and createTime are left out, and
        // isNeedUpdate is printed under the label needUpload.
        return "{" + manufacturer + " " + stripLotNum + ", id:" + id + ", deptId:" + deptId
                + ", type:" + type + ", invalidDate:" + invalidDate
                + ", low:" + lowMin + "~" + lowMax + ", mid:" + midMin + "~" + midMax
                + ", high:" + highMin + "~" + highMax + ", status:" + status
                + ", isLocal:" + isLocal + ", needUpload:" + isNeedUpdate + "}";
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getStripLotNum() {
        return stripLotNum;
    }

    public void setStripLotNum(String stripLotNum) {
        this.stripLotNum = stripLotNum;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public Double getLowMin() {
        return lowMin;
    }

    public void setLowMin(Double lowMin) {
        this.lowMin = lowMin;
    }

    public Double getLowMax() {
        return lowMax;
    }

    public void setLowMax(Double lowMax) {
        this.lowMax = lowMax;
    }

    public Double getMidMin() {
        return midMin;
    }

    public void setMidMin(Double midMin) {
        this.midMin = midMin;
    }

    public Double getMidMax() {
        return midMax;
    }

    public void setMidMax(Double midMax) {
        this.midMax = midMax;
    }

    public Double getHighMin() {
        return highMin;
    }

    public void setHighMin(Double highMin) {
        this.highMin = highMin;
    }

    public Double getHighMax() {
        return highMax;
    }

    public void setHighMax(Double highMax) {
        this.highMax = highMax;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * The getter is named getIsNeedUpdate rather than isNeedUpdate, and the DAO's bindValues calls
     * it by this name.
     */
    public boolean getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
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
}
