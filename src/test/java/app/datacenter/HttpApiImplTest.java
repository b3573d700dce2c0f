/*
 * Tests run HttpApiImpl requests against a HospitalServer that each test starts from a JSON data
 * file. They then check one of three things: what the callback received, what DataCenter or the
 * DAO tables stored, or what the server recorded. start() drops every singleton, the token and the
 * database, so no state carries over between tests. Requests finish asynchronously, so call() and
 * rows() poll while idling the main looper until a callback or a stored row shows up.
 * SdkEntry.init must run with the server's URL before HttpApiImpl.getInstance is called.
 */
package app.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.database.DatabaseManager;
import app.response.ApiResult;
import app.response.ErrorInfo;
import app.sdk.SdkEntry;
import app.sync.SyncCallback;
import app.sync.SyncEnums;

import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodKetoneData;
import com.fenrazo.sdk.model.BloodPressureData;
import com.fenrazo.sdk.model.BloodTemData;
import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.EventModel;
import com.fenrazo.sdk.model.HSDeviceInfoModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSLoginResponseModel;
import com.fenrazo.sdk.model.HSPatientAdviceListModel;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSQaHistoryDataModel;
import com.fenrazo.sdk.model.HSQaLiquidTypeModel;
import com.fenrazo.sdk.model.HSQaLiquidsModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSTestStripModel;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModel;
import com.fenrazo.sdk.model.HemoglobinData;
import com.fenrazo.sdk.model.InsulinExecutionModel;
import com.fenrazo.sdk.model.InsulinExecutionRecord;
import com.fenrazo.sdk.model.PatientHisAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.UpGlucoseTempModel;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;
import com.fenrazo.sdk.model.UploadCgmData;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stub.server.HospitalServer;

/**
 * The server jobs of HttpApiImpl against the hospital server stand-in, joined as the app joins them
 * (SdkEntry.init with the server's URL, then HttpApiImpl.getInstance), on a fresh database.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpApiImplTest {
    /**
     * Most requests go straight to the server. Only the offline test switches to LOCAL_ONLY to
     * read from the cache.
     */
    private static final SyncEnums.SyncMode SERVER = SyncEnums.SyncMode.SERVER_ONLY;

    /**
     * This is the one Robolectric application for the test. activityContextIsNotKept expects
     * HttpApiImpl to hold this exact instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HospitalServer server;
    private HttpApiImpl api;
    private DataCenter dc;

    /** Collects what a request hands back. */
    static class Answer implements SyncCallback {
        /**
         * The fields are volatile because a callback may run on a worker thread while the test
         * thread polls them. done is written after data or error, so once await sees done, the
         * value is visible too.
         */
        volatile Object data;
        volatile ErrorInfo error;
        volatile boolean done;

        @Override
        public <T> void onSuccess(T data, ApiResult apiResult, ErrorInfo errorInfo) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(ApiResult apiResult, ErrorInfo errorInfo, Throwable throwable) {
            error = errorInfo;
            done = true;
        }

        @Override
        public void onStart(ApiResult apiResult, ErrorInfo errorInfo) {
        }

        @Override
        public void onFinish(ApiResult apiResult, ErrorInfo errorInfo) {
        }
    }

    @Before
    public void start() throws Exception {
        // Each test gets its own server with freshly loaded records, so records that one test adds
        // never reach another. stop() shuts it down.
        server = HospitalServer.start("stub/server/hospital.json");
        // The previous test's database connection is closed before the singleton is dropped and
        // its file deleted.
        if (DatabaseManager.instance != null) DatabaseManager.instance.getDatabase().close();
        DatabaseManager.instance = null;
        DataCenter.instance = null;
        // Clearing these three forces getInstance to build new objects tied to this test's server
        // URL and empty database.
        HttpApiImpl.instance = null;
        // A token from an earlier test's sign-in would otherwise be sent with this test's
        // requests.
        TokenStore.setToken(null);
        app.deleteDatabase("fenrazo");
        // The network must count as connected before init; offline behavior is tested separately.
        online(true);
        SdkEntry.init(app, server.url());
        // getInstance runs after SdkEntry.init, which has already been given this test's server
        // URL.
        api = HttpApiImpl.getInstance(app);
        dc = DataCenter.getInstance();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Sets a connected Wi-Fi network on the shadow ConnectivityManager, or null for no active
     * network.
     */
    private void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Polls the condition for up to 10000 ms. Each round idles the main looper so posted callbacks
     * run, checks the deadline, then sleeps 20 ms. A condition that never holds fails with "timed
     * out" after about 500 rounds. One that already holds returns without idling at all.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /**
     * Passes a fresh Answer as the callback and waits until either callback sets done. It does not
     * check which one fired, so callers read data or error themselves.
     */
    private static Answer call(Consumer<Answer> request) throws InterruptedException {
        Answer answer = new Answer();
        request.accept(answer);
        await(() -> answer.done);
        return answer;
    }

    /** Rows of an entity's table, once at least {@code count} have landed. */
    private <T> List<T> rows(Class<T> entity, int count) throws InterruptedException {
        await(() -> DatabaseManager.getInstance(app).getDaoSession().getDao(entity).count() >= count);
        return (List<T>) DatabaseManager.getInstance(app).getDaoSession().getDao(entity).loadAll();
    }

    /**
     * Runs the setters on the model and returns it, so request bodies can be built inline.
     */
    private static <T> T item(T model, Consumer<T> fields) {
        fields.accept(model);
        return model;
    }

    @Test
    public void signInSendsTokenAndProfileStoresStaff() throws Exception {
        Answer login = call(a -> api.login("nurse02", "secret", a, SERVER));
        // After login, TokenStore must hold the same token the login answer carried.
        assertEquals(((HSLoginResponseModel) login.data).getSyb_data(), TokenStore.getToken());

        call(a -> api.getStaffInfo("nurse02", a, SERVER, RequestType.SYNC));
        // The callback firing does not mean the staff row is stored yet, so the test waits for it
        // separately.
        await(() -> dc.getStaff("nurse02") != null);
        assertEquals("Zhang Wei", dc.getStaff("nurse02").getUserName());
    }

    @Test
    public void patientsDetailBySensorAndOutpatient() throws Exception {
        call(a -> api.fetchPatients(a, 1));
        List<HSPatientModel> patients = rows(HSPatientModel.class, 3);
        assertEquals(3, patients.size());
        // The assertion compares doubles with a tolerance of 0.001.
        assertEquals(7.1, dc.getPatientById(1).getMeatureValue(), 0.001);

        call(a -> api.getPatientInfo("2", a, SERVER, RequestType.SYNC, true));
        await(() -> dc.getPatientInfo("2") != null);
        assertEquals("Chen Gang", dc.getPatientInfo("2").getPatientName());

        // Looks up a patient by sensor serial. The answer carries the patient model directly.
        Answer bySensor = call(a -> api.getPatientFile("CGM0001", a));
        assertEquals(1, ((HSPatientModel) bySensor.data).getPatientId());
        // patient 2 has no sensor: it answers no serial
        JsonObject later = server.records("patients").get(0).deepCopy();
        // Copies the first patient record, gives it id 45 and a new serial, and appends it to the
        // server's live records. The next lookup by that serial then finds 45 without restarting
        // the server.
        later.addProperty("patientId", 45);
        later.addProperty("cgmSn", "ZX-45");
        server.records("patients").add(later);
        assertEquals(45, ((HSPatientModel) call(a -> api.getPatientFile("ZX-45", a)).data).getPatientId());
        // An unknown serial arrives through onFailure with error code 404.
        assertEquals(404, call(a -> api.getPatientFile("NO-SUCH-SN", a)).error.getErrorCode());
        assertNotNull(call(a -> api.getOutPatientInfo("ID1001", a)).data);
    }

    @Test
    public void glucoseHistoryByTimeAndOfOnePatient() throws Exception {
        call(a -> api.getGlucoseHistory("2024-05-06", "2024-05-06", a, SERVER, RequestType.SYNC, true));
        // The two rows fetched here stay in the table. The next fetch only has to bring the total
        // to three.
        assertEquals(2, rows(HSGlucoseHistoryDataModel.class, 2).size());

        // The history is filtered to patient "1" and passes null for the third filter.
        call(a -> api.fetchGlucoseHistoryByTime("2024-05-01", "2024-05-07", null, "1", a, SERVER));
        assertEquals(3, rows(HSGlucoseHistoryDataModel.class, 3).size());
    }

    @Test
    public void glucoseUploadsAdviceResultsAndSyncedChanges() throws Exception {
        // uploaded from the local store: their local keys must not come back from the server
        HSGlucoseDataModel reading = item(new HSGlucoseDataModel(), m -> {
            m.setLocalId(1L);
            m.setPatientId("2");
            m.setMeasureTime("2024-05-07 07:00:00");
            m.setMeatureValue(6.6);
        });
        // Uploading one reading returns an empty list.
        assertEquals(0, ((List<?>) call(a -> api.uploadGlucoseRecords(Collections.singletonList(reading), a, SERVER)).data).size());
        HSGlucoseDataModel result = item(new HSGlucoseDataModel(), m -> {
            m.setLocalId(2L);
            m.setPatientId("2");
            m.setMeasureTime("2024-05-07 08:00:00");
            m.setMeatureValue(7.7);
        });
        assertEquals(0, ((List<?>) call(a -> api.uploadGlucoseData(Collections.singletonList(result), a, SERVER)).data).size());

        UpdateGlucoseDataModel changed = item(new UpdateGlucoseDataModel(), m -> {
            m.setId(9003L);
            m.setMeatureValue(8.0);
        });
        UpdateGlucoseDataModel unknown = item(new UpdateGlucoseDataModel(), m -> m.setId(42L));
        // Two changes are sent, one with an id the server does not hold (42). The answer list has
        // one entry.
        assertEquals(1, ((List<?>) call(a -> api.updateGlucoseData(Arrays.asList(changed, unknown), a, SERVER)).data).size());

        call(a -> api.fetchGlucoseHistoryByTime("2024-05-06", "2024-05-07", null, "2", a, SERVER));
        // Patient 2's history then has three rows. The checks below match values exactly, which
        // works because each value was sent as-is: the updated 8.0 and the two uploads 6.6 and
        // 7.7.
        List<HSGlucoseHistoryDataModel> history = rows(HSGlucoseHistoryDataModel.class, 3);
        assertEquals(3, history.size());
        assertTrue(history.stream().anyMatch(h -> h.getMeatureValue() == 8.0));
        assertTrue(history.stream().anyMatch(h -> h.getMeatureValue() == 6.6));
        assertTrue(history.stream().anyMatch(h -> h.getMeatureValue() == 7.7));
    }

    @Test
    public void adviceTasksTodayUnfinishedAndPatientAdvice() throws Exception {
        // All the numeric filters are 0.
        call(a -> api.getAdviceTasks(0, 0, 0, a, SERVER, RequestType.SYNC, true));
        await(() -> dc.getGlucoseAdviceTask(501) != null);
        // Task 501 is read from DataCenter, not from the callback data.
        assertEquals("A1", dc.getGlucoseAdviceTask(501).getAdviceId());
        assertEquals(2, rows(HSGlucoseAdviceTaskModel.class, 2).size());
        call(a -> api.fetchInsulinAdvice(0, 0, 0, null, null, null, a, SERVER, RequestType.SYNC, true));
        assertEquals(2, rows(HSInsulinAdviceTaskModel.class, 2).size());
        call(a -> api.getTodayAdvice(0, a, SERVER, RequestType.SYNC, true));
        assertEquals(2, rows(PatientTodayAdviceModel.class, 2).size());
        call(a -> api.fetchUnfinishedAdvice(a));
        assertEquals(2, rows(PatientHisAdviceModel.class, 2).size());
        call(a -> api.getPatientAdviceList("1", a, SERVER, RequestType.SYNC, true));
        // This waits on the list size because the callback can fire before the stored list is
        // updated.
        await(() -> dc.getPatientAdviceList("1").size() == 2);
        List<HSPatientAdviceListModel> advice = dc.getPatientAdviceList("1");
        assertTrue(advice.stream().anyMatch(m -> "Fasting glucose".equals(m.getAdviceName())));
        // another patient's list replaces the stored one
        call(a -> api.getPatientAdviceList("2", a, SERVER, RequestType.SYNC, true));
        // After patient 2's fetch, DataCenter returns that patient's single entry.
        await(() -> dc.getPatientAdviceList("2").size() == 1);
    }

    @Test
    public void measurePeriodsOfDepartment() throws Exception {
        // The department id goes out as the string "11" and is read back with the int 11.
        call(a -> api.getMeasurePeriods("11", a, SERVER, RequestType.SYNC, true));
        await(() -> dc.getMeasurePeriods(11).size() == 3);
    }

    @Test
    public void temporaryGlucoseDownloadAndUpload() throws Exception {
        UpGlucoseTempModel temp = item(new UpGlucoseTempModel(), m -> {
            m.setName("Gao Jun");
            m.setMeasureTime("2024-05-06 12:00:00");
            m.setMeatureValue("6.0");
            m.setDeptId(11);
        });
        assertNotNull(call(a -> api.uploadBloodGlucoseTemp(Collections.singletonList(temp), a, SERVER)).data);

        // Fetches page 1 with 10 per page for department 11. The answer reports three in total,
        // and the same three land in the table.
        BloodTemData page = (BloodTemData) call(a -> api.fetchBloodTemp(1, 10, 11, "", a, true)).data;
        assertEquals(3, page.getTotal());
        assertEquals(3, rows(BloodGlucoseTempModel.class, 3).size());
    }

    @Test
    public void insulinExecutionUploads() throws Exception {
        InsulinExecutionRecord record = item(new InsulinExecutionRecord(), m -> m.setPatientId(1L));
        InsulinExecutionModel execution = item(new InsulinExecutionModel(), m -> m.setPatientId(2));
        // A null error means onFailure never ran, so both execution uploads succeeded.
        assertNull(call(a -> api.uploadInsulinRecords(Collections.singletonList(record), a)).error);
        assertNull(call(a -> api.uploadInsulinExecution(Collections.singletonList(execution), a, SERVER)).error);
        // Each upload left exactly one record in its collection on the server.
        assertEquals(1, server.records("insulinExecutionRecords").size());
        assertEquals(1, server.records("insulinExecutions").size());
    }

    @Test
    public void qaLiquidsTypesHistoryAndMeasures() throws Exception {
        call(a -> api.getQaLiquids("Yapei", null, a, SERVER, RequestType.SYNC, true));
        assertEquals(2, rows(HSQaLiquidsModel.class, 2).size());
        HSQaLiquidsModel opened = item(new HSQaLiquidsModel(), m -> {
            m.setLiquidNum("L-100");
            m.setManufactor("Yapei");
            m.setBottleOpenTime("2024-05-06 06:00:00");
        });
        // Uploading one opened bottle returns a list with one entry.
        List<?> synced = (List<?>) call(a -> api.uploadQaLiquids(Collections.singletonList(opened), a, SERVER)).data;
        assertEquals(1, synced.size());

        // The liquid types for this manufacturer land in their own table, three rows.
        call(a -> api.fetchQaLiquidTypes("Yapei", 1, a, SERVER, RequestType.SYNC));
        assertEquals(3, rows(HSQaLiquidTypeModel.class, 3).size());

        HSQaMeasureDataModel measure = item(new HSQaMeasureDataModel(), m -> {
            m.setEquipmentSn("GM-01");
            m.setQaTime("2024-05-07 06:30:00");
            m.setDeptId(11);
            m.setType(1);
        });
        call(a -> api.uploadQaMeasure(Collections.singletonList(measure), a, SERVER));
        // The measure uploaded just before is sent for the same device, department and type that
        // this history query filters on.
        call(a -> api.fetchQaHistory("2024-05-06", "2024-05-07", "GM-01", "11", 1, a, true));
        assertEquals(3, rows(HSQaHistoryDataModel.class, 3).size());
    }

    @Test
    public void testStripsDownloadAndUpload() throws Exception {
        HSTestStripModel strip = item(new HSTestStripModel(), m -> {
            m.setStripLotNum("S2407");
            m.setManufacturer("Yapei");
            m.setDeptId(11);
            m.setType(1);
        });
        // One strip is uploaded and one entry comes back. Downloading afterwards gives three rows
        // in the table.
        assertEquals(1, ((List<?>) call(a -> api.uploadTestStrips(Collections.singletonList(strip), a, SERVER)).data).size());
        call(a -> api.getTestStrips(11, "Yapei", null, 0, 1, a, SERVER, RequestType.SYNC, true));
        assertEquals(3, rows(HSTestStripModel.class, 3).size());
    }

    @Test
    public void deviceInfoReturnStatusAndServerPort() throws Exception {
        // The status goes from "1" to "2" through a full device upload, then to "3" through the
        // status-only update. Each step is read back from the server.
        HSDeviceInfoModel device = (HSDeviceInfoModel) call(a -> api.getDeviceInfo("GM-01", a, SERVER)).data;
        assertEquals("1", device.getStatus());
        device.setStatus("2");
        call(a -> api.uploadDeviceInfo(device, a, SERVER));
        assertEquals("2", ((HSDeviceInfoModel) call(a -> api.getDeviceInfo("GM-01", a, SERVER)).data).getStatus());
        HSUpdateDeviceStatusModel status = item(new HSUpdateDeviceStatusModel(), m -> {
            m.setEquipmentSn("GM-01");
            m.setStatus("3");
        });
        call(a -> api.updateDeviceStatus(status, a));
        assertEquals("3", ((HSDeviceInfoModel) call(a -> api.getDeviceInfo("GM-01", a, SERVER)).data).getStatus());
        // The port comes back in the callback as the string "5555".
        assertEquals("5555", call(a -> api.getZmqPort(a, SERVER, RequestType.SYNC, true)).data);
    }

    @Test
    public void appVersionAndNewVersionCheck() throws Exception {
        // The callback data here is the version string itself.
        assertEquals("1.2.0", call(a -> api.fetchSystemConfig(a)).data);
        assertNotNull(call(a -> api.checkNewVersion("nurse", "pda", "1.0.0", a, SERVER)).data);
    }

    @Test
    public void eventsAndMeasurementUploads() throws Exception {
        EventModel event = item(new EventModel(), m -> {
            m.setEventType("LOGIN");
            m.setEventTime("2024-05-06 08:00:00");
        });
        call(a -> api.uploadEvents(Collections.singletonList(event), a, SERVER));
        assertEquals(1, server.records("events").size());
        BloodPressureData pressure = item(new BloodPressureData(), m -> m.setPatientId(1));
        BloodKetoneData ketone = item(new BloodKetoneData(), m -> m.setPatientId(2));
        HemoglobinData hemoglobin = item(new HemoglobinData(), m -> m.setPatientId(3));
        // Each of the three uploads of a single item returns an empty list.
        assertEquals(0, ((List<?>) call(a -> api.uploadBloodPressure(Collections.singletonList(pressure), a, SERVER)).data).size());
        assertEquals(0, ((List<?>) call(a -> api.uploadBloodKetone(Collections.singletonList(ketone), a, SERVER)).data).size());
        assertEquals(0, ((List<?>) call(a -> api.uploadHemoglobin(Collections.singletonList(hemoglobin), a, SERVER)).data).size());
    }

    @Test
    public void cgmDownloadUploadActivationAndReport() throws Exception {
        call(a -> api.fetchCgmData(1, "CGM0001", a));
        assertEquals(12, rows(CgmData.class, 12).size());
        // rows() is called again here, which reloads the table, and the first row belongs to
        // patient 1.
        assertEquals(1, rows(CgmData.class, 12).get(0).getPatientId());

        UploadCgmData reading = new UploadCgmData();
        reading.setCgmSN("CGM0001");
        reading.setMeasureTime("2024-05-06 11:00:00");
        reading.setValue(5.7);
        // Index 13 follows the 12 readings just downloaded.
        reading.setIndex(13);
        call(a -> api.uploadCgmData(Collections.singletonList(reading), a));
        // a later read uploads the same index again: the server keeps the newest one
        reading.setValue(6.1);
        // The same object is sent again with only its value changed.
        call(a -> api.uploadCgmData(Collections.singletonList(reading), a));
        CgmActiveData active = item(new CgmActiveData(), m -> {
            m.setCgmSN("CGM0002");
            m.setPatientId(2L);
        });
        call(a -> api.uploadCgmActive(Collections.singletonList(active), a));
        assertEquals(1, server.records("cgmActive").size());
        // After the re-download the table holds 13 readings, not 14. Index 13 carries the later
        // value 6.1.
        call(a -> api.fetchCgmData(1, "CGM0001", a));
        List<CgmData> readings = rows(CgmData.class, 13);
        assertEquals(13, readings.size());
        assertTrue(readings.stream().anyMatch(c -> c.getIndex() == 13 && c.getValue() == 6.1));

        // The report image for the sensor only has to come back non-null.
        assertNotNull(call(a -> api.getPatientCgmImage("CGM0001", a)).data);
    }

    @Test
    public void offlineReadsComeFromDiskCacheAndWritesFail() throws Exception {
        // Reading GM-01 once while online gives the LOCAL_ONLY read below something to return.
        call(a -> api.getDeviceInfo("GM-01", a, SERVER));
        online(false);
        Answer cached = call(a -> api.getDeviceInfo("GM-01", a, SyncEnums.SyncMode.LOCAL_ONLY));
        assertEquals("GM-01", ((HSDeviceInfoModel) cached.data).getEquipmentSn());
        // GM-02 was never fetched, so the offline read fails with code 1000.
        assertEquals(1000, call(a -> api.getDeviceInfo("GM-02", a, SyncEnums.SyncMode.LOCAL_ONLY)).error.getErrorCode());
        // An upload while offline fails with code 1005.
        assertEquals(1005, call(a -> api.uploadEvents(Collections.singletonList(new EventModel()), a, SERVER)).error.getErrorCode());
    }

    @Test
    public void nonSuccessBodyGoesToOnFailure() throws Exception {
        // A non-success body arrives through onFailure. The numeric error code, the string code
        // and the message are all taken from it.
        ErrorInfo error = call(a -> api.getDeviceInfo("GM-99", a, SERVER)).error;
        assertEquals(404, error.getErrorCode());
        assertEquals("404", error.getCode());
        assertEquals("not found", error.getMessage());
    }

    @Test
    public void endedSessionBroadcastsLogout() throws Exception {
        String token = ((HSLoginResponseModel) call(a -> api.login("nurse01", "secret", a, SERVER)).data).getSyb_data();
        server.endSession(token);
        Answer answer = new Answer();
        // call() is not used here, because no callback is expected once the session has ended.
        api.getDeviceInfo("GM-01", answer, SERVER);
        // Success is judged by the logout broadcast on the shadow application.
        await(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(intent -> "BROADCAST_RECEIVER_LOGOUT".equals(intent.getAction())));
        // The request's callback never ran.
        assertFalse(answer.done);
    }

    @Test
    public void activityContextIsNotKept() {
        // Clearing the instance makes getInstance build a new object from the activity context.
        HttpApiImpl.instance = null;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The request helper must keep the application context, not the activity it was given.
        assertSame(app, HttpApiImpl.getInstance(activity).requestHelper.appContext);
    }

    @Test
    public void rejectedTokenSignsInAgainAndReplays() throws Exception {
        // The stored account name and password are in place before login, so a later rejected
        // token can lead to a fresh sign-in.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account_name", "nurse01").putString("account_password", "secret").commit();
        String token = ((HSLoginResponseModel) call(a -> api.login("nurse01", "secret", a, SERVER)).data).getSyb_data();
        // The server rejects the revoked token, but the port request below still succeeds and
        // TokenStore then holds a different token.
        server.revoke(token);
        assertEquals("5555", call(a -> api.getZmqPort(a, SERVER, RequestType.SYNC, false)).data);
        String refreshed = TokenStore.getToken();
        assertNotEquals(token, refreshed);

        // Expiring the refreshed token triggers the same path again. The request is replayed,
        // returns GM-01, and the token changes once more.
        server.expire(refreshed);
        assertEquals("GM-01", ((HSDeviceInfoModel) call(a -> api.getDeviceInfo("GM-01", a, SERVER)).data).getEquipmentSn());
        assertNotEquals(refreshed, TokenStore.getToken());
    }
}
