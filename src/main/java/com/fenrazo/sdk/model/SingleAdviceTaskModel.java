/*
 * Holds one task of an advice record as a plain data holder with public fields, getters and
 * setters. toString gives a flat one-line dump of every field, and nothing here checks or converts
 * values.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class SingleAdviceTaskModel extends SerializableBase {

  public Long id;
  public Long adviceId;
  public String hisTaskId;
  public String isDone;//完成情况
  public String status;//状态
  public String no;
  public String taskDesc;
  /**
   * resurvey starts at 0 rather than null, but because it is a boxed Integer, setResurvey(null)
   * can still make getResurvey return null.
   */
  public Integer resurvey = 0;
  public String resurveyTime;

  public Long getAdviceId() {
    return adviceId;
  }

  public String getHisTaskId() {
    return hisTaskId;
  }

  public Long getId() {
    return id;
  }

  public String getIsDone() {
    return isDone;
  }

  public String getNo() {
    return no;
  }

  public Integer getResurvey() {
    return resurvey;
  }

  public String getResurveyTime() {
    return resurveyTime;
  }

  public String getStatus() {
    return status;
  }

  public String getTaskDesc() {
    return taskDesc;
  }

  public void setAdviceId(Long adviceId) {
    this.adviceId = adviceId;
  }

  public void setHisTaskId(String hisTaskId) {
    this.hisTaskId = hisTaskId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIsDone(String isDone) {
    this.isDone = isDone;
  }

  public void setNo(String no) {
    this.no = no;
  }

  public void setResurvey(Integer resurvey) {
    this.resurvey = resurvey;
  }

  public void setResurveyTime(String resurveyTime) {
    this.resurveyTime = resurveyTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTaskDesc(String taskDesc) {
    this.taskDesc = taskDesc;
  }

  /**
   * Prints the fields without quotes, so a null field and the literal string "null" look alike.
   * For example, an id of 5 with every other field unset gives {id=5, adviceId=null,
   * hisTaskId=null, isDone=null, status=null, no=null, taskDesc=null, resurvey=0,
   * resurveyTime=null}.
   */
  @Override
  public String toString() {
    return "{" +
        "id=" + id +
        ", adviceId=" + adviceId +
        ", hisTaskId=" + hisTaskId +
        ", isDone=" + isDone +
        ", status=" + status +
        ", no=" + no +
        ", taskDesc=" + taskDesc +
        ", resurvey=" + resurvey +
        ", resurveyTime=" + resurveyTime +
        '}';
  }
}
