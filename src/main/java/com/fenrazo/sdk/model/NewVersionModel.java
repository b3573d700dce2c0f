package com.fenrazo.sdk.model;

/**
 * Newest app version as the server reports it.
 */
public class NewVersionModel {
}
