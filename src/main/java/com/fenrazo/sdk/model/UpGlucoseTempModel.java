/*
 * Holds one glucose measurement row with the patient, device and status details that go with it.
 * It can be built two ways: in a single call through the 17-argument constructor, or empty and
 * then filled through setters or direct field access. Every measurement field, including time and
 * value, is kept as a String with no parsing or checks, so callers must convert values before
 * comparing or computing. toString produces a quoted one-line dump meant for reading.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class UpGlucoseTempModel extends SerializableBase {

  public Long id;
  public String mobileNo;        //手机号
  public String name;        //患者姓名
  public String hospitalizedNum;        //门诊号
  public String measurePeriod;        //测量时段
  public String measureTime;        //测量时间
  /**
   * The value is stored as text exactly as given. Nothing here checks that it is numeric, so
   * parsing and its failures are left to the code that reads it.
   */
  public String meatureValue;        //测量值
  public String equipmentSn;        //设备SN码
  public String status;        //状态
  public String dataSource;        //数据来源
  public String measureStatus;        //血糖数据状态
  public String abnormalResult;        //数据是否异常
  public String remark;        //备注
  public String otherRemark;        //其他备注
  public String createBy;        //执行用户

  public String manufactor;	//厂家

  /**
   * deptId is a primitive int, so with the no-argument constructor it stays 0, which cannot be
   * told apart from a real 0.
   */
  public int deptId;//对应门诊号所属的科室

  /**
   * Assigns each argument to the field of the same name, in order. Fifteen of the 17 parameters
   * are adjacent Strings, so passing two of them in swapped order still compiles and silently
   * stores the values in the wrong fields.
   */
  public UpGlucoseTempModel(Long id,String mobileNo, String name, String hospitalizedNum, String measurePeriod, String measureTime,
                            String meatureValue, String equipmentSn, String status, String dataSource, String measureStatus,
                            String abnormalResult, String remark, String otherRemark, String createBy, String manufactor,int deptId
  ) {
    this.id = id;
    this.mobileNo = mobileNo;
    this.name = name;
    this.hospitalizedNum = hospitalizedNum;
    this.measurePeriod = measurePeriod;
    this.measureTime = measureTime;
    this.meatureValue = meatureValue;
    this.equipmentSn = equipmentSn;
    this.status = status;
    this.dataSource = dataSource;
    this.measureStatus = measureStatus;
    this.abnormalResult = abnormalResult;
    this.remark = remark;
    this.otherRemark = otherRemark;
    this.createBy = createBy;
    this.manufactor = manufactor;
    this.deptId = deptId;
  }

  public String getAbnormalResult() {
    return abnormalResult;
  }

  public String getCreateBy() {
    return createBy;
  }

  public String getDataSource() {
    return dataSource;
  }

  public int getDeptId() {
    return deptId;
  }

  public String getEquipmentSn() {
    return equipmentSn;
  }

  public String getHospitalizedNum() {
    return hospitalizedNum;
  }

  public Long getId() {
    return id;
  }

  public String getManufactor() {
    return manufactor;
  }

  public String getMeasurePeriod() {
    return measurePeriod;
  }

  public String getMeasureStatus() {
    return measureStatus;
  }

  public String getMeasureTime() {
    return measureTime;
  }

  public String getMeatureValue() {
    return meatureValue;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public String getName() {
    return name;
  }

  public String getOtherRemark() {
    return otherRemark;
  }

  public String getRemark() {
    return remark;
  }

  public String getStatus() {
    return status;
  }

  public void setAbnormalResult(String abnormalResult) {
    this.abnormalResult = abnormalResult;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  public void setDataSource(String dataSource) {
    this.dataSource = dataSource;
  }

  public void setDeptId(int deptId) {
    this.deptId = deptId;
  }

  public void setEquipmentSn(String equipmentSn) {
    this.equipmentSn = equipmentSn;
  }

  public void setHospitalizedNum(String hospitalizedNum) {
    this.hospitalizedNum = hospitalizedNum;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setManufactor(String manufactor) {
    this.manufactor = manufactor;
  }

  public void setMeasurePeriod(String measurePeriod) {
    this.measurePeriod = measurePeriod;
  }

  public void setMeasureStatus(String measureStatus) {
    this.measureStatus = measureStatus;
  }

  public void setMeasureTime(String measureTime) {
    this.measureTime = measureTime;
  }

  public void setMeatureValue(String meatureValue) {
    this.meatureValue = meatureValue;
  }

  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOtherRemark(String otherRemark) {
    this.otherRemark = otherRemark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Wraps the string fields in single quotes, so an unset field shows as name='null' while an
   * empty one shows as name=''. id and createBy are not included in the output.
   */
  @Override
  public String toString() {
    return "{" +
        "mobileNo='" + mobileNo + '\'' +
        ", name='" + name + '\'' +
        ", hospitalizedNum='" + hospitalizedNum + '\'' +
        ", measurePeriod='" + measurePeriod + '\'' +
        ", measureTime='" + measureTime + '\'' +
        ", meatureValue='" + meatureValue + '\'' +
        ", equipmentSn='" + equipmentSn + '\'' +
        ", status='" + status + '\'' +
        ", dataSource='" + dataSource + '\'' +
        ", measureStatus='" + measureStatus + '\'' +
        ", abnormalResult='" + abnormalResult + '\'' +
        ", remark='" + remark + '\'' +
        ", otherRemark='" + otherRemark + '\'' +

        ", manufactor='" + manufactor + '\'' +
        ", deptId='" + deptId +
        '}';
  }

  /**
   * Leaves every reference field null and deptId at 0; the fields then have to be filled through
   * setters or direct field access.
   */
  public UpGlucoseTempModel() {
  }
}
