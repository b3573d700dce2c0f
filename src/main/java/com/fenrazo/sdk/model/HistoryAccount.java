/*
 * Plain holder for one saved login: a nullable key, the account number, the password and a login
 * time. HistoryAccountDao reads and writes every field through the getters and setters here.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Account that logged in on this device, newest login first.
 */
public class HistoryAccount extends SerializableBase {

    /**
     * Null until the row is inserted; the DAO then sets it to the SQLite row id.
     */
    public Long id;
    public String accountNum;
    public String password;
    /**
     * Primitive, so it is never null and is stored in a NOT NULL column.
     */
    public long loginTime;

    public HistoryAccount() {
    }

    public HistoryAccount(Long id, String accountNum, String password, long loginTime) {
        this.id = id;
        this.accountNum = accountNum;
        this.password = password;
        this.loginTime = loginTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
