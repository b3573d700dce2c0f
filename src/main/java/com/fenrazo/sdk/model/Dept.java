package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Department of a staff member (HSStaffModel.dept), stored as JSON through DeptConverter.
 */
public class Dept extends SerializableBase {
}
