// Stand-in for the sensor vendor's native algorithm library (JNI), used because that library is not available here.
package com.imedpower.gplus.customer.libre;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcV;

import java.util.Map;
import java.util.TreeMap;

/**
 * Answers the sensor commands from a {@link SimulatedSensor} that a test or a run places in the
 * field; with none placed, every command fails as a lost tag.
 */
public class JniLibre {

    public static synchronized AlgorithmResults readLibreProInfo(NfcV nfcV, Tag tag) {
        SimulatedSensor sensor = SimulatedSensor.answering(nfcV);
        AlgorithmResults results = sensor.header();
        if (sensor.failingReads > 0) {
            sensor.failingReads--;
            results.status = sensor.failureStatus;
        }
        return results;
    }

    /** Starts a new sensor, which warms up from now on; activate is 1 when a new sensor was started. */
    public static synchronized AlgorithmResults activateLibrePro(NfcV nfcV, Tag tag) {
        SimulatedSensor sensor = SimulatedSensor.answering(nfcV);
        boolean activated = sensor.status == 1;
        if (activated) {
            sensor.status = 2;
            sensor.startTime = System.currentTimeMillis() / 1000;
            sensor.sensorTime = 0;
        }
        AlgorithmResults results = sensor.header();
        results.activate = activated ? 1 : 0;
        return results;
    }

    /** History from offsetMinutes up to the sensor's time, and the realtime reading. */
    public static synchronized AlgorithmResults readLibreProGlucose(NfcV nfcV, Tag tag, int offsetMinutes, int flags) {
        SimulatedSensor sensor = SimulatedSensor.answering(nfcV);
        AlgorithmResults results = sensor.header();
        if (sensor.failingReads > 0) {
            sensor.failingReads--;
            results.status = sensor.failureStatus;
            return results;
        }
        for (Map.Entry<Integer, Integer> entry : sensor.history.entrySet()) {
            if (entry.getKey() >= offsetMinutes && entry.getKey() <= sensor.sensorTime) {
                results.historicGlucose.add(new GlucoseValue(entry.getKey(), entry.getValue()));
            }
        }
        results.realTimeGlucose = new GlucoseValue(sensor.sensorTime, sensor.realTimeValue);
        return results;
    }

    /** The sensor in the field. */
    public static class SimulatedSensor {
        private static volatile SimulatedSensor current;

        public String serialNumber;
        public int status;
        public long startTime;
        public int sensorTime;
        /** mg/dL by minutes since start; 0 is a gap. */
        public final TreeMap<Integer, Integer> history = new TreeMap<>();
        public int realTimeValue;
        /** The next failingReads info or glucose commands answer failureStatus. */
        public int failingReads;
        public int failureStatus;

        public static SimulatedSensor place(String serialNumber, int status, long startTime, int sensorTime) {
            SimulatedSensor sensor = new SimulatedSensor();
            sensor.serialNumber = serialNumber;
            sensor.status = status;
            sensor.startTime = startTime;
            sensor.sensorTime = sensorTime;
            current = sensor;
            return sensor;
        }

        public static void remove() {
            current = null;
        }

        static SimulatedSensor answering(NfcV nfcV) {
            if (!nfcV.isConnected()) {
                throw new IllegalStateException("NfcV not connected");
            }
            if (current == null) {
                throw new IllegalStateException("no sensor in the field", new TagLostException());
            }
            return current;
        }

        AlgorithmResults header() {
            AlgorithmResults results = new AlgorithmResults();
            results.status = status;
            results.serialNumber = serialNumber;
            results.startTime = startTime;
            results.sensorTime = sensorTime;
            return results;
        }
    }
}
