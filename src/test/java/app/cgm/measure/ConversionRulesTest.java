/*
 * Drives the CGM measure path on a simulated sensor and checks how each history value, given in
 * mg/dL by minute, becomes a CgmData. Each test places a SimulatedSensor and calls read, which
 * starts an NFC read through YaPeiMeasureManager. It then idles the main looper so the result
 * message reaches the listener, and indexes the CgmData list that message carries. listen and
 * stopListening bracket every test, so each test sees only its own messages and sensor. In every
 * case checked, a reading's index is minutes / 5 - 1: minute 60 gives 11, minute 90 gives 17, and
 * minute 20160 gives 4031.
 */
package app.cgm.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.fenrazo.healthcare.RunData;
import com.fenrazo.sdk.model.CgmData;
import com.imedpower.gplus.customer.libre.JniLibre.SimulatedSensor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import app.cgm.SensorScan;
import app.support.DateUtils;

/** How a sensor's answer becomes CgmData: mg/dL to mmol/L, trimming, gap filling, added points, end of wear. */
@RunWith(RobolectricTestRunner.class)
public class ConversionRulesTest {
    /**
     * Epoch seconds, not millis: time() adds whole minutes to it and only then multiplies by 1000.
     */
    private static final long START = 1_700_000_000L;
    private final List<Message> messages = new ArrayList<>();
    /**
     * Each message is copied with Message.obtain, because a Message that has been dispatched may
     * be recycled and reused before read looks at it.
     */
    private final MeasureListener listener = message -> messages.add(Message.obtain(message));

    @Before
    public void listen() {
        RunData.freshStart();
        YaPeiMeasureManager.getInstance().addListener(listener);
    }

    @After
    public void stopListening() {
        // The manager is a singleton that outlives this test instance, so a listener left
        // registered would keep collecting messages into an earlier test's list.
        YaPeiMeasureManager.getInstance().removeListener(listener);
        SimulatedSensor.remove();
    }

    /** Reads the sensor and returns the readings by index, the realtime one under 100001. */
    private TreeMap<Integer, CgmData> read(SimulatedSensor sensor) {
        // Only queues the read: the result arrives as a message on the main looper.
        YaPeiMeasureManager.dispatchReadNfc(YaPeiMeasureManager.getInstance(), SensorScan.tag(), 0);
        // Runs the posted work on Robolectric's paused main looper, so the listener has received
        // the result before messages is read.
        shadowOf(Looper.getMainLooper()).idle();
        TreeMap<Integer, CgmData> byIndex = new TreeMap<>();
        // Every read appends, so the last message holds the newest result; on a second read of the
        // same sensor, as in the end-of-wear test, this takes the second list.
        for (Object data : (List<?>) messages.get(messages.size() - 1).getData().getSerializable("cgmDataList")) {
            byIndex.put(((CgmData) data).getIndex(), (CgmData) data);
        }
        return byIndex;
    }

    private static String time(int minutes) {
        // 60L makes the addition long arithmetic; e.g. time(90) formats (1_700_000_000 + 5400) *
        // 1000 ms.
        return DateUtils.formatMillis((START + minutes * 60L) * 1000L, "yyyy-MM-dd HH:mm:ss");
    }

    @Test
    public void trailingGapsAreTrimmedAndInnerGapsTakeTheNextReading() {
        SimulatedSensor sensor = SimulatedSensor.place("RULE01", 5, START, 120);
        sensor.history.put(60, 100);
        // A zero at minute 75 is an inner gap: it comes back as index 14 with the value of minute
        // 90 (126 mg/dL, 7.0) and data type 2.
        sensor.history.put(75, 0);
        sensor.history.put(90, 126);
        // The zeros at 105 and 120 are trailing, so the list ends at index 17, minute 90.
        sensor.history.put(105, 0);
        sensor.history.put(120, 0);
        TreeMap<Integer, CgmData> readings = read(sensor);

        assertEquals(Arrays.asList(11, 12, 13, 14, 15, 16, 17), new ArrayList<>(readings.keySet()));
        // 100 mg/dL / 18 = 5.56, kept to one decimal as 5.6.
        assertEquals(5.6, readings.get(11).getValue(), 0);
        assertEquals(1, readings.get(11).getDataType());
        assertEquals(7.0, readings.get(14).getValue(), 0);
        assertEquals(2, readings.get(14).getDataType());
        assertEquals(time(90), readings.get(17).getMeasureTime());
    }

    @Test
    public void twoPointsBetweenReadingsLieBetweenThemTenAndFiveMinutesEarlier() {
        SimulatedSensor sensor = SimulatedSensor.place("RULE02", 3, START, 75);
        sensor.history.put(60, 90);
        sensor.history.put(75, 180);
        sensor.realTimeValue = 171;
        TreeMap<Integer, CgmData> readings = read(sensor);

        for (int index : new int[]{12, 13}) {
            CgmData added = readings.get(index);
            assertEquals(3, added.getDataType());
            // Points added between 90 and 180 mg/dL must lie between 90/18 = 5.0 and 180/18 =
            // 10.0.
            assertTrue(added.getValue() >= 5.0 && added.getValue() <= 10.0);
        }
        assertEquals(time(65), readings.get(12).getMeasureTime());
        assertEquals(time(70), readings.get(13).getMeasureTime());
        // The realtime 171 mg/dL becomes 171/18 = 9.5.
        assertEquals(9.5, readings.get(100001).getValue(), 0);
        assertEquals(5, readings.get(100001).getDataType());
        // Indices 11, 12, 13, 14 and 100001 only.
        assertEquals(5, readings.size());
    }

    @Test
    public void endOfWearDropsTheLastReadingWithoutARealtimeValue() {
        // 20160 minutes is fourteen days after START.
        SimulatedSensor sensor = SimulatedSensor.place("RULE03", 5, START, 20160);
        sensor.history.put(20145, 108);
        sensor.history.put(20160, 126);
        TreeMap<Integer, CgmData> readings = read(sensor);
        // Without a realtime value, the final reading at minute 20160 (index 4031) is dropped, and
        // no points are added after 4028.
        assertEquals(Arrays.asList(4028), new ArrayList<>(readings.keySet()));

        sensor.realTimeValue = 126;
        // With a realtime value, 4031 is kept and 4029 and 4030 are filled in, and no 100001 key
        // appears.
        assertEquals(Arrays.asList(4028, 4029, 4030, 4031), new ArrayList<>(read(sensor).keySet()));
    }
}
