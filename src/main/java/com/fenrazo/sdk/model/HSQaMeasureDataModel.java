/*
 * Holds one QA measurement as a mutable bean. It records the device serial, who created the record
 * and their department, and the liquid lot used with its allowed min~max range and params. It also
 * holds the test paper lot, the measured qaValue with its time and qaResult text, and reason,
 * solution and remark text. Nothing here computes or checks a result; every field is public and is
 * only stored and formatted. type starts at 1 unless a constructor argument or setType changes it.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Plain model for a QA measurement, stored through HSQaMeasureDataModelDao.
 */
public class HSQaMeasureDataModel extends SerializableBase {
    public static final long serialVersionUID = 2521582874375969514L;

    /**
     * Wrapper Long, so a record not yet given an id holds null.
     */
    public Long id;

    /**
     * 设备SN字段
     */
    public String equipmentSn;

    /**
     * 创建人字段
     */
    public String createName;

    /**
     * 部门id
     */
    public int deptId;

    /**
     * 瓶液有效期
     */
    public String liquidDate;

    /**
     * 瓶液批号
     */
    public String liquidNum;

    /**
     * 瓶液类型
     */
    public String liquidType;

    /**
     * 瓶液生产厂家
     */
    public String manufactor;

    /**
     * 取值上限
     */
    public Double maxValue;

    /**
     * 取值下限
     */
    public Double minValue;

    /**
     * 瓶液参数
     */
    public String params;

    /**
     * Result text kept as given; nothing in this class derives it from qaValue and the min/max
     * range.
     */
    public String qaResult;

    public String qaTime;

    /**
     * Measured value; null means no value was recorded, and toString then prints "null".
     */
    public Double qaValue;

    /**
     * Date and lot of the test paper used, both free text; toString groups them as testPaper(date,
     * lotNum:...).
     */
    public String testPaperDate;

    public String testPaperNum;

    public String loginName;

    public String remark;

    /**
     * reason, solution and remark are free text printed at the end of toString in that order.
     */
    public String solution;

    public String reason;

    /**
     * Defaults to 0 when never set; the class gives its values no further meaning.
     */
    public int dataSource;

    /**
     * Initialised to 1, so an instance from the no-argument constructor starts at 1 until setType
     * is called.
     */
    public int type = 1;

    /**
     * Takes all 22 fields in declaration order; passing 0 for type really stores 0, since the
     * argument overwrites the initial 1.
     */
    public HSQaMeasureDataModel(Long id, String equipmentSn, String createName,
                                int deptId, String liquidDate, String liquidNum, String liquidType,
                                String manufactor, Double maxValue, Double minValue, String params,
                                String qaResult, String qaTime, Double qaValue, String testPaperDate,
                                String testPaperNum, String loginName, String remark, String solution,
                                String reason, int dataSource, int type) {
        this.id = id;
        this.equipmentSn = equipmentSn;
        this.createName = createName;
        this.deptId = deptId;
        this.liquidDate = liquidDate;
        this.liquidNum = liquidNum;
        this.liquidType = liquidType;
        this.manufactor = manufactor;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.params = params;
        this.qaResult = qaResult;
        this.qaTime = qaTime;
        this.qaValue = qaValue;
        this.testPaperDate = testPaperDate;
        this.testPaperNum = testPaperNum;
        this.loginName = loginName;
        this.remark = remark;
        this.solution = solution;
        this.reason = reason;
        this.dataSource = dataSource;
        this.type = type;
    }

    /**
     * Leaves object fields null, deptId and dataSource 0, and type at its initial 1.
     */
    public HSQaMeasureDataModel() {
    }

    public String getCreateName() {
        return createName;
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public Long getId() {
        return id;
    }

    public String getLiquidDate() {
        return liquidDate;
    }

    public String getLiquidNum() {
        return liquidNum;
    }

    public String getLiquidType() {
        return liquidType;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getManufactor() {
        return manufactor;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public String getParams() {
        return params;
    }

    public String getQaResult() {
        return qaResult;
    }

    public String getQaTime() {
        return qaTime;
    }

    public Double getQaValue() {
        return qaValue;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getSolution() {
        return solution;
    }

    public String getTestPaperDate() {
        return testPaperDate;
    }

    public String getTestPaperNum() {
        return testPaperNum;
    }

    public int getType() {
        return type;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLiquidDate(String liquidDate) {
        this.liquidDate = liquidDate;
    }

    public void setLiquidNum(String liquidNum) {
        this.liquidNum = liquidNum;
    }

    public void setLiquidType(String liquidType) {
        this.liquidType = liquidType;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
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

    public void setQaResult(String qaResult) {
        this.qaResult = qaResult;
    }

    public void setQaTime(String qaTime) {
        this.qaTime = qaTime;
    }

    public void setQaValue(Double qaValue) {
        this.qaValue = qaValue;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setTestPaperDate(String testPaperDate) {
        this.testPaperDate = testPaperDate;
    }

    public void setTestPaperNum(String testPaperNum) {
        this.testPaperNum = testPaperNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Dumps most fields; liquidNum and testPaperNum both appear under the label lotNum inside
     * their liquid(...) and testPaper(...) groups, type is printed inside the testPaper group, and
     * id, loginName and params are left out.
     */
    @Override
    public String toString() {
        return "{equipmentSn:" + this.equipmentSn +
                ", createName:" + createName +
                ", deptId:" + deptId +
                ", qaValue:" + qaValue +
                ", qaTime:" + qaTime +
                ", qaResult:" + qaResult +
                ", dataSource:" + dataSource +
                ", liquid(" + liquidDate + ", lotNum:" + liquidNum +
                ", liquidType:" + liquidType + "), manufactor:" + manufactor +
                ", testPaper(" + testPaperDate + ", lotNum:" + testPaperNum +
                ", type:" + type + "), valueRange(" + minValue + "~" + maxValue +
                "), reason:" + reason + ", solution:" + solution + ", remark:" + remark +
                "}";
    }
}
