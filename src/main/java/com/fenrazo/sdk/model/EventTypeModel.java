package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Event type option of a staff member (HSStaffModel.eventTypeOptionList), stored as JSON.
 */
public class EventTypeModel extends SerializableBase {
}
