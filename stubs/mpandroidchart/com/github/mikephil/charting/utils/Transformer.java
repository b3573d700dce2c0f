// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Maps values to pixels inside the chart's plot area: x by the x axis range from left to right, y by
 * its y axis range from bottom to top.
 */
public class Transformer {
    private final AxisBase xAxis;
    private final AxisBase yAxis;
    private final RectF content;

    /**
     * MPAndroidChart builds it from a ViewPortHandler, with matrices the chart prepares.
     */
    public Transformer(AxisBase xAxis, AxisBase yAxis, RectF content) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.content = content;
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(
                content.left + fraction(x, xAxis) * content.width(),
                content.bottom - fraction(y, yAxis) * content.height());
    }

    private static double fraction(float value, AxisBase axis) {
        float range = axis.axisMaximum - axis.axisMinimum;
        return range == 0 ? 0 : (value - axis.axisMinimum) / (double) range;
    }
}
