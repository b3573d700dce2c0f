/*
 * Holds one liquid record as a plain mutable bean: its lot number, type code and display name,
 * maker, allowed value range, expiry, bottle open time and validity months, plus department and
 * sync flags. HSQaLiquidsModelDao writes it through the getters and reads it back through either
 * the 19-argument constructor or the setters. That DAO also owns localId as the table key. Every
 * field is public, so callers can bypass the accessors; shortString and toString only format the
 * current values and change nothing.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class HSQaLiquidsModel extends SerializableBase {
    public static final long serialVersionUID = 1819055488639806976L;

    /**
     * Local table key, mapped to the autoincrement "_id" column; null until the DAO inserts the
     * entity and writes the new row id back through setLocalId.
     */
    public Long localId;

    /**
     * Separate from localId and stored in a nullable ID column, so a row can be saved while this
     * is still null.
     */
    public Long id;

    /**
     * Primitive, so an unset department reads as 0; its column is NOT NULL, which a primitive
     * always satisfies.
     */
    public int deptId;

    public int parentDeptId;

    /**
     * Kept as text exactly as given; nothing here parses it or checks it against bottleOpenTime
     * and validityMonth.
     */
    public String expiredTime;

    public String liquidNum;

    public String liquidType;

    public String liquidTypeName;

    public String manufactor;

    /**
     * Upper end of the allowed range, a Double so that null is stored as a NULL column rather than
     * turned into 0; toString prints the range as minValue~maxValue, e.g. 2.0~8.5.
     */
    public Double maxValue;

    public Double minValue;

    public String params;

    public String status;

    public int isLocal;

    /**
     * Stored as 1 or 0 and read back as true for any nonzero value; toString labels it needUpload.
     */
    public boolean isNeedUpdate;

    public String createBy;

    public String createTime;

    /**
     * 瓶液打开时间
     */
    public String bottleOpenTime;

    /**
     * 瓶液有效月
     */
    public int validityMonth;


    /**
     * Takes every field in the same order as the DAO's columns, so readEntity can build an
     * instance in one call; adding a field means changing this signature and that call together.
     */
    public HSQaLiquidsModel(Long localId, Long id, int deptId, int parentDeptId,
                            String expiredTime, String liquidNum, String liquidType,
                            String liquidTypeName, String manufactor, Double maxValue,
                            Double minValue, String params, String status, int isLocal,
                            boolean isNeedUpdate, String createBy, String createTime,
                            String bottleOpenTime, int validityMonth) {
        this.localId = localId;
        this.id = id;
        this.deptId = deptId;
        this.parentDeptId = parentDeptId;
        this.expiredTime = expiredTime;
        this.liquidNum = liquidNum;
        this.liquidType = liquidType;
        this.liquidTypeName = liquidTypeName;
        this.manufactor = manufactor;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.params = params;
        this.status = status;
        this.isLocal = isLocal;
        this.isNeedUpdate = isNeedUpdate;
        this.createBy = createBy;
        this.createTime = createTime;
        this.bottleOpenTime = bottleOpenTime;
        this.validityMonth = validityMonth;
    }

    /**
     * Leaves object fields null, the ints 0 and isNeedUpdate false; the DAO's setter-based
     * readEntity can then fill such an instance.
     */
    public HSQaLiquidsModel() {
    }

    public String getBottleOpenTime() {
        return this.bottleOpenTime;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getDeptId() {
        return this.deptId;
    }

    public String getExpiredTime() {
        return this.expiredTime;
    }

    public Long getId() {
        return this.id;
    }

    public int getIsLocal() {
        return this.isLocal;
    }

    public boolean getIsNeedUpdate() {
        return this.isNeedUpdate;
    }

    public String getLiquidNum() {
        return this.liquidNum;
    }

    public String getLiquidType() {
        return this.liquidType;
    }

    public String getLiquidTypeName() {
        return this.liquidTypeName;
    }

    public Long getLocalId() {
        return this.localId;
    }

    public String getManufactor() {
        return this.manufactor;
    }

    public Double getMaxValue() {
        return this.maxValue;
    }

    public Double getMinValue() {
        return this.minValue;
    }

    public String getParams() {
        return this.params;
    }

    public int getParentDeptId() {
        return this.parentDeptId;
    }

    public String getStatus() {
        return this.status;
    }

    public int getValidityMonth() {
        return this.validityMonth;
    }

    public void setBottleOpenTime(String bottleOpenTime) {
        this.bottleOpenTime = bottleOpenTime;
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

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public void setLiquidNum(String liquidNum) {
        this.liquidNum = liquidNum;
    }

    public void setLiquidType(String liquidType) {
        this.liquidType = liquidType;
    }

    public void setLiquidTypeName(String liquidTypeName) {
        this.liquidTypeName = liquidTypeName;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setParentDeptId(int parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidityMonth(int validityMonth) {
        this.validityMonth = validityMonth;
    }

    /**
     * Compact label of lot number, display name and type code; with liquidNum "L7", liquidTypeName
     * "Std" and liquidType "2" it gives "L7(Std-2)", and a null field prints as "null".
     */
    public String shortString() {
        return this.liquidNum + "(" + this.liquidTypeName + "-" + this.liquidType + ")";
    }

    /**
     * Multi-field dump of the record that leaves out localId, parentDeptId, manufactor, params,
     * createBy and createTime.
     */
    @Override
    public String toString() {
        return "{" + this.liquidNum + ", " + this.liquidTypeName + "(" + this.liquidType +
                "), id:" + id + ", deptId:" + deptId +
                ", range:" + this.minValue + "~" + this.maxValue +
                ", expiredTime:" + this.expiredTime +
                ", openTime:" + this.bottleOpenTime +
                ", validityMonth:" + this.validityMonth +
                ", status:" + this.status +
                ", isLocal:" + this.isLocal + ", needUpload:" + this.isNeedUpdate + "}";
    }

}
