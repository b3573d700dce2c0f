package com.fenrazo.sdk.model;

/**
 * Outpatient found by identification code.
 */
public class OutPatientInfo {
}
