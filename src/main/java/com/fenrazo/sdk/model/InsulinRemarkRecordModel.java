/*
 * Plain serializable holder of one remark text with its status, advice id and two identifiers. It
 * has public fields, getters and setters, a clone method and a toString that prints all five
 * fields.
 */
package com.fenrazo.sdk.model;

import androidx.annotation.NonNull;

import app.dao.SerializableBase;

/**
 * Local remark record with a nullable localID and server id and a primitive adviceId that defaults
 * to 0; InsulinRemarkRecordModelDao keys it on localID.
 */
public class InsulinRemarkRecordModel extends SerializableBase implements Cloneable {
   public Long localID;
   public Long id;
   public int adviceId;
   public String measureRemark;
   public String status;

   public InsulinRemarkRecordModel() {
   }

   /**
    * Argument order is localID, id, adviceId, measureRemark, status; two Longs sit side by side,
    * so swapping them would not be caught at compile time.
    */
   public InsulinRemarkRecordModel(Long localID, Long id, int adviceId, String measureRemark, String status) {
      this.localID = localID;
      this.id = id;
      this.adviceId = adviceId;
      this.measureRemark = measureRemark;
      this.status = status;
   }

   /**
    * Object.clone gives a shallow copy and works only because the class implements Cloneable. All
    * fields declared here are Longs, an int or Strings, so the copy shares no mutable state
    * through them.
    */
   @Override
   @NonNull
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public int getAdviceId() {
      return this.adviceId;
   }

   public Long getId() {
      return this.id;
   }

   public Long getLocalID() {
      return this.localID;
   }

   public String getMeasureRemark() {
      return this.measureRemark;
   }

   public String getStatus() {
      return this.status;
   }

   public void setAdviceId(int adviceId) {
      this.adviceId = adviceId;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public void setLocalID(Long localID) {
      this.localID = localID;
   }

   public void setMeasureRemark(String measureRemark) {
      this.measureRemark = measureRemark;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      return "InsulinRemarkRecordModel{localID=" + this.localID + ", id=" + this.id + ", adviceId=" + this.adviceId + ", measureRemark='" + this.measureRemark + ", status='" + this.status + '}';
   }
}
