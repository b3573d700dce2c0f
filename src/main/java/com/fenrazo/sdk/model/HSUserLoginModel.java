/*
 * Carries a login name, a password and an integer encryption flag, with an optional localId key
 * used when HSUserLoginModelDao stores it.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Body of the login call; encryption 2 means name and password are RSA encrypted.
 */
public class HSUserLoginModel extends SerializableBase {

    /**
     * Key of the local row; null until the DAO inserts the object.
     */
    public Long localId;
    public String loginName;
    public String password;
    /**
     * Primitive int, so it defaults to 0 when unset and is stored in a NOT NULL column.
     */
    public int encryption;

    public HSUserLoginModel() {
    }

    public HSUserLoginModel(Long localId, String loginName, String password, int encryption) {
        this.localId = localId;
        this.loginName = loginName;
        this.password = password;
        this.encryption = encryption;
    }

    /**
     * Leaves localId null, so the object counts as unsaved and an insert gets a generated key.
     */
    public HSUserLoginModel(String loginName, String password, int encryption) {
        this.loginName = loginName;
        this.password = password;
        this.encryption = encryption;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }
}
