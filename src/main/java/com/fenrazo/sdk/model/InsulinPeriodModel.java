/*
 * Plain serializable object that InsulinPeriodModelDao stores as one row of INSULIN_PERIOD_MODEL.
 * privateId is the local _id key, and the other fields map one to one onto the remaining columns.
 * It can be copied with clone and printed with toString.
 */
package com.fenrazo.sdk.model;

import androidx.annotation.NonNull;

import app.dao.SerializableBase;

public class InsulinPeriodModel extends SerializableBase implements Cloneable {
   /**
    * Local database key: null until inserted, then set by the DAO from the SQLite row id.
    */
   public Long privateId;
   /**
    * Kept separate from privateId; the DAO stores it in the ID column and never uses it as a key.
    */
   public Long id;
   /**
    * Primitive, so it is 0 when not set, and the DAO always writes it into the NOT NULL DEPT_ID
    * column.
    */
   public int deptId;
   public String deptName;
   public String measurePeriod;
   public String displayName;
   public String startTime;
   public String endTime;
   public String status;

   public InsulinPeriodModel() {
   }

   /**
    * Argument order is the column order, which lets InsulinPeriodModelDao.readEntity pass the
    * values straight through.
    */
   public InsulinPeriodModel(Long privateId, Long id, int deptId, String deptName, String measurePeriod, String displayName, String startTime, String endTime, String status) {
      this.privateId = privateId;
      this.id = id;
      this.deptId = deptId;
      this.deptName = deptName;
      this.measurePeriod = measurePeriod;
      this.displayName = displayName;
      this.startTime = startTime;
      this.endTime = endTime;
      this.status = status;
   }

   /**
    * Object.clone makes a shallow copy, allowed because the class implements Cloneable. Every
    * field declared here is a Long, an int or a String, so the copy shares no mutable state
    * through them.
    */
   @Override
   @NonNull
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public int getDeptId() {
      return this.deptId;
   }

   public String getDeptName() {
      return this.deptName;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public String getEndTime() {
      return this.endTime;
   }

   public Long getId() {
      return this.id;
   }

   public String getMeasurePeriod() {
      return this.measurePeriod;
   }

   public Long getPrivateId() {
      return this.privateId;
   }

   public String getStartTime() {
      return this.startTime;
   }

   public String getStatus() {
      return this.status;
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

   public void setId(Long id) {
      this.id = id;
   }

   public void setMeasurePeriod(String measurePeriod) {
      this.measurePeriod = measurePeriod;
   }

   public void setPrivateId(Long privateId) {
      this.privateId = privateId;
   }

   public void setStartTime(String startTime) {
      this.startTime = startTime;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   /**
    * Leaves out privateId and id, so two rows with equal data print the same.
    */
   @Override
   public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("InsulinPeriod{");
    sb.append("deptId=").append(this.deptId);
    sb.append(", deptName=").append(this.deptName);
    sb.append(", measurePeriod=").append(this.measurePeriod);
    sb.append(", displayName=").append(this.displayName);
    sb.append(", startTime=").append(this.startTime);
    sb.append(", endTime=").append(this.endTime);
    sb.append(", status=").append(this.status);
    sb.append('}');
    return sb.toString();
   }
}
