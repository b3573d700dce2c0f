package com.fenrazo.healthcare;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.cgm.measure.YaPeiMeasureManager;
import app.database.DatabaseManager;
import app.datacenter.DataCenter;
import app.datacenter.HttpApiImpl;
import app.sdk.SdkEntry;
import c.c.a.datasync.DataSyncManager;

import com.fenrazo.sdk.model.HSPatientModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stub.server.HospitalServer;

/**
 * Data made for a run, dated from now: the patient a sensor read leaves in the database, the sensor's
 * readings every 15 minutes up to now on the server stand-in, and its report image there.
 */
public final class RunData {
    public static final String SN = "CGM-RUN-01";
    public static final long MINUTE = 60 * 1000;
    /** Oldest first; 1.5 and 30.2 lie outside 2.2..27.8, 3.5 is low and 11.2 high. */
    public static final double[] VALUES = {5.6, 6.1, 1.5, 7.4, 8.3, 11.2, 9.0, 30.2, 7.7, 6.5, 3.5, 6.0};

    private RunData() {
    }

    public static String time(long millis) {
        // SimpleDateFormat is not thread-safe, so each call creates its own. The default time zone
        // matches System.currentTimeMillis() arithmetic elsewhere.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Writes the run's data file for a sensor started at sensorStart, starts the stand-in with it and
     * points the SDK at it. A reading's index counts 5-minute steps from the sensor start.
     */
    public static HospitalServer startServer(Context context, File dir, long sensorStart) throws IOException {
        JsonObject data = new JsonObject();
        JsonArray cgm = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < VALUES.length; i++) {
            JsonObject reading = new JsonObject();
            reading.addProperty("cgmSN", SN);
            reading.addProperty("manufactor", "Yapei");
            // The newest reading is 5 minutes before now and each earlier one 15 minutes before
            // the next. With 12 values the oldest is 11 × 15 + 5 = 170 minutes back.
            long measured = now - (VALUES.length - 1 - i) * 15 * MINUTE - 5 * MINUTE;
            // The inverse of (index + 1) × 5 minutes: measured 60 minutes after the start gives 12
            // - 1 = 11. Integer division floors any remainder.
            reading.addProperty("index", (measured - sensorStart) / (5 * MINUTE) - 1);
            reading.addProperty("dataType", 1);
            reading.addProperty("value", VALUES[i]);
            reading.addProperty("measureTime", time(measured));
            cgm.add(reading);
        }
        data.add("cgm", cgm);
        JsonArray reports = new JsonArray();
        JsonObject report = new JsonObject();
        report.addProperty("cgmSN", SN);
        // JSON carries text only, so the image bytes travel as Base64.
        report.addProperty("image", Base64.getEncoder().encodeToString(reportPng()));
        reports.add(report);
        data.add("cgmReports", reports);
        File file = new File(dir, "run-data.json");
        // The directory may not exist yet, as target/launch on a clean build.
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(data.toString());
        }
        HospitalServer server = HospitalServer.start(file.getPath());
        SdkEntry.init(context, server.url());
        return server;
    }

    /** The patient a sensor read leaves in the database: id -1, sensor SN, started at sensorStart. */
    public static HSPatientModel savePatient(long sensorStart) {
        HSPatientModel patient = new HSPatientModel();
        patient.setPatientId(-1);
        patient.setPatientName("");
        patient.setCgmSn(SN);
        patient.setCgmStartTime(time(sensorStart));
        // This status and the -1 id are what the tests' screens expect from the saved patient.
        patient.setCgmStudyStatus(1);
        DataCenter.getInstance().savePatient(patient);
        return patient;
    }

    /** Runs the Application's start again after reset(), so a test starts the app afresh on an empty database. */
    public static void freshStart() {
        reset();
        // Robolectric does not rerun onCreate by itself, and the singletons from the last start
        // are already gone.
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Drops what a start left in static singletons, which outlive Robolectric's Application. */
    public static void reset() {
        if (DatabaseManager.instance != null) {
            // Closed before being dropped so the next start opens its own database on the same
            // file.
            DatabaseManager.instance.getDatabase().close();
            DatabaseManager.instance = null;
        }
        DataCenter.instance = null;
        HttpApiImpl.instance = null;
        if (DataSyncManager.instance != null) {
            // Interrupts a running sync so it cannot write into the next test's state.
            DataSyncManager.instance.executor.shutdownNow();
            DataSyncManager.instance = null;
        }
        if (YaPeiMeasureManager.instance != null) {
            // Quits the manager's looper thread; dropping the reference alone would leave it
            // running.
            YaPeiMeasureManager.instance.measureThread.quit();
            YaPeiMeasureManager.instance = null;
        }
        // EventBus has no public reset, so its default instance is cleared by reflection.
        // Otherwise subscribers of an old start would still get events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Wi-Fi connected, or no network at all. */
    public static void network(boolean connected) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how the app sees "offline".
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds, for at most fifteen seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 × 50 ms is fifteen seconds. The real sleep lets background threads progress while
        // the main looper runs their posted results.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Runs work posted after the condition turned true, and also after a timeout. The caller's
        // assert then decides.
        ShadowLooper.idleMainLooper();
    }

    public static byte[] reportPng() throws IOException {
        // A 120x60 single-colour image; tests check the 120-pixel width after decoding.
        BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x79, 0x7B, 0xAE));
        graphics.fillRect(0, 0, 120, 60);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
