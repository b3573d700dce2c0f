// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Range, labels, grid lines and limit lines of one axis; the chart draws them. */
public abstract class AxisBase extends ComponentBase {
    public float axisMinimum = 0f;
    public float axisMaximum = 0f;
    public int labelCount = 6;
    public float granularity = 1f;
    public boolean granularityEnabled = false;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLimitLinesBehindData = false;
    public ValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * MPAndroidChart clamps the count to 2..25; this stub keeps any value.
     */
    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    /**
     * Unlike MPAndroidChart, this does not also set granularityEnabled.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * Label values from the minimum up: the step is range / labelCount rounded up to 1, 2 or 5 times a
     * power of ten (at least the granularity when that is enabled), e.g. 0..30 with 6 labels steps by 5.
     */
    public List<Float> labelValues() {
        List<Float> values = new ArrayList<>();
        float range = axisMaximum - axisMinimum;
        if (labelCount <= 0 || range <= 0) {
            return values;
        }
        double raw = range / labelCount;
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw <= power ? power : raw <= 2 * power ? 2 * power : raw <= 5 * power ? 5 * power : 10 * power;
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        for (double v = Math.ceil(axisMinimum / step) * step; v <= axisMaximum + step / 1000; v += step) {
            values.add((float) v);
        }
        return values;
    }
}
