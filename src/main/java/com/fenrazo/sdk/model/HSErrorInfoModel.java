package com.fenrazo.sdk.model;

/**
 * Per-record error entry in the answer of an upload call.
 */
public class HSErrorInfoModel {
}
