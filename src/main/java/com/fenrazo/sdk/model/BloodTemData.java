/*
 * Holds one page of BloodGlucoseTempModel rows along with the total count, page number and page
 * size that describe it.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

import java.util.ArrayList;
import java.util.List;

 public class BloodTemData extends SerializableBase {

    public int total;
    /**
     * Starts as an empty list, so the no-argument constructor never leaves rows null; setRows or
     * the two-argument constructor can replace it with any list, null included.
     */
    public List<BloodGlucoseTempModel> rows = new ArrayList<>();
    public int pageNum;
    public int pageSize;

    public BloodTemData() {

    }

    public int getPageNum() {
        return pageNum;
    }


    public int getPageSize() {
        return pageSize;
    }


    public List<BloodGlucoseTempModel> getRows() {
        return rows;
    }


    public int getTotal() {
        return total;
    }


    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    public void setRows(List<BloodGlucoseTempModel> rows) {
        this.rows = rows;
    }


    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Sets only total and rows; pageNum and pageSize stay 0.
     */
    public BloodTemData(int total, List<BloodGlucoseTempModel> rows) {

        this.total = total;
        this.rows = rows;
    }
}
