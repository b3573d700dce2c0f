// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns an axis value into its label text. */
public abstract class ValueFormatter {

    /**
     * MPAndroidChart returns String.valueOf(value), e.g. "2.0" where this gives "2".
     */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
