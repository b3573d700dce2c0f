/*
 * Holds one permission record with three stored fields and two lists of periods. The lists start
 * empty and are replaced as a whole by their setters.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Data permission of a staff member (an item of HSStaffModel.dataAuth), stored under the staff
 * row's id (outerid) and login name. Its periods are not columns: StaffDataHandler saves them to
 * their own tables.
 */
public class DataAuth extends SerializableBase implements Cloneable {

    public Long localId;
    public Long outerid;
    public String loginName;

    /**
     * Initialized here, so a new object, including one built by the three-argument constructor,
     * has empty lists rather than null unless a setter passes null.
     */
    public List<PeriodModel> periods = new ArrayList<>();
    public List<InsulinPeriodModel> insulinPeriod = new ArrayList<>();

    public DataAuth() {
    }

    public DataAuth(Long localId, Long outerid, String loginName) {
        this.localId = localId;
        this.outerid = outerid;
        this.loginName = loginName;
    }

    /**
     * Object.clone copies fields shallowly. The clone gets its own localId, outerid and loginName
     * references but shares the same periods and insulinPeriod list objects, so adding to a list
     * through one object shows in the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public List<PeriodModel> getPeriods() {
        return periods;
    }

    public void setPeriods(List<PeriodModel> periods) {
        this.periods = periods;
    }

    public List<InsulinPeriodModel> getInsulinPeriod() {
        return insulinPeriod;
    }

    public void setInsulinPeriod(List<InsulinPeriodModel> insulinPeriod) {
        this.insulinPeriod = insulinPeriod;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getOuterid() {
        return outerid;
    }

    public void setOuterid(Long outerid) {
        this.outerid = outerid;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
