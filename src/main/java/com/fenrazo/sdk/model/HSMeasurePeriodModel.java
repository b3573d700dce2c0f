/*
 * Plain entity with a nullable row id and a department number, stored by HSMeasurePeriodModelDao;
 * deptId is a primitive int, so it is 0 until set and never null.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Measure period offered to a department.
 */
public class HSMeasurePeriodModel extends SerializableBase {

    public Long id;
    public int deptId;

    public HSMeasurePeriodModel() {
    }

    public HSMeasurePeriodModel(Long id, int deptId) {
        this.id = id;
        this.deptId = deptId;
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
}
