/*
 * Runs whole syncs between the app's DataCenter and a local HospitalServer, started through
 * DataSyncManager.startSync or by opening the SensorScan glucose screen. SyncSetup seeds a patient
 * and optional readings marked for upload, and can add readings and a report on the server side.
 * Each test waits on the manager's syncing flag, or on a condition through RunData.waitFor. It
 * then compares the server's count, the waiting list from getCgmData and the stored sync time.
 */
package c.c.a.datasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.RunData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cgm.SensorScan;
import app.datacenter.DataCenter;

/** Uploading the readings that wait and downloading the patient's readings, from the manager and from the glucose screen. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
    private SyncSetup sync;
    private SensorScan screen;

    @Before
    public void startServer() throws Exception {
        sync = new SyncSetup();
    }

    @After
    public void stopServer() throws Exception {
        // Only the screen tests set screen, and it is closed before the server stops.
        if (screen != null) screen.close();
        sync.stop();
    }

    @Test
    public void syncUploadsWaitingReadingsMarksThemAndDownloads() throws Exception {
        sync.readSensor(4);
        sync.serverReading(300);
        sync.manager().startSync();
        sync.awaitSyncEnd();

        // Four uploaded readings plus the one only the server had make 5. All five come back in
        // the filtered download, while none is left waiting.
        assertEquals(5, sync.serverCount());
        assertTrue(DataCenter.getInstance().getCgmData().isEmpty());
        assertEquals(5, DataCenter.getInstance().getCgmDataFiltered(-1, SyncSetup.SN, true).size());
        long syncTime = SharedDataStore.getLatestSyncTime(sync.app);
        assertTrue(syncTime > 0);

        // A second sync finds nothing waiting, so the server count stays at 5 and the stored sync
        // time does not go back.
        sync.manager().startSync();
        sync.awaitSyncEnd();
        assertEquals(5, sync.serverCount());
        assertTrue(SharedDataStore.getLatestSyncTime(sync.app) >= syncTime);
    }

    @Test
    public void failedUploadLeavesReadingsWaitingAndTheSyncFinishes() throws Exception {
        sync.readSensor(3);
        // Stopping the server before the sync makes the upload fail. The three readings stay
        // waiting, yet a sync time is still stored and both progress counters are back at 0.
        sync.stop();
        sync.manager().startSync();
        sync.awaitSyncEnd();

        assertEquals(3, DataCenter.getInstance().getCgmData().size());
        assertTrue(SharedDataStore.getLatestSyncTime(sync.app) > 0);
        assertEquals(0, sync.manager().uploadProgress.get());
        assertEquals(0, sync.manager().downloadProgress.get());
    }

    @Test
    public void screenOpenedWithReadingsWaitingSyncsThem() throws Exception {
        // Opening the screen with two readings waiting starts a sync by itself; the test only
        // waits for it to end.
        sync.readSensor(2);
        screen = new SensorScan();
        sync.awaitSyncEnd();

        assertEquals(2, sync.serverCount());
        assertTrue(DataCenter.getInstance().getCgmData().isEmpty());
    }

    @Test
    public void screenOpenedWithNothingWaitingDownloadsAndFetchesAStaleReport() throws Exception {
        sync.readSensor(0);
        sync.serverReading(20);
        sync.serverReport();
        // A report saved 61 minutes ago is over an hour old, so opening the screen fetches a new
        // report URL along with the download.
        SharedDataStore.saveCgmReport(sync.app, "old", SyncSetup.SN, System.currentTimeMillis() - 61 * 60 * 1000L);
        screen = new SensorScan();
        RunData.waitFor(() -> !"old".equals(SharedDataStore.getCgmReportImageUrl(sync.app, SyncSetup.SN))
                && !DataCenter.getInstance().getCgmDataFiltered(-1, SyncSetup.SN, true).isEmpty());

        assertTrue(SharedDataStore.getCgmReportImageUrl(sync.app, SyncSetup.SN).endsWith("/files/report/" + SyncSetup.SN + ".png"));
        // The last glucose shown is 8.0, from the one reading the server holds.
        assertEquals("8.0", ((TextView) screen.activity.findViewById(R.id.tv_last_glucose)).getText().toString());
    }

    @Test
    public void aSyncIsRefusedOfflineOrWhileAnotherRuns() throws Exception {
        sync.readSensor(2);
        // Offline, startSync returns without setting the syncing flag.
        RunData.network(false);
        sync.manager().startSync();
        assertFalse(sync.manager().syncing.get());

        RunData.network(true);
        // Two starts in a row still leave each of the two readings on the server once, a count of
        // 2.
        sync.manager().startSync();
        sync.manager().startSync();
        sync.awaitSyncEnd();
        assertEquals(2, sync.serverCount());
    }
}
