/*
 * Exercises CGMHistoryActivity's two pages, the reading list and the report image, opened by a
 * click on GlucoseMeasureActivity or straight from an intent. Before each test the app starts
 * afresh, and RunData starts a HospitalServer. The server holds twelve readings 15 minutes apart
 * for a sensor begun 48 hours ago, plus a report image, and the matching patient is saved. After
 * each test the server stops and the singletons are reset. Report tests watch files/report.jpg,
 * the URL and save time kept in SharedDataStore, and the report fragment's views, switching the
 * network off through RunData to reach the offline paths.
 */
package com.fenrazo.healthcare.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.datasync.SharedDataStore;

import com.bumptech.glide.Glide;
import com.fenrazo.healthcare.R;
import com.fenrazo.healthcare.RunData;
import com.fenrazo.sdk.model.HSPatientModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import stub.server.HospitalServer;

@RunWith(RobolectricTestRunner.class)
public class CGMHistoryActivityTest {
    /**
     * One hour in millis, 3,600,000.
     */
    private static final long HOUR = 60 * RunData.MINUTE;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The file the report page stores its download in. Several tests write it themselves to act as
     * a kept file.
     */
    private final File reportFile = new File(context.getFilesDir(), "report.jpg");
    private HospitalServer server;
    private HSPatientModel patient;

    @Before
    public void startApp() throws Exception {
        RunData.freshStart();
        long sensorStart = System.currentTimeMillis() - 48 * HOUR;
        server = RunData.startServer(context, folder.getRoot(), sensorStart);
        patient = RunData.savePatient(sensorStart);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        RunData.reset();
    }

    /** Opens the history the way the glucose screen does on a click of the given view. */
    private CGMHistoryActivity openFromGlucoseScreen(int viewId) throws Exception {
        GlucoseMeasureActivity glucose = Robolectric.buildActivity(GlucoseMeasureActivity.class).setup().get();
        // The click waits until the glucose screen holds all twelve readings, so the history opens
        // with data.
        RunData.waitFor(() -> glucose.cgmDataList.size() == RunData.VALUES.length);
        glucose.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        // Under Robolectric the click only records the intent it started. That intent is then used
        // to build and set up the history activity.
        return Robolectric.buildActivity(CGMHistoryActivity.class, shadowOf(glucose).getNextStartedActivity()).setup().get();
    }

    private CGMHistoryActivity openReportTab(HSPatientModel patient) {
        // Builds the history straight from an intent carrying the patient and a history-mode extra
        // of 2, without the glucose screen.
        Intent intent = new Intent(context, CGMHistoryActivity.class)
                .putExtra("EXTRA_PATIENT_MODEL", patient).putExtra("EXTRA_CMG_HISTORY_MODEL", 2);
        return Robolectric.buildActivity(CGMHistoryActivity.class, intent).setup().get();
    }

    private static CGMReportFragment reportPage(CGMHistoryActivity history) {
        // Returns the first report fragment the activity's manager holds; finding none fails the
        // test.
        for (Fragment page : history.getSupportFragmentManager().getFragments()) {
            if (page instanceof CGMReportFragment) {
                return (CGMReportFragment) page;
            }
        }
        throw new AssertionError("no report page");
    }

    private String reportUrl(String name) {
        // server.url() ends in a slash, so the name X gives the base URL followed by
        // files/report/X.png.
        return server.url() + "files/report/" + name + ".png";
    }

    @Test
    public void dataTabListsTheReadingsNewestFirst() throws Exception {
        CGMHistoryActivity history = openFromGlucoseScreen(R.id.tv_more);
        // The list link opens the first page, index 0.
        assertEquals(0, history.containerView.getCurrentItem());
        RecyclerView list = history.findViewById(R.id.cgm_history_rec_view);
        RunData.waitFor(() -> list.getChildCount() > 0);

        assertEquals(RunData.VALUES.length, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // Newest first: position 0 holds the last value, 6.0, shown as '6.0 mmol/L'.
        assertEquals(RunData.VALUES[RunData.VALUES.length - 1] + " mmol/L",
                ((TextView) newest.findViewById(R.id.item_cgm_value)).getText().toString());
        // The oldest row has no view holder until scrolled to. After a looper idle it exists and
        // shows VALUES[0], 5.6.
        list.scrollToPosition(RunData.VALUES.length - 1);
        ShadowLooper.idleMainLooper();
        View oldest = list.findViewHolderForAdapterPosition(RunData.VALUES.length - 1).itemView;
        assertEquals(RunData.VALUES[0] + " mmol/L", ((TextView) oldest.findViewById(R.id.item_cgm_value)).getText().toString());
    }

    @Test
    public void dataTabShowsTheEmptyViewWithoutReadingsOrPatient() {
        // A patient whose sensor has no readings, and then no patient at all. Both must show the
        // empty view and hide the data layout.
        HSPatientModel other = RunData.savePatient(System.currentTimeMillis());
        other.setCgmSn("CGM-NO-DATA");
        for (HSPatientModel shown : new HSPatientModel[]{other, null}) {
            Intent intent = new Intent(context, CGMHistoryActivity.class).putExtra("EXTRA_PATIENT_MODEL", shown);
            CGMHistoryActivity history = Robolectric.buildActivity(CGMHistoryActivity.class, intent).setup().get();
            assertEquals(View.VISIBLE, history.findViewById(R.id.no_cgm_data_view).getVisibility());
            assertEquals(View.GONE, history.findViewById(R.id.cgm_history_data_layout).getVisibility());
        }
    }

    /** In the start's graphics mode (LaunchApp); the offline case below decodes in the default one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportTabDownloadsTheReportFromTheStandInToFiles() throws Exception {
        CGMHistoryActivity history = openFromGlucoseScreen(R.id.layout_line_chart);
        // A click on the chart opens the second page, index 1.
        assertEquals(1, history.containerView.getCurrentItem());
        RunData.waitFor(reportFile::exists);

        // The stored file must match the PNG the server was given byte for byte.
        assertArrayEquals(RunData.reportPng(), Files.readAllBytes(reportFile.toPath()));
        assertEquals(reportUrl(RunData.SN), SharedDataStore.getCgmReportImageUrl(context, RunData.SN));
        // A save time under a minute old shows it was set by this download.
        assertTrue(System.currentTimeMillis() - SharedDataStore.getCgmReportSaveTime(context, RunData.SN) < 60 * 1000);
        CGMReportFragment page = reportPage(history);
        assertNotNull(page.imageReport.getDrawable());
        assertEquals(View.GONE, page.noCGMReportView.getVisibility());
    }

    /** A report URL is kept for an hour: within it the kept URL is loaded, after it a new one is fetched. */
    @Test
    public void reportUrlIsKeptForOneHour() throws Exception {
        // A copy of the report under the serial OLDER gives a second URL to keep.
        JsonObject older = server.records("cgmReports").get(0).deepCopy();
        older.addProperty("cgmSN", "OLDER");
        server.records("cgmReports").add(older);

        // Saved 59 minutes ago, within the hour: the kept OLDER URL is still used, and the file is
        // downloaded from it.
        SharedDataStore.saveCgmReport(context, reportUrl("OLDER"), RunData.SN, System.currentTimeMillis() - HOUR + 60 * 1000);
        openReportTab(patient);
        RunData.waitFor(reportFile::exists);
        assertTrue(reportFile.exists());
        assertEquals(reportUrl("OLDER"), SharedDataStore.getCgmReportImageUrl(context, RunData.SN));

        // Saved 61 minutes ago, past the hour: the page replaces the kept URL with this sensor's
        // own.
        SharedDataStore.saveCgmReport(context, reportUrl("OLDER"), RunData.SN, System.currentTimeMillis() - HOUR - 60 * 1000);
        openReportTab(patient);
        RunData.waitFor(() -> reportUrl(RunData.SN).equals(SharedDataStore.getCgmReportImageUrl(context, RunData.SN)));
        assertEquals(reportUrl(RunData.SN), SharedDataStore.getCgmReportImageUrl(context, RunData.SN));
    }

    @Test
    public void reportTabShowsTheKeptFileOffline() throws Exception {
        // With a file and a fresh URL kept for this sensor and the network off, the page must show
        // the kept file. Its intrinsic width is the PNG's 120 pixels.
        Files.write(reportFile.toPath(), RunData.reportPng());
        SharedDataStore.saveCgmReport(context, reportUrl(RunData.SN), RunData.SN, System.currentTimeMillis());
        RunData.network(false);

        CGMReportFragment page = reportPage(openReportTab(patient));
        assertEquals(120, page.imageReport.getDrawable().getIntrinsicWidth());
        assertEquals(View.GONE, page.noCGMReportView.getVisibility());
    }

    /** The glucose screen keeps the URL of this sensor's report, not its file: offline the other sensor's file is not shown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportTabOfflineShowsNoFileOfAnotherSensor() throws Exception {
        Files.write(reportFile.toPath(), RunData.reportPng());
        // The kept URL belongs to the sensor OTHER, while the file on disk is the only report
        // file.
        SharedDataStore.saveCgmReport(context, reportUrl("OTHER"), "OTHER", System.currentTimeMillis());
        Robolectric.buildActivity(GlucoseMeasureActivity.class).setup();
        // Waits until the glucose screen has stored a URL for this sensor, then goes offline; the
        // page must show the empty view, not the file.
        RunData.waitFor(() -> !SharedDataStore.getCgmReportImageUrl(context, RunData.SN).isEmpty());
        RunData.network(false);

        CGMReportFragment page = reportPage(openReportTab(patient));
        assertEquals(View.VISIBLE, page.noCGMReportView.getVisibility());
    }

    @Test
    public void closingTheHistoryKeepsGlideForTheRestOfTheApp() {
        // Getting the same Glide instance before and after destroying the history shows that
        // closing it leaves Glide in place.
        Glide glide = Glide.get(context);
        Intent intent = new Intent(context, CGMHistoryActivity.class)
                .putExtra("EXTRA_PATIENT_MODEL", patient).putExtra("EXTRA_CMG_HISTORY_MODEL", 2);
        Robolectric.buildActivity(CGMHistoryActivity.class, intent).setup().destroy();
        assertSame(glide, Glide.get(context));
    }

    @Test
    public void reportTabSaysWhenThereIsNoReportOrNoNetwork() throws Exception {
        // With no report on the server, the page ends on the empty view with the cgm_report_empty
        // text. Offline it shows the network message instead.
        server.records("cgmReports").clear();
        CGMReportFragment page = reportPage(openReportTab(patient));
        // reportLoading turns false once the request has ended, so the views are checked only
        // after the answer.
        RunData.waitFor(() -> !page.reportLoading);
        assertEquals(View.VISIBLE, page.noCGMReportView.getVisibility());
        assertEquals(context.getString(R.string.cgm_report_empty), page.tvNoReport.getText().toString());

        RunData.network(false);
        CGMReportFragment offline = reportPage(openReportTab(patient));
        assertEquals(View.VISIBLE, offline.noCGMReportView.getVisibility());
        assertEquals("网络异常，请检查后重试", offline.tvNoReport.getText().toString());
    }

    @Test
    public void fullScreenReportShowsTheFileAndATapClosesIt() throws Exception {
        // The full-screen view decodes report.jpg and reports the source width, 120, once isReady
        // is true. A tap on the root layout then finishes the activity.
        Files.write(reportFile.toPath(), RunData.reportPng());
        ReportImageActivity report = Robolectric.buildActivity(ReportImageActivity.class).setup().get();
        RunData.waitFor(report.imageReport::isReady);

        assertEquals(120, report.imageReport.getSWidth());
        report.findViewById(R.id.rl_report_image).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(report.isFinishing());
    }
}
