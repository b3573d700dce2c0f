/*
 * A plain mutable holder for one quality-control liquid type row, which HSQaLiquidTypeModelDao
 * reads and writes. localId is the SQLite row key that the DAO fills in after insert, while id is
 * an ordinary nullable column that nothing here keeps unique.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Quality-control liquid type; key is "low", "middle" or "high".
 */
public class HSQaLiquidTypeModel extends SerializableBase {

    public Long localId;
    public Long id;
    public String key;
    /**
     * type is a primitive int, so it is 0 until set and can never be null, which fits the NOT NULL
     * TYPE column.
     */
    public int type;

    public HSQaLiquidTypeModel() {
    }

    public HSQaLiquidTypeModel(Long localId, Long id, String key, int type) {
        this.localId = localId;
        this.id = id;
        this.key = key;
        this.type = type;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
