/*
 * Holds one advice record together with its list of SingleAdviceTaskModel tasks as a plain data
 * holder: public fields plus getters and setters, with no validation or derived values. Times and
 * status are kept as strings exactly as given, and the task counts are stored independently of the
 * list.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

import java.util.List;

public class SingleAdviceModel extends SerializableBase {

  public Long id; //医嘱id
  public String adviceName; //医嘱名称
  public String adviceType; //医嘱类型
  public String startTime; //开始时间
  public String endTime; //结束时间
  public String perFrequency; //执行频率
  public Long patientId; //病人Id
  /**
   * taskList is null until set. The getter returns this same list object rather than a copy, so
   * changes made through it alter this model.
   */
  public List<SingleAdviceTaskModel> taskList;  //任务集合
  public String status; //状态
  public String remark; //备注
  public String type; //类型
  public String splitFlag; //是否拆分
  /**
   * taskNum and executeTaskNum are ints that start at 0. No code here derives them from taskList,
   * so they are only as accurate as whoever sets them, and an empty or null list does not reset
   * them.
   */
  public int taskNum; //任务数量
  public int executeTaskNum;//执行任务数量

  public String getAdviceName() {
    return adviceName;
  }

  public String getAdviceType() {
    return adviceType;
  }

  public String getEndTime() {
    return endTime;
  }

  public int getExecuteTaskNum() {
    return executeTaskNum;
  }

  public Long getId() {
    return id;
  }

  public Long getPatientId() {
    return patientId;
  }

  public String getPerFrequency() {
    return perFrequency;
  }

  public String getRemark() {
    return remark;
  }

  public String getSplitFlag() {
    return splitFlag;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getStatus() {
    return status;
  }

  public List<SingleAdviceTaskModel> getTaskList() {
    return taskList;
  }

  public int getTaskNum() {
    return taskNum;
  }

  public String getType() {
    return type;
  }

  public void setAdviceName(String adviceName) {
    this.adviceName = adviceName;
  }

  public void setAdviceType(String adviceType) {
    this.adviceType = adviceType;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setExecuteTaskNum(int executeTaskNum) {
    this.executeTaskNum = executeTaskNum;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }

  public void setPerFrequency(String perFrequency) {
    this.perFrequency = perFrequency;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setSplitFlag(String splitFlag) {
    this.splitFlag = splitFlag;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTaskList(List<SingleAdviceTaskModel> taskList) {
    this.taskList = taskList;
  }

  public void setTaskNum(int taskNum) {
    this.taskNum = taskNum;
  }

  public void setType(String type) {
    this.type = type;
  }
}
