/*
 * Holds one queued change to a glucose record: the server record's id, the new meatureValue,
 * period, time, status and remark, plus a local key. UpdateGlucoseDataModelDao stores and reads it
 * as one table row through the getters, the setters and the full constructor.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Change of a glucose record already on the server (id), queued until it is synced.
 */
public class UpdateGlucoseDataModel extends SerializableBase {

    /**
     * Local primary key, column _id. It is null until the row is inserted, when the DAO sets it
     * from the row id.
     */
    public Long localId;
    /**
     * Id of the record on the server, kept in its own column apart from localId. Nothing here
     * makes it unique.
     */
    public Long id;
    public Double meatureValue;
    public String measurePeriod;
    public String measureTime;
    public String status;
    public String remark;

    public UpdateGlucoseDataModel() {
    }

    /**
     * The argument order matches the column order the DAO reads in readEntity.
     */
    public UpdateGlucoseDataModel(Long localId, Long id, Double meatureValue, String measurePeriod,
                                  String measureTime, String status, String remark) {
        this.localId = localId;
        this.id = id;
        this.meatureValue = meatureValue;
        this.measurePeriod = measurePeriod;
        this.measureTime = measureTime;
        this.status = status;
        this.remark = remark;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getMeatureValue() {
        return meatureValue;
    }

    public void setMeatureValue(Double meatureValue) {
        this.meatureValue = meatureValue;
    }

    public String getMeasurePeriod() {
        return measurePeriod;
    }

    public void setMeasurePeriod(String measurePeriod) {
        this.measurePeriod = measurePeriod;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
