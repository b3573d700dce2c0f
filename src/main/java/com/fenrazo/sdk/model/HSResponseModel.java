package com.fenrazo.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server answer except login. A status of "0" is success, "1" means the
 * session has ended; content holds the payload.
 */
public class HSResponseModel<T> {

    /**
     * Gson maps these JSON keys onto the fields. The annotation value, not the field name, must
     * match the server.
     */
    @SerializedName("sybStatus")
    public String status;
    @SerializedName("sybCode")
    public String code;
    @SerializedName("sybMessage")
    public String message;
    @SerializedName("sybData")
    public T content;

    /**
     * Only the exact string "0" is success, so null, "1" and any other status are not. Calling
     * equals on the literal avoids a NullPointerException when status is null.
     */
    public boolean isResponseSuccess() {
        return "0".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
