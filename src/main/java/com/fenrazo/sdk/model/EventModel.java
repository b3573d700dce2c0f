/*
 * Plain holder for one event row: public fields with matching getters and setters and no logic of
 * its own. EventModelDao reads and writes it through the accessors, and localId stays null until
 * the DAO's insert stores the new row id in it.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Event record kept locally until it is uploaded to the server's event log.
 */
public class EventModel extends SerializableBase {

    public Long localId;
    public String eventType;
    public String content;
    public String eventTime;
    public String createBy;

    public EventModel() {
    }

    /**
     * Argument order matches EventModelDao.readEntity, which passes columns 0 to 4 in this order;
     * swapping two string parameters here would silently swap their values when rows are read
     * back.
     */
    public EventModel(Long localId, String eventType, String content, String eventTime,
                      String createBy) {
        this.localId = localId;
        this.eventType = eventType;
        this.content = content;
        this.eventTime = eventTime;
        this.createBy = createBy;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
