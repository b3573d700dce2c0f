// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), used because that library is not served by
// the Maven registries here. Only the members the app calls, written from those calls.
package com.github.mikephil.charting.components;

/** The chart's corner text; the app only switches it off, so the stand-in never draws it. */
public class Description extends ComponentBase {
}
