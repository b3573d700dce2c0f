/*
 * Drives the glucose screen through sensor reads with Robolectric. Each test places a simulated
 * sensor, hands its tag to the screen through SensorScan, and then checks the stored patient, the
 * CGM readings in DataCenter, the screen text and chart, the sounds and the result dialog. Each
 * test starts from reset app state with the network off and a new screen. SensorScan.scan drains
 * the measuring thread's looper and then the main looper, so everything asserted after it has
 * already run.
 */
package app.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.RunData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;
import com.imedpower.gplus.customer.libre.JniLibre.SimulatedSensor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.cgm.measure.YaPeiMeasureManager;
import app.common.SoundPlayer;
import app.datacenter.DataCenter;

/** The sensor read jobs, each from the glucose screen's onNewIntent with a tag. */
@RunWith(RobolectricTestRunner.class)
public class CgmReadTest {
    private SensorScan screen;

    @Before
    public void openScreen() {
        RunData.freshStart();
        RunData.network(false);
        screen = new SensorScan();
        // Sounds left from earlier tests are cleared, so wasResourcePlayed sees only this test's
        // sounds.
        sounds().clearPlayed();
    }

    @After
    public void closeScreen() {
        screen.close();
    }

    private static HSPatientModel patient() {
        // The tests read the current patient under -1. In the bound-patient test the same call
        // returns the patient saved with id 45.
        return DataCenter.getInstance().getPatientStore().getPatient(-1);
    }

    private static ShadowSoundPool sounds() {
        return shadowOf(SoundPlayer.getInstance().soundPool);
    }

    private String text(int id) {
        return ((TextView) screen.activity.findViewById(id)).getText().toString();
    }

    private String shownResult() {
        // The result is taken from the latest dialog, and it must still be showing, so an earlier
        // dismissed dialog cannot pass the check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void newSensorIsActivatedBoundAndCountsDown() {
        // Status 1 with start time 0 and sensor time 0: the read is expected to activate the
        // sensor and bind it to the patient.
        SimulatedSensor.place("NEW01", 1, 0, 0);
        screen.scan();

        HSPatientModel patient = patient();
        assertEquals("NEW01", patient.getCgmSn());
        assertEquals(1, patient.getCgmStudyStatus());
        assertNotNull(patient.getCgmStartTime());
        assertEquals("NEW01", text(R.id.tv_device_name));
        assertTrue(text(R.id.tv_measure_time), text(R.id.tv_measure_time).startsWith("初始化中，59分钟"));
        assertTrue(sounds().wasResourcePlayed(R.raw.nfc_success));
    }

    @Test
    public void warmingSensorIsSavedWithItsStatusAndNoReadings() {
        // Status 2, started 30 minutes ago with 30 minutes of sensor time. That is still before
        // minute 60, where SensorScan.running begins its readings.
        SimulatedSensor.place("WARM01", 2, System.currentTimeMillis() / 1000 - 30 * 60, 30);
        screen.scan();

        assertEquals("WARM01", patient().getCgmSn());
        assertEquals(1, patient().getCgmStudyStatus());
        assertTrue(DataCenter.getInstance().getCgmDataList(-1, "WARM01").isEmpty());
        assertTrue(text(R.id.tv_measure_time), text(R.id.tv_measure_time).startsWith("初始化中，"));

        // Wear ended within the first hour is bound the same way, and leaves no dialog up.
        SimulatedSensor.place("WARM01", 5, System.currentTimeMillis() / 1000 - 30 * 60, 30);
        screen.scan();
        // The processor must be idle with no progress dialog showing, so the next read would be
        // accepted.
        assertTrue(screen.activity.cgmProcessor.isIdle());
        assertFalse(screen.activity.cgmProcessor.progressDialog != null && screen.activity.cgmProcessor.progressDialog.isShowing());
    }

    @Test
    public void runningSensorReadingsAreSavedForUploadAndShown() {
        SimulatedSensor sensor = SensorScan.running("RUN01", 600, 108);
        // Minutes 75, 105 and so on up to 585 become 216, while the other readings stay 108. These
        // values drive the average and in-range figures below.
        for (int minute = 75; minute <= 600; minute += 30) {
            sensor.history.put(minute, 216);
        }
        sensor.realTimeValue = 126;
        screen.scan();

        // 37 readings from minute 60 to 600, 2 points between each pair, and the realtime reading.
        List<CgmData> waiting = DataCenter.getInstance().getCgmDataList(-1, "RUN01");
        // (600 - 60) / 15 + 1 = 37 readings, plus 2 points in each of the 36 gaps, plus 1 realtime
        // reading: 110 rows.
        assertEquals(37 + 36 * 2 + 1, waiting.size());
        for (CgmData data : waiting) {
            assertTrue(data.getNeedUpload());
        }
        // The realtime value 126 divided by 18 gives the 7.0 shown as the last reading.
        assertEquals("7.0", text(R.id.tv_last_glucose));
        assertEquals("8.9", text(R.id.tv_glucose_average));
        assertEquals("51.4%", text(R.id.tv_in_range));
        assertNotNull(screen.activity.lineChart.getData());
    }

    @Test
    public void secondReadContinuesFromTheStoredOffset() {
        SensorScan.running("RUN02", 600, 108);
        screen.scan();
        // Saving the first read's data is what leaves a stored offset of 600 minutes for the
        // second read.
        DataCenter.getInstance().saveCgmDataList(DataCenter.getInstance().getCgmData());

        SensorScan.running("RUN02", 900, 126);
        screen.scan();

        // Stored offset 600 minutes: the read starts 120 minutes earlier, at minute 480 (index 95).
        List<CgmData> waiting = DataCenter.getInstance().getCgmDataList(-1, "RUN02");
        // From minute 480 to 900: (900 - 480) / 15 + 1 = 29 readings, plus 2 points in each of the
        // 28 gaps, plus the realtime reading: 86 rows.
        assertEquals(29 + 28 * 2 + 1, waiting.size());
        int lowest = Integer.MAX_VALUE;
        for (CgmData data : waiting) {
            lowest = Math.min(lowest, data.getIndex());
        }
        assertEquals(95, lowest);
        // The expected 169 counts 57 readings from minute 60 to 900 and 2 points in each of their
        // 56 gaps, with no realtime row.
        assertEquals(57 + 56 * 2, DataCenter.getInstance().getCgmDataFiltered(-1, "RUN02", true).size());
    }

    @Test
    public void patientBoundToTheSensorKeepsItsIdAndNameAndGetsTheReadings() {
        HSPatientModel bound = new HSPatientModel();
        bound.setPatientId(45);
        bound.setPatientName("Li Lei");
        bound.setCgmSn("RUN03");
        DataCenter.getInstance().savePatient(bound);
        SensorScan.running("RUN03", 300, 108);
        screen.scan();

        // The bound patient keeps its id and name through the read, and the readings are stored
        // under id 45 rather than -1.
        assertEquals(45, patient().getPatientId());
        assertEquals("Li Lei", patient().getPatientName());
        assertFalse(DataCenter.getInstance().getCgmDataList(45, "RUN03").isEmpty());
    }

    @Test
    public void readingsOnTheirWayToTheScreenOutlastTheNextRead() {
        SensorScan.running("RUN04", 300, 108);
        // hold() without settle drains only the measuring thread, so the first read's results wait
        // on the main thread unhandled.
        screen.hold();
        shadowOf(YaPeiMeasureManager.getInstance().measureThread.getLooper()).idle();
        // The next read starts (and fails) before the screen has handled the first one.
        SimulatedSensor.remove();
        // Starts a second read directly on the manager with no sensor present. settle then lets
        // both reads reach the screen.
        YaPeiMeasureManager.getInstance().startNfcRead(SensorScan.tag());
        SensorScan.settle();

        // The first read's 17 readings, 2 points in each of its 16 gaps and 1 realtime reading, 50
        // rows in all, are still stored after the failed read.
        assertEquals(17 + 16 * 2 + 1, DataCenter.getInstance().getCgmDataList(-1, "RUN04").size());
    }

    @Test
    public void sensorOfAnotherSerialClearsTheStoredData() {
        SensorScan.running("OLD01", 300, 108);
        screen.scan();
        SensorScan.running("NEXT01", 300, 108);
        screen.scan();

        assertEquals("NEXT01", patient().getCgmSn());
        assertTrue(DataCenter.getInstance().getCgmDataFiltered(-1, "OLD01", true).isEmpty());
        assertFalse(DataCenter.getInstance().getCgmDataFiltered(-1, "NEXT01", true).isEmpty());
    }

    @Test
    public void failedReadsShowTheirDialogAndSoundAndTheNextReadIsAccepted() {
        // Status 4 with sensor time 20200 is expected to end in the expired dialog, with only the
        // fail sound.
        SimulatedSensor.place("BAD01", 4, 0, 20200);
        screen.scan();
        assertEquals(screen.activity.getString(R.string.sensor_expired), shownResult());
        assertTrue(sounds().wasResourcePlayed(R.raw.scan_fail));
        assertFalse(sounds().wasResourcePlayed(R.raw.scan_success));

        SimulatedSensor.place("BAD01", 6, 0, 100);
        screen.scan();
        assertEquals(screen.activity.getString(R.string.sensor_abnormal), shownResult());

        SimulatedSensor sensor = SensorScan.running("BAD01", 300, 108);
        // Two failing reads are more than the one retry covers, so failure status 7 reaches the
        // screen.
        sensor.failureStatus = 7;
        sensor.failingReads = 2;
        screen.scan();
        assertEquals(screen.activity.getString(R.string.sensor_not_enough_time), shownResult());

        // With no sensor present, the read ends in the unknown-error dialog, which the confirm
        // button then closes.
        SimulatedSensor.remove();
        screen.scan();
        assertEquals(screen.activity.getString(R.string.sensor_unknown_error), shownResult());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_result_confirm).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A failure that the one retry gets past is no failure.
        sensor = SensorScan.running("GOOD01", 300, 108);
        sensor.failureStatus = 8;
        // One failing read is absorbed by the retry, so the sensor is bound and no dialog stays
        // up.
        sensor.failingReads = 1;
        screen.scan();
        assertEquals("GOOD01", patient().getCgmSn());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noAnswerWithin15SecondsShowsTheTimeoutDialog() throws Exception {
        CountDownLatch sensorSilent = new CountDownLatch(1);
        // Posts a task that waits on the latch for up to 5 seconds, so work on that handler stalls
        // and the sensor gives no answer while main-looper time advances.
        YaPeiMeasureManager.getInstance().workHandler.post(() -> {
            try {
                sensorSilent.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        SimulatedSensor.place("SLOW01", 2, System.currentTimeMillis() / 1000, 0);
        screen.hold();
        // At 14 seconds the progress dialog is still up. The timeout fires in the 15th second.
        shadowOf(Looper.getMainLooper()).idleFor(14, TimeUnit.SECONDS);
        assertTrue(screen.activity.cgmProcessor.progressDialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(screen.activity.getString(R.string.get_cgm_data_fail), shownResult());
        assertTrue(screen.activity.cgmProcessor.isIdle());
        // Releasing the latch and settling lets the stalled task finish before closeScreen runs.
        sensorSilent.countDown();
        SensorScan.settle();
    }
}
