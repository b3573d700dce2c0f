package c.c.a.datasync;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.HSPatientModel;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cgm.SensorScan;
import app.datacenter.DataCenter;
import app.sdk.SdkEntry;
import app.support.DateUtils;
import stub.server.HospitalServer;

/** A fresh store, the server stand-in on loopback with the app pointed at it, and the sensor SYNC01's data. */
class SyncSetup {
    static final String SN = "SYNC01";
    static final String START = DateUtils.formatMillis(System.currentTimeMillis() - 10 * 3600 * 1000L, "yyyy-MM-dd HH:mm:ss");
    final Context app = RuntimeEnvironment.getApplication();
    final HospitalServer server;

    SyncSetup() throws IOException {
        SensorScan.freshStore();
        SensorScan.network(true);
        server = HospitalServer.start("stub/server/hospital.json");
        SdkEntry.updateBaseUrl(server.url());
    }

    DataSyncManager manager() {
        return DataSyncManager.getInstance(app);
    }

    /** The patient a sensor read leaves, with readings 11..10+count waiting for upload (none: only the patient). */
    void readSensor(int count) {
        HSPatientModel patient = new HSPatientModel();
        patient.setPatientId(-1);
        patient.setPatientName("");
        patient.setCgmSn(SN);
        patient.setCgmStartTime(START);
        patient.setCgmStudyStatus(1);
        List<HSPatientModel> patients = new ArrayList<>();
        patients.add(patient);
        DataCenter.getInstance().savePatients(patients);
        List<CgmData> readings = new ArrayList<>();
        for (int index = 11; index < 11 + count; index++) {
            CgmData reading = new CgmData();
            reading.setIndex(index);
            reading.setValue(6.0);
            reading.setDataType(1);
            reading.setCgmSN(SN);
            reading.setStartTime(START);
            reading.setMeasureTime(DateUtils.addMillis(START, (index + 1) * 5 * 60 * 1000L));
            reading.setManufactor("cj_yapei_freestyle");
            reading.setNeedUpload(true);
            readings.add(reading);
        }
        DataCenter.getInstance().updateCgmData(readings, patient, 0, 5);
    }

    /** A reading of SYNC01 that only the server has. */
    void serverReading(int index) {
        JsonObject reading = new JsonObject();
        reading.addProperty("cgmSN", SN);
        reading.addProperty("index", index);
        reading.addProperty("value", 8.0);
        reading.addProperty("dataType", 1);
        reading.addProperty("startTime", START);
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
            if (SN.equals(reading.get("cgmSN").getAsString())) count++;
        }
        return count;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void awaitSyncEnd() throws InterruptedException {
        await(() -> !manager().syncing.get());
        assertFalse(manager().syncing.get());
    }

    void stop() throws IOException {
        server.stop();
    }
}
