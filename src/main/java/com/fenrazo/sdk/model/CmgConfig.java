package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * CGM settings of a staff member (HSStaffModel.cgmConfig), stored as JSON through CmgConfigConverter.
 */
public class CmgConfig extends SerializableBase {
}
