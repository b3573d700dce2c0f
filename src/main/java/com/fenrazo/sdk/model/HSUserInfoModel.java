package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * User info record; registered as a table, holds no data of its own.
 */
public class HSUserInfoModel extends SerializableBase {

    public Long id;

    public HSUserInfoModel() {
    }

    /**
     * Pass null to let the table assign the next id on insert.
     */
    public HSUserInfoModel(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
