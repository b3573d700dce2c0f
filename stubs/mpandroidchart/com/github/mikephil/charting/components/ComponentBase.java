// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean enabled = true;
    /** Offset in dp. */
    public float xOffset = 0f;
    public int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Kept in dp here; MPAndroidChart converts it to pixels.
     */
    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
