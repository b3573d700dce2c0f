// Stand-in for the sensor vendor's native algorithm library (JNI), used because that library is not available here.
package com.imedpower.gplus.customer.libre;

/** One glucose reading: id is minutes since the sensor started, value is mg/dL (0 = gap). */
public class GlucoseValue {
    public int id;
    public int value;

    public GlucoseValue(int id, int value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public String toString() {
        return "GlucoseValue{id=" + id + ", value=" + value + "}";
    }
}
