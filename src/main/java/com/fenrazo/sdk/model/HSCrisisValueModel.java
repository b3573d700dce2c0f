/*
 * Holds a nullable Long key and a primitive department id; HSCrisisValueModelDao maps them to _id
 * and DEPT_ID and passes both, in that order, to the two-argument constructor.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Crisis value (危急值) setting of a department.
 */
public class HSCrisisValueModel extends SerializableBase {

    public Long id;
    public int deptId;

    public HSCrisisValueModel() {
    }

    public HSCrisisValueModel(Long id, int deptId) {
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
