// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.components;

/** Shows the data set's label above or below the plot, with a colour square unless the form is EMPTY. */
public class Legend extends ComponentBase {

    /**
     * MPAndroidChart also has CENTER.
     */
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendForm { SQUARE, EMPTY }

    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendForm form = LegendForm.SQUARE;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
