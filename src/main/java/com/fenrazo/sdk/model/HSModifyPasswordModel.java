package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Password change record; registered as a table, holds no data of its own.
 */
public class HSModifyPasswordModel extends SerializableBase {

    /**
     * Only field. It is null until an insert assigns the rowid.
     */
    public Long id;

    public HSModifyPasswordModel() {
    }

    public HSModifyPasswordModel(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
