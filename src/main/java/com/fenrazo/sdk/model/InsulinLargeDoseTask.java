/*
 * Plain serializable holder of an advice id, a period with its display name, a dose and an integer
 * status. These are exposed both as public fields and through getters and setters, with no logic
 * beyond a logging string.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class InsulinLargeDoseTask extends SerializableBase {
   /**
    * Boxed, so it can be null, unlike dose and status, which are primitives and read as 0 until
    * set.
    */
   public Long adviceId;
   public String period;
   public String periodDisplayName;
   public int dose;
   public int status;

   public InsulinLargeDoseTask() {
   }

   public Long getAdviceId() {
      return this.adviceId;
   }

   public int getDose() {
      return this.dose;
   }

   public String getPeriod() {
      return this.period;
   }

   public String getPeriodDisplayName() {
      return this.periodDisplayName;
   }

   public int getStatus() {
      return this.status;
   }

   public void setAdviceId(Long adviceId) {
      this.adviceId = adviceId;
   }

   public void setDose(int dose) {
      this.dose = dose;
   }

   public void setPeriod(String period) {
      this.period = period;
   }

   public void setPeriodDisplayName(String periodDisplayName) {
      this.periodDisplayName = periodDisplayName;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   /**
    * Labels the output LargeDose rather than the class name and lists all five fields in
    * declaration order.
    */
   @Override
   public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LargeDose{");
    sb.append("adviceId=").append(this.adviceId);
    sb.append(", period=").append(this.period);
    sb.append(", periodDisplayName=").append(this.periodDisplayName);
    sb.append(", dose=").append(this.dose);
    sb.append(", status=").append(this.status);
    sb.append('}');
    return sb.toString();
   }
}
