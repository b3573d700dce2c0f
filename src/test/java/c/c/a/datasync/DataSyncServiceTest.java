/*
 * Drives DataSyncService while it is bound, checking the alarm it keeps and the events that start
 * a sync. Each test sets up a fresh app and local server through SyncSetup and saves only the
 * patient, with no readings. It then creates and binds the service; teardown unbinds and destroys
 * it, waits for any sync to end and stops the server. Broadcasts and alarm firings are followed by
 * idling the main looper so their handlers run before the assertions. Whether a sync runs is read
 * from the DataSyncManager's syncing flag.
 */
package c.c.a.datasync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fenrazo.healthcare.RunData;
import com.fenrazo.healthcare.data.DataSyncService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.TimeUnit;

/** The sync service while the glucose screen keeps it bound: its alarm and what makes it sync. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncServiceTest {
    /**
     * One minute in millis, 60,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private SyncSetup sync;
    private ShadowAlarmManager alarms;
    private ServiceController<DataSyncService> service;

    @Before
    public void bindService() throws Exception {
        sync = new SyncSetup();
        sync.readSensor(0);
        alarms = shadowOf(sync.app.getSystemService(AlarmManager.class));
        service = Robolectric.buildService(DataSyncService.class).create().bind();
    }

    @After
    public void unbindService() throws Exception {
        // A test may leave a sync running, so awaitSyncEnd waits for it to end before the server
        // is stopped.
        service.unbind().destroy();
        sync.awaitSyncEnd();
        sync.stop();
    }

    private void send(String action) {
        sync.app.sendBroadcast(new Intent(action));
        // Idling the main looper lets the service's receiver handle the broadcast before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean syncing() {
        return sync.manager().syncing.get();
    }

    @Test
    public void boundServiceArmsA15MinuteAlarmAndCancelsItWhenUnbound() {
        // The next alarm must fall in (14, 15] minutes from now: 15 minutes after arming, less the
        // time spent since.
        long untilAlarm = alarms.peekNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        assertTrue(untilAlarm > 14 * MINUTE && untilAlarm <= 15 * MINUTE);

        // Once unbound and destroyed, no alarm is left. A new bound service is built so the
        // teardown's unbind has one to act on.
        service.unbind().destroy();
        assertNull(alarms.peekNextScheduledAlarm());
        service = Robolectric.buildService(DataSyncService.class).create().bind();
    }

    @Test
    public void alarmSyncsWhenOnlineAndIsArmedAgain() {
        // Offline, a fired alarm starts no sync but an alarm is still armed again. Online, the
        // same firing starts one.
        RunData.network(false);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(syncing());
        assertNotNull(alarms.peekNextScheduledAlarm());

        RunData.network(true);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(syncing());
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void syncStartedElsewhereArmsTheAlarmAnew() {
        // getNextScheduledAlarm removes the pending alarm, so the later peek only finds one if a
        // sync started from the manager arms it anew.
        alarms.getNextScheduledAlarm();
        sync.manager().startSync();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void networkBackSyncsTenSecondsLaterOnceTheStartGraceIsOver() {
        // Right after binding, a connectivity change is ignored: even 20 seconds later nothing
        // syncs.
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS);
        assertFalse(syncing());

        // Moving the recorded start time back 10 seconds takes the service past its start grace.
        // The sync then begins after 10 seconds, not after 9.
        service.get().serviceStartTime -= 10_000;
        send(ConnectivityManager.CONNECTIVITY_ACTION);
        shadowOf(Looper.getMainLooper()).idleFor(9, TimeUnit.SECONDS);
        assertFalse(syncing());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(syncing());
    }

    @Test
    public void screenOnSyncsWhenTheLastSyncIs15MinutesOld() {
        // A last sync 14 minutes old leaves screen-on doing nothing; at 15 minutes old the same
        // broadcast starts a sync.
        SharedDataStore.saveLatestSyncTime(sync.app, System.currentTimeMillis() - 14 * MINUTE);
        send(Intent.ACTION_SCREEN_ON);
        assertFalse(syncing());

        SharedDataStore.saveLatestSyncTime(sync.app, System.currentTimeMillis() - 15 * MINUTE);
        send(Intent.ACTION_SCREEN_ON);
        assertTrue(syncing());
    }
}
