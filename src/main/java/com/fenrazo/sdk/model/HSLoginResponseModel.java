/*
 * Holds one login answer as public fields with bean accessors. HSLoginResponseModelDao reads and
 * writes these fields when the answer is stored in SQLite: localId is the row key, and the four
 * syb_ strings are kept as received. isResponseSuccess treats a status as success only when it is
 * exactly "0".
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Answer of the login call; syb_data holds the auth token. Not an HSResponseModel: its fields
 * carry the syb_ prefix.
 */
public class HSLoginResponseModel extends SerializableBase {

    /**
     * Row key in HSLOGIN_RESPONSE_MODEL; when it is null on insert, SQLite picks one, and
     * updateKeyAfterInsert then writes that id back here.
     */
    public Long localId;
    public String syb_status;
    public String syb_code;
    public String syb_message;
    public String syb_data;

    public HSLoginResponseModel() {
    }

    public HSLoginResponseModel(Long localId, String syb_status, String syb_code,
                                String syb_message, String syb_data) {
        this.localId = localId;
        this.syb_status = syb_status;
        this.syb_code = syb_code;
        this.syb_message = syb_message;
        this.syb_data = syb_data;
    }

    /**
     * Uses "0".equals so that a null status gives false instead of throwing; "0" passes, while
     * "00" or " 0" fail.
     */
    public boolean isResponseSuccess() {
        return "0".equals(syb_status);
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getSyb_status() {
        return syb_status;
    }

    public void setSyb_status(String syb_status) {
        this.syb_status = syb_status;
    }

    public String getSyb_code() {
        return syb_code;
    }

    public void setSyb_code(String syb_code) {
        this.syb_code = syb_code;
    }

    public String getSyb_message() {
        return syb_message;
    }

    public void setSyb_message(String syb_message) {
        this.syb_message = syb_message;
    }

    public String getSyb_data() {
        return syb_data;
    }

    public void setSyb_data(String syb_data) {
        this.syb_data = syb_data;
    }
}
