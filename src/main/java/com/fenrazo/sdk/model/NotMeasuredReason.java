/*
 * Data holder for one not-measured reason text, with a nullable key and a last-used timestamp,
 * stored through NotMeasuredReasonDao.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Reason given for a measurement not taken, with the time it was last chosen.
 */
public class NotMeasuredReason extends SerializableBase {

    /**
     * Null before insert; the DAO then sets it to the row id.
     */
    public Long id;
    public String reason;
    /**
     * Primitive long, so it is always present and stored in a NOT NULL column.
     */
    public long lastUsedTime;

    public NotMeasuredReason() {
    }

    public NotMeasuredReason(Long id, String reason, long lastUsedTime) {
        this.id = id;
        this.reason = reason;
        this.lastUsedTime = lastUsedTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }
}
