/*
 * Prepares each sync test with a fresh app start, the network on, and a HospitalServer loaded from
 * hospital.json with the SDK's base URL pointed at it. Helpers seed the patient and readings on
 * the app side or the server side, all for the serial SN and timed in 5-minute steps from START.
 * awaitSyncEnd and serverCount give the tests what they check, and stop shuts the server.
 */
package c.c.a.datasync;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.fenrazo.healthcare.RunData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.datacenter.DataCenter;
import app.sdk.SdkEntry;
import app.support.DateUtils;
import stub.server.HospitalServer;

/** A fresh start, the server stand-in on loopback with the app pointed at it, and the run sensor's data. */
class SyncSetup {
    static final String SN = RunData.SN;
    /**
     * Set once when the class loads, so every test in the same JVM shares this sensor start, ten
     * hours back.
     */
    static final long START_MILLIS = System.currentTimeMillis() - 10 * 3600 * 1000L;
    static final String START = RunData.time(START_MILLIS);
    final Context app = RuntimeEnvironment.getApplication();
    final HospitalServer server;

    SyncSetup() throws IOException {
        RunData.freshStart();
        RunData.network(true);
        server = HospitalServer.start("stub/server/hospital.json");
        SdkEntry.updateBaseUrl(server.url());
    }

    DataSyncManager manager() {
        // RunData.freshStart drops the singleton, so this returns the manager of the current
        // start.
        return DataSyncManager.getInstance(app);
    }

    /** The patient a sensor read leaves, with readings 11..10+count waiting for upload (none: only the patient). */
    void readSensor(int count) {
        HSPatientModel patient = RunData.savePatient(START_MILLIS);
        List<CgmData> readings = new ArrayList<>();
        // Indices start at 11, so a count of 4 gives readings 11 to 14. A count of 0 skips the
        // loop, and only the patient is saved.
        for (int index = 11; index < 11 + count; index++) {
            CgmData reading = new CgmData();
            reading.setIndex(index);
            reading.setValue(6.0);
            reading.setDataType(1);
            reading.setCgmSN(SN);
            reading.setStartTime(START);
            // Each reading is measured (index + 1) × 5 minutes after START, so index 11 lands 60
            // minutes in.
            reading.setMeasureTime(DateUtils.addMillis(START, (index + 1) * 5 * 60 * 1000L));
            reading.setManufactor("cj_yapei_freestyle");
            reading.setNeedUpload(true);
            readings.add(reading);
        }
        // The tests then find these readings in getCgmData until an upload marks them.
        DataCenter.getInstance().updateCgmData(readings, patient, 0, 5);
    }

    /** A reading of the sensor that only the server has. */
    void serverReading(int index) {
        JsonObject reading = new JsonObject();
        reading.addProperty("cgmSN", SN);
        reading.addProperty("index", index);
        reading.addProperty("value", 8.0);
        reading.addProperty("dataType", 1);
        reading.addProperty("startTime", START);
        // Same timing rule as readSensor: index 300 is measured (300 + 1) × 5 = 1505 minutes after
        // START.
        reading.addProperty("measureTime", DateUtils.addMillis(START, (index + 1) * 5 * 60 * 1000L));
        reading.addProperty("manufactor", "cj_yapei_freestyle");
        server.records("cgm").add(reading);
    }

    void serverReport() {
        JsonObject report = new JsonObject();
        report.addProperty("cgmSN", SN);
        server.records("cgmReports").add(report);
    }

    int serverCount() {
        int count = 0;
        for (JsonObject reading : server.records("cgm")) {
            // Only records with this sensor's serial are counted.
            if (SN.equals(reading.get("cgmSN").getAsString())) count++;
        }
        return count;
    }

    void awaitSyncEnd() throws InterruptedException {
        // RunData.waitFor idles the main looper for up to fifteen seconds; the assertion then
        // fails the test if a sync is still running.
        RunData.waitFor(() -> !manager().syncing.get());
        assertFalse(manager().syncing.get());
    }

    void stop() throws IOException {
        server.stop();
    }
}
