package app.cgm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;

import com.fenrazo.healthcare.measure.GlucoseMeasureActivity;
import com.imedpower.gplus.customer.libre.JniLibre.SimulatedSensor;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.cgm.measure.YaPeiMeasureManager;

/** Opens the glucose screen and holds sensors to it, as a nurse holds the phone to a patient's sensor. */
public class SensorScan {
    public final ActivityController<GlucoseMeasureActivity> controller;
    public final GlucoseMeasureActivity activity;

    public SensorScan() {
        controller = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup();
        activity = controller.get();
    }

    /** A running sensor with a reading every 15 minutes from minute 60 to sensorTime. */
    public static SimulatedSensor running(String serial, int sensorTime, int mgdl) {
        // Start time is sensorTime minutes before now, in seconds; 60L makes the product a long.
        SimulatedSensor sensor = SimulatedSensor.place(serial, 3, System.currentTimeMillis() / 1000 - sensorTime * 60L, sensorTime);
        // For example, sensorTime 300 gives minutes 60, 75, ... 300: 17 readings.
        for (int minute = 60; minute <= sensorTime; minute += 15) {
            sensor.history.put(minute, mgdl);
        }
        sensor.realTimeValue = mgdl;
        return sensor;
    }

    public static Tag tag() {
        return Tag.createMockTag(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{TagTechnology.NFC_V},
                new Bundle[]{new Bundle()}, 0L);
    }

    /** Delivers the tag the way NFC foreground dispatch does, without waiting for the sensor. */
    public void hold() {
        // Returns before the sensor is read, so a test can run other steps before the screen
        // handles the result.
        activity.onNewIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag()));
    }

    /** Delivers the tag and waits until the sensor has answered and the screen has handled it. */
    public void scan() {
        hold();
        settle();
    }

    public static void settle() {
        // Measure thread first, then main looper, because the main thread handles what the measure
        // thread posts; the other order would leave the result unhandled.
        shadowOf(YaPeiMeasureManager.getInstance().measureThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void close() {
        activity.finish();
        controller.pause().stop().destroy();
        // Removes the simulated sensor so the next test starts with none in range.
        SimulatedSensor.remove();
    }
}
