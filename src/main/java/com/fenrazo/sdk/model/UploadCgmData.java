package com.fenrazo.sdk.model;

/**
 * One CGM reading as uploaded to the server; the fields are those of CgmData that the upload
 * carries.
 */
public class UploadCgmData {

    /**
     * No getters; the fields are public. dataType and index are primitives, so an unset one stays
     * 0.
     */
    public String cgmSN;
    public String manufactor;
    public String measureTime;
    public Double value;
    public int dataType;
    public int index;

    public void setCgmSN(String cgmSN) {
        this.cgmSN = cgmSN;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
