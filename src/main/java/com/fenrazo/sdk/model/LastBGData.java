package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

/**
 * Last glucose reading of a patient (PatientTodayAdviceModel.lastBg), stored as JSON.
 */
public class LastBGData extends SerializableBase {
}
