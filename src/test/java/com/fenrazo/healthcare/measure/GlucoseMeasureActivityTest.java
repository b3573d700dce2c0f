/*
 * Drives GlucoseMeasureActivity under Robolectric against a local HospitalServer started for each
 * test. Readings are downloaded, stored in DataCenter and shown as text and as a chart, and the
 * screen redraws on EventBus patient and data events. The tests also check the wear-day count, the
 * warm-up countdown, the policy menu, the sync service binding and the double-back exit. Each test
 * starts from RunData.freshStart with a server rooted in a fresh temporary folder, and stops that
 * server and resets RunData afterwards. Asynchronous work is awaited either with RunData.waitFor,
 * polling a screen condition, or by idling the main looper.
 */
package com.fenrazo.healthcare.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import app.cgm.measure.BgListenerManager;
import app.datacenter.DataCenter;
import app.event.CgmDataUpdateEvent;
import app.event.PatientUpdatedEvent;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.RunData;
import com.fenrazo.healthcare.data.DataSyncService;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.security.Permission;
import java.util.Collections;
import java.util.List;

import stub.server.HospitalServer;

@RunWith(RobolectricTestRunner.class)
public class GlucoseMeasureActivityTest {
    /**
     * One day in the units of RunData.MINUTE; the tests add it to and subtract it from
     * System.currentTimeMillis(), so it is in milliseconds.
     */
    private static final long DAY = 24 * 60 * RunData.MINUTE;

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so no server files
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private HospitalServer server;

    @Before
    public void startApp() throws Exception {
        // RunData is reset first so the server starts on empty state; the timestamp passed is two
        // days back.
        RunData.freshStart();
        server = RunData.startServer(context, folder.getRoot(), System.currentTimeMillis() - 2 * DAY);
    }

    @After
    public void stop() throws Exception {
        // The server is stopped before RunData.reset so that no sync can still be reaching it
        // while the state is cleared.
        server.stop();
        RunData.reset();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(GlucoseMeasureActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startDownloadsTheSensorsReadingsAndShowsThem() throws Exception {
        RunData.savePatient(System.currentTimeMillis() - 2 * DAY);
        GlucoseMeasureActivity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();
        // The average becomes numeric only once the download has been stored and drawn, so this
        // waits for the whole sync.
        RunData.waitFor(() -> text(activity, R.id.tv_glucose_average).matches("[0-9.]+"));

        List<CgmData> stored = DataCenter.getInstance().getCgmDataFiltered(-1, RunData.SN, false);
        assertEquals(RunData.VALUES.length, stored.size());
        assertEquals(RunData.SN, text(activity, R.id.tv_device_name));
        // The sensor started two days ago: 2 whole days plus one gives day 3.
        assertEquals("佩戴3天", text(activity, R.id.tv_device_state));
        assertEquals("6.0", text(activity, R.id.tv_last_glucose));
        // The time is compared by the first 16 characters of the first stored reading's time
        // string.
        assertEquals(stored.get(0).getMeasureTime().substring(0, 16), text(activity, R.id.tv_measure_time));
        // 1.5 and 30.2 lie outside 2.2..27.8 and count nowhere: 10 readings, 3.5 low, 11.2 high
        assertEquals("7.1", text(activity, R.id.tv_glucose_average));
        // 8 of the 10 counted readings lie in range, so 8 / 10 gives 80.0%.
        assertEquals("80.0%", text(activity, R.id.tv_in_range));
        // The chart plots every stored reading, including the two that the average and the
        // in-range share skip.
        assertEquals(RunData.VALUES.length, activity.lineChart.getData().dataSets.get(0).entries.size());
    }

    @Test
    public void withoutPatientShowsDashesAndTheReadSensorHint() {
        GlucoseMeasureActivity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();

        assertEquals("--", text(activity, R.id.tv_last_glucose));
        assertEquals("--", text(activity, R.id.tv_glucose_average));
        assertEquals("--", text(activity, R.id.tv_in_range));
        assertEquals("--", text(activity, R.id.tv_device_name));
        assertEquals(context.getString(R.string.nfc_read_sensor), text(activity, R.id.tv_measure_time));
        assertTrue(activity.lineChart.getData().dataSets.get(0).entries.isEmpty());
    }

    @Test
    public void patientAndDataEventsRedrawTheScreen() throws Exception {
        GlucoseMeasureActivity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();
        // saving the patient posts the PatientUpdatedEvent; the new patient's readings are then
        // downloaded, stored, and their CgmDataUpdateEvent redraws
        HSPatientModel patient = RunData.savePatient(System.currentTimeMillis() - 2 * DAY);
        // This waits on the same numeric-average condition as the first test, but here the trigger
        // is the event rather than the start of the screen.
        RunData.waitFor(() -> text(activity, R.id.tv_glucose_average).matches("[0-9.]+"));
        assertEquals(RunData.SN, text(activity, R.id.tv_device_name));
        assertEquals("7.1", text(activity, R.id.tv_glucose_average));

        // readings gone here and on the stand-in, whose later syncs then bring none back
        server.records("cgm").clear();
        DataCenter.getInstance().clearCgm();
        // The event is posted by hand so that the screen redraws from the now empty store.
        EventBus.getDefault().post(new CgmDataUpdateEvent());
        RunData.waitFor(() -> "--".equals(text(activity, R.id.tv_glucose_average)));
        assertEquals("--", text(activity, R.id.tv_last_glucose));

        // a reading outside 2.2..27.8 counts nowhere: average and in-range share show 0, not NaN
        CgmData outOfRange = new CgmData();
        outOfRange.setPatientId(patient.getPatientId());
        outOfRange.setCgmSN(RunData.SN);
        outOfRange.setMeasureTime(RunData.time(System.currentTimeMillis()));
        outOfRange.setIndex(20);
        outOfRange.setValue(30.5);
        DataCenter.getInstance().saveCgmData(outOfRange);
        EventBus.getDefault().post(new CgmDataUpdateEvent());
        // The average shows "0" while the share shows "0.0%", so the two fields are formatted
        // differently.
        RunData.waitFor(() -> "0".equals(text(activity, R.id.tv_glucose_average)));
        assertEquals("0.0%", text(activity, R.id.tv_in_range));
    }

    /** Day N is the whole days since the start plus one, up to 14 days; later the wear has ended. */
    @Test
    public void wearDayCountAndOneHourCountdown() throws Exception {
        // With the network off no download follows a patient event, so only the posted patient
        // decides what is shown.
        RunData.network(false);
        GlucoseMeasureActivity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();
        long now = System.currentTimeMillis();
        // Each pair is an offset back from now and the expected day, where 0 means wear ended. For
        // example, 0 gives day 1, 14 days gives day 15, and 15 days or a start one day in the
        // future both give "佩戴结束".
        long[][] cases = {{0, 1}, {DAY, 2}, {14 * DAY, 15}, {15 * DAY, 0}, {-DAY, 0}};
        for (long[] wear : cases) {
            showPatient(now - wear[0]);
            assertEquals(wear[1] == 0 ? "佩戴结束" : "佩戴" + wear[1] + "天", text(activity, R.id.tv_device_state));
        }

        // the first hour after the start counts down whole minutes, then seconds in the last minute
        showPatient(now - 20 * RunData.MINUTE);
        // Twenty minutes in, 40 minutes remain. Because some milliseconds have passed since now
        // was taken, slightly under 40 remain, and whole minutes give 39.
        assertEquals("初始化中，39分钟后可扫描数据", text(activity, R.id.tv_measure_time));
        showPatient(now - 59 * RunData.MINUTE - 30 * 1000);
        // Thirty seconds remain, but time keeps running between the post and the check, so the
        // pattern accepts one or two digits.
        assertTrue(text(activity, R.id.tv_measure_time).matches("初始化中，[0-9]{1,2}秒后可扫描数据"));
    }

    private void showPatient(long sensorStart) {
        PatientUpdatedEvent event = new PatientUpdatedEvent();
        HSPatientModel patient = new HSPatientModel();
        patient.setPatientId(-1);
        patient.setCgmSn(RunData.SN);
        patient.setCgmStartTime(RunData.time(sensorStart));
        patient.setCgmStudyStatus(1);
        event.setPatients(Collections.singletonList(patient));
        EventBus.getDefault().post(event);
        // offline the screen redraws at once; the countdown's first tick is a message
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void policyMenuOpensEachBundledPageAndBackClosesIt() throws Exception {
        GlucoseMeasureActivity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();
        // The row order matches the menu positions: 0 is the privacy policy and 1 is the service
        // agreement.
        String[][] pages = {{"隐私政策", "privacyPolicy.html"}, {"服务协议", "serviceAgreement.html"}};
        for (int position = 0; position < pages.length; position++) {
            activity.findViewById(R.id.img_policy).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(activity.policyMenu.isShowing());
            activity.policyMenu.performItemClick(position);
            // Robolectric only records the started intent, so the test builds PolicyActivity from
            // it itself.
            Intent intent = shadowOf(activity).getNextStartedActivity();

            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            assertEquals(pages[position][0], policy.tvTitle.getText().toString());
            WebView webView = policy.findViewById(R.id.policy_webview);
            assertEquals("file:///android_asset/" + pages[position][1], shadowOf(webView).getLastLoadedUrl());
            try (InputStream page = context.getAssets().open(pages[position][1])) {
                // read() returns -1 at end of stream, so a positive first byte shows the bundled
                // asset exists and is not empty.
                assertTrue(page.read() > 0);
            }
            policy.findViewById(R.id.activity_title_layout_btn_back).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(policy.isFinishing());
        }
    }

    /** A recreated screen and one left right after a service disconnect each unbind their connection once. */
    @Test
    public void theSyncServiceIsUnboundOnceOnRecreateAndOnLeave() {
        // as on a device, unbinding calls no onServiceDisconnected
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        ActivityController<GlucoseMeasureActivity> controller = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup();
        ShadowLooper.idleMainLooper();
        GlucoseMeasureActivity old = controller.get();
        ServiceConnection oldConnection = old.dataSyncConnection;
        // After recreate, the old instance must have left the listener list and released its
        // binding; otherwise the destroyed screen would still receive readings.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertFalse(BgListenerManager.listeners.contains(old));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(oldConnection));

        // the delayed rebind after a disconnect is cancelled when the screen is left within a second
        GlucoseMeasureActivity activity = controller.get();
        ServiceConnection connection = activity.dataSyncConnection;
        // A disconnect is simulated directly on the connection; by the comment above, this
        // schedules a rebind about a second later.
        connection.onServiceDisconnected(new ComponentName(context, DataSyncService.class));
        ShadowLooper.idleMainLooper();
        // The screen is finished before that delayed rebind can run.
        activity.finish();
        ShadowLooper.idleMainLooper();
        // a device throws on the second unbind of a connection
        assertEquals(1, Collections.frequency(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections(), connection));
    }

    @Test
    public void backOnceShowsTheHintTwiceWithinTwoSecondsExits() {
        GlucoseMeasureActivity activity = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();
        // The same event object is reused for both presses; only the time between the presses
        // matters.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press calls System.exit(0). The temporary SecurityManager turns the exit into
        // a SecurityException so the test JVM survives, and its empty checkPermission lets every
        // other check through, including restoring the previous manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second back press exits the process");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The previous manager is restored in finally so that later tests can exit normally
            // even if the assertion fails.
            System.setSecurityManager(previous);
        }
        // The activity is already finishing, so it was finished before the exit was attempted.
        assertTrue(activity.isFinishing());
    }
}
