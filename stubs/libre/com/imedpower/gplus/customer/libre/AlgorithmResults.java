// Stand-in for the sensor vendor's native algorithm library (JNI), used because that library is not available here.
package com.imedpower.gplus.customer.libre;

import java.util.ArrayList;
import java.util.List;

/**
 * What one sensor command answers. status: 1 new, 2 warming up, 3 ready, 4 expired, 5 wear ended,
 * 6 abnormal, 7 and up failed commands. startTime is in seconds since the epoch, sensorTime in
 * minutes since start.
 */
public class AlgorithmResults {
    public int status;
    public String serialNumber;
    public long startTime;
    public int sensorTime;
    public List<GlucoseValue> historicGlucose = new ArrayList<>();
    public GlucoseValue realTimeGlucose;
    public int activate;

    public int getStatus() {
        return status;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /** Whether the answer is a known sensor state, as opposed to a failed command. */
    public boolean isLibreProStatus() {
        return status >= 1 && status <= 6;
    }

    @Override
    public String toString() {
        return "AlgorithmResults{status=" + status + ", serialNumber=" + serialNumber + ", startTime=" + startTime
                + ", sensorTime=" + sensorTime + ", history=" + historicGlucose.size()
                + ", realTime=" + realTimeGlucose + ", activate=" + activate + "}";
    }
}
