/*
 * Exercises DataCenter as the app's front to its local store, one test per kind of record, each on
 * a new database file. openStore clears both singletons, deletes "fenrazo" and calls
 * DataCenter.initialize. closeStore closes and clears them again after the test. Tests save
 * through DataCenter or the handler that one of its get…Store methods returns, then read back
 * through its queries. The assertions thus fix each query's filters, ordering, duplicate handling
 * and update-in-place behaviour. The last group covers CGM upload flags with the EventBus report
 * event, the history cache step, and handlers built straight on the Context.
 */
package app.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.data.handler.CrisisValueHandler;
import app.data.handler.GlucoseHistoryDataHandler;
import app.data.handler.PatientMeasureDataHandler;
import app.data.handler.WristbandDataHandler;
import app.database.DatabaseManager;
import app.event.CgmReportUpdateEvent;
import app.support.DateUtils;

import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodKetoneData;
import com.fenrazo.sdk.model.BloodPressureData;
import com.fenrazo.sdk.model.BloodTemData;
import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.DataAuth;
import com.fenrazo.sdk.model.EventModel;
import com.fenrazo.sdk.model.HSCrisisValueModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSMeasurePeriodModel;
import com.fenrazo.sdk.model.HSPatientInfoModel;
import com.fenrazo.sdk.model.HSPatientMeasureModel;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSQaHistoryDataModel;
import com.fenrazo.sdk.model.HSQaLiquidTypeModel;
import com.fenrazo.sdk.model.HSQaLiquidsModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSStaffModel;
import com.fenrazo.sdk.model.HSTestStripModel;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModel;
import com.fenrazo.sdk.model.HemoglobinData;
import com.fenrazo.sdk.model.HistoryAccount;
import com.fenrazo.sdk.model.InsulinAdvice;
import com.fenrazo.sdk.model.InsulinExecutionModel;
import com.fenrazo.sdk.model.InsulinExecutionRecord;
import com.fenrazo.sdk.model.InsulinPeriodModel;
import com.fenrazo.sdk.model.PatientHisAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.PeriodModel;
import com.fenrazo.sdk.model.ReminderModel;
import com.fenrazo.sdk.model.SingleAdviceModel;
import com.fenrazo.sdk.model.UpGlucoseTempModel;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each job of the local store through DataCenter, started as the app starts it, on a fresh database file.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    /** The sensor start of the CGM readings below: the patient's, so their times stay as read. */
    static final String START = DateUtils.getNowDateTime();

    /**
     * The application context, used to delete the file and to build handlers directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private DataCenter dc;

    @Before
    public void openStore() {
        // Closing first releases any open connection before the file is deleted and rebuilt.
        closeStore();
        app.deleteDatabase("fenrazo");
        DataCenter.initialize(app);
        dc = DataCenter.getInstance();
    }

    /** The application's start already built both singletons on another test's file. */
    @After
    public void closeStore() {
        if (DatabaseManager.instance != null) {
            DatabaseManager.instance.getDatabase().close();
        }
        // Both fields are nulled even when no database was open, so the next initialize builds new
        // instances.
        DatabaseManager.instance = null;
        DataCenter.instance = null;
    }

    /**
     * Fills only what the period queries look at: id, dept, status "0" or "1", and the period
     * name, which advice queries compare with adviceContent.
     */
    static PeriodModel period(long id, int deptId, String status, String name) {
        PeriodModel p = new PeriodModel();
        p.id = id;
        p.deptId = deptId;
        p.status = status;
        p.measurePeriod = name;
        return p;
    }

    /**
     * The wristband code is "W" plus the id, so lookups by "W2" or "W5" below find patients 2 and
     * 5.
     */
    static HSPatientModel patient(int id, String deptId, int parentDeptId, String name, String hospitalizedNum, String doctor) {
        HSPatientModel p = new HSPatientModel();
        p.setPatientId(id);
        p.setDeptId(deptId);
        p.setParentDeptId(parentDeptId);
        p.setPatientName(name);
        p.setHospitalizedNum(hospitalizedNum);
        p.setWristbandCode("W" + id);
        p.setDoctorName(doctor);
        return p;
    }

    /**
     * Every reading is on sensor S1 with start and measure time START, matching a patient whose
     * CGM start is START.
     */
    static CgmData reading(int index, int type, double value, boolean needUpload) {
        CgmData c = new CgmData();
        c.setIndex(index);
        c.setDataType(type);
        c.setValue(value);
        c.setCgmSN("S1");
        c.setStartTime(START);
        c.setMeasureTime(START);
        c.setNeedUpload(needUpload);
        return c;
    }

    @Test
    public void staffHistoryAccountsAndPeriods() {
        HSStaffModel staff = new HSStaffModel();
        staff.loginName = "nurse1";
        staff.deptId = 5;
        DataAuth auth = new DataAuth();
        // Id 1 is dept 5 with status "0", id 2 is dept 5 with status "1", and id 3 is dept 2 with
        // status "0".
        auth.periods = Arrays.asList(period(1, 5, "0", "早餐前"), period(2, 5, "1", "午餐前"), period(3, 2, "0", "晚餐前"));
        InsulinPeriodModel insulin = new InsulinPeriodModel();
        insulin.id = 11L;
        insulin.deptId = 2;
        insulin.status = "0";
        auth.insulinPeriod = Collections.singletonList(insulin);
        staff.dataAuth = Collections.singletonList(auth);
        dc.getStaffStore().save(staff);

        // getStaff finds the row by login name and returns the dataAuth list stored with it; an
        // unknown login gives null.
        assertEquals(1, dc.getStaff("nurse1").getDataAuth().size());
        assertNull(dc.getStaff("nobody"));
        // The dept id is passed as a String here.
        assertEquals(1, dc.getStaffList("5").size());
        // Dept 5 holds two periods, yet only id 1, the status-"0" one, comes back.
        List<PeriodModel> periods = dc.getPeriods(2, 5);
        assertEquals(1, periods.size());
        assertEquals(Long.valueOf(1), periods.get(0).id);
        // Dept 9 has no period, and the result starts with id 3, the one period under dept 2, the
        // first argument.
        assertEquals(Long.valueOf(3), dc.getPeriods(2, 9).get(0).id);
        // The only insulin period is under dept 2, and it is returned for dept 5 as well.
        assertEquals(Long.valueOf(11), dc.getInsulinPeriods(2, 5).get(0).id);

        // Account a1 is saved twice; lookups return the later password p9, and an account never
        // saved gives null.
        for (String[] a : new String[][]{{"a1", "p1"}, {"a2", "p2"}, {"a1", "p9"}}) {
            HistoryAccount account = new HistoryAccount();
            account.accountNum = a[0];
            account.password = a[1];
            dc.saveHistoryAccount(account);
        }
        assertEquals("p9", dc.getHistoryAccount("a1").password);
        assertEquals("p2", dc.getHistoryAccount("a2").password);
        assertNull(dc.getHistoryAccount("a3"));
    }

    @Test
    public void patientsAndPatientInfo() {
        HSPatientModel ann = patient(1, "10", 1, "Ann", "H1", "Dr A");
        ann.setCgmSn("S1");
        // Ann and Bob are in dept "10" under parent 1, and Cid is in "20" under parent 2. Ann and
        // Cid share Dr A, and only Ann has a sensor serial.
        dc.savePatients(Arrays.asList(ann, patient(2, "10", 1, "Bob", "H2", "Dr B"), patient(3, "20", 2, "Cid", "H3", "Dr A")));

        // Hospitalized number "H1" narrows dept 10's two patients to Ann; null leaves both.
        assertEquals("Ann", dc.getPatientsByDept(1, 10, 10, "H1", null).get(0).getPatientName());
        assertEquals(2, dc.getPatientsByDept(1, 10, 10, null, null).size());
        // Dept -1 does not exclude Bob in dept 10: the doctor name alone finds him.
        assertEquals("Bob", dc.getPatientsByDeptAndName(1, 10, -1, "Dr B").get(0).getPatientName());
        // The name fragment "Ci" matches Cid.
        assertEquals(1, dc.getPatientsByFilter(1, 10, -1, null, null, "Ci", null, null).size());
        // Parent dept 1 holds Ann and Bob.
        assertEquals(2, dc.getPatientsByParentDept(1).size());
        assertEquals(3, dc.getPatients().size());
        // The code looked up is the CGM serial S1 set on Ann.
        assertEquals(1, dc.getPatientByCode("S1").getPatientId());
        assertEquals("Cid", dc.getPatientById(3).getPatientName());
        assertNull(dc.getPatientById(9));
        // The search text matches Bob's wristband code W2.
        assertEquals("Bob", dc.getPatientsBySearch(10, "W2").get(0).getPatientName());
        // The fixed first entry is followed by the doctors of parent dept 1's patients.
        assertEquals(Arrays.asList("所有医生", "Dr A", "Dr B"), dc.getDoctorNames(1));

        HSPatientInfoModel info = new HSPatientInfoModel();
        info.patientId = 7;
        info.patientName = "Ann";
        // Saved with an int patient id and read back with the same id as a String.
        dc.getPatientInfoStore().save(info);
        assertEquals("Ann", dc.getPatientInfo("7").patientName);
        assertNull(dc.getPatientInfo("8"));

        // The model passed in comes from getPatientById; the total drops from 3 to 2.
        dc.deletePatient(dc.getPatientById(2));
        assertEquals(2, dc.getPatients().size());
    }

    @Test
    public void glucoseRecordsUploadQueueAndNotMeasuredReasons() {
        // Only record 1 has a nonzero taskId, 5.
        for (int i = 1; i <= 3; i++) {
            HSGlucoseDataModel m = new HSGlucoseDataModel();
            m.id = (long) i;
            m.measureTime = "2024-01-0" + i + " 08:00:00";
            m.taskId = i == 1 ? 5 : 0;
            dc.getGlucoseStore().insert(m);
        }
        List<HSGlucoseDataModel> records = dc.getGlucoseData();
        // Newest measureTime first, so 2024-01-03 leads.
        assertEquals("2024-01-03 08:00:00", records.get(0).measureTime);
        HSGlucoseDataModel newest = dc.getGlucoseDataById(3L);
        newest.remark = "checked";
        // The update writes the new remark into the existing row, and an id never stored gives
        // null.
        dc.updateGlucoseData(newest);
        assertEquals("checked", dc.getGlucoseDataById(3L).remark);
        assertNull(dc.getGlucoseDataById(9L));

        // Two of the three records remain after clearGlucose.
        dc.clearGlucose();
        assertEquals(2, dc.getGlucoseData().size());
        // deleteGlucose removes the row of the model passed in, leaving one.
        dc.deleteGlucose(newest);
        assertEquals(1, dc.getGlucoseData().size());

        UpdateGlucoseDataModel first = new UpdateGlucoseDataModel();
        first.status = "new";
        // Insert then update on the same object edit one row: three rows in all, with "sent" on
        // the first one returned.
        dc.insertUpdateGlucose(first);
        dc.insertUpdateGlucoseList(Arrays.asList(new UpdateGlucoseDataModel(), new UpdateGlucoseDataModel()));
        first.status = "sent";
        dc.updateUpdateGlucose(first);
        assertEquals(3, dc.getUpdateGlucoseData().size());
        assertEquals("sent", dc.getUpdateGlucoseData().get(0).status);

        assertTrue(dc.getNotMeasuredReasons().isEmpty());
        dc.saveNotMeasuredReason("外出");
        dc.saveNotMeasuredReason("拒测");
        // The repeated reason adds no row, so two distinct reasons remain.
        dc.saveNotMeasuredReason("外出");
        assertEquals(2, dc.getNotMeasuredReasons().size());

    }

    @Test
    public void glucoseHistoryByRangeAndByPatient() {
        String today = DateUtils.getToday();
        List<HSGlucoseHistoryDataModel> rows = new ArrayList<>();
        // P1 has a 2024 row and a row for today, and P2 one 2024 row.
        for (String[] r : new String[][]{{"P1", "2024-01-01 08:00:00"}, {"P1", today + " 07:00:00"}, {"P2", "2024-01-02 08:00:00"}}) {
            HSGlucoseHistoryDataModel h = new HSGlucoseHistoryDataModel();
            h.patientId = r[0];
            h.measureTime = r[1];
            rows.add(h);
        }
        dc.getGlucoseHistoryStore().save(rows);

        // From 2024-01-01 12:00 on, P1's 08:00 row drops out and the rest come newest first,
        // today's row leading; null bounds return all three.
        List<HSGlucoseHistoryDataModel> range = dc.getGlucoseHistoryByRange("2024-01-01 12:00:00", null);
        assertEquals(2, range.size());
        assertEquals(today + " 07:00:00", range.get(0).measureTime);
        assertEquals(3, dc.getGlucoseHistoryByRange(null, null).size());
        // For P1 the 2024-01-01 row comes before today's.
        List<HSGlucoseHistoryDataModel> p1 = dc.getGlucoseHistoryByFilter(1, 10, null, null, null, "P1");
        assertEquals("2024-01-01 08:00:00", p1.get(0).measureTime);
        assertEquals(2, dc.getGlucoseHistoryList("P1").size());
        // P1's row for today is returned, while P2, with only a 2024 row, gives null.
        assertEquals(today + " 07:00:00", dc.getGlucoseHistoryById("P1").measureTime);
        assertNull(dc.getGlucoseHistoryById("P2"));

        HSGlucoseHistoryDataModel added = new HSGlucoseHistoryDataModel();
        added.patientId = "P2";
        added.measureTime = "2024-01-03 08:00:00";
        // Save then update on the same object: P2's list shows it second, after the 2024-01-02
        // row, with the value 6.1.
        dc.saveGlucoseHistory(added);
        added.meatureValue = 6.1;
        dc.updateGlucoseHistory(added);
        assertEquals(Double.valueOf(6.1), dc.getGlucoseHistoryList("P2").get(1).meatureValue);
    }

    @Test
    public void glucoseAdviceTodayAdviceAndHisAdvice() {
        List<HSGlucoseAdviceTaskModel> tasks = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            HSGlucoseAdviceTaskModel t = new HSGlucoseAdviceTaskModel();
            t.id = i;
            t.patientId = "P" + i;
            t.patientName = "Ann " + i;
            t.deptId = 3;
            t.splitFlag = "0";
            t.adviceContent = "早餐前";
            // Only task 3 has UploadStatus 1.
            t.UploadStatus = i == 3 ? 1 : 0;
            tasks.add(t);
        }
        dc.getGlucoseAdviceStore().save(tasks);
        // "Ann" is in all three names, yet two tasks come back: task 3 is left out.
        assertEquals(2, dc.getGlucoseAdviceTasks(1, 10, 3, null, "Ann", null).size());
        assertEquals("P2", dc.getGlucoseAdviceTask(2).patientId);
        PeriodModel breakfast = period(1, 3, "0", "早餐前");
        // breakfast's period name equals the tasks' adviceContent, so P1's task is found; P3's,
        // the one with UploadStatus 1, is not.
        assertEquals("P1", dc.getGlucoseAdviceByPeriod("P1", breakfast).patientId);
        assertNull(dc.getGlucoseAdviceByPeriod("P3", breakfast));
        assertEquals(2, dc.getGlucoseAdviceTasksByPeriod(1, 10, 3, breakfast).size());

        List<PatientTodayAdviceModel> today = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            PatientTodayAdviceModel a = new PatientTodayAdviceModel();
            a.patientId = (long) i;
            a.deptId = 4;
            a.hospitalizedNum = "H" + i;
            a.doctorName = "Dr " + i;
            SingleAdviceModel order = new SingleAdviceModel();
            // Order ids 1001 and 11001: the digits of the first also appear inside the second.
            order.id = i == 1 ? 1001L : 11001L;
            a.longAdviceList = Collections.singletonList(order);
            today.add(a);
        }
        dc.getTodayAdviceStore().save(today);
        assertEquals(2, dc.getTodayAdvices(4).size());
        assertEquals(2, dc.getTodayAdvicesByDept(4).size());
        // Hospitalized number H2 narrows dept 4 to one patient.
        assertEquals(1, dc.queryTodayAdvice(4, "H2", null).size());
        // Dept -1 with doctor "Dr 1" finds the one matching patient.
        assertEquals(1, dc.queryAdvices(-1, "Dr 1", null, null, null, null).size());
        assertEquals(Arrays.asList("所有医生", "Dr 1", "Dr 2"), dc.getTodayAdviceDoctorNames(4));
        // Code "1001" returns patient 1, whose order id it is, not patient 2, whose 11001 contains
        // the same digits.
        assertEquals(Long.valueOf(1), dc.getTodayAdviceByCode(4, "1001").patientId);

        PatientHisAdviceModel his = new PatientHisAdviceModel();
        his.id = 21;
        his.deptId = 4;
        his.patientId = 1L;
        his.hisTaskId = "T1";
        dc.saveHisAdvice(his);
        assertEquals("T1", dc.getHisAdviceById(21).hisTaskId);
        // Patient -1 matches advice 21 for patient 1, while patient 2 gives null.
        assertEquals(21, dc.getHisAdvice(4L, -1L, "T1").id);
        assertNull(dc.getHisAdvice(4L, 2L, "T1"));
    }

    @Test
    public void insulinAdviceTasksAndExecutionRecords() {
        List<InsulinAdvice> advices = new ArrayList<>();
        // Only G3 has status "1".
        for (String[] a : new String[][]{{"G1", "Ann", "0"}, {"G2", "Bob", "0"}, {"G3", "Cid", "1"}}) {
            InsulinAdvice advice = new InsulinAdvice();
            advice.groupAdviceId = a[0];
            advice.patientName = a[1];
            advice.status = a[2];
            advice.deptId = 6;
            advices.add(advice);
        }
        dc.getInsulinAdviceStore().save(advices);
        // Dept 6 holds three advices but two come back: G3 is left out here and by the single
        // lookup below.
        assertEquals(2, dc.getInsulinAdvices(1, 10, 6).size());
        // The name fragment "Bo" picks G2.
        assertEquals("G2", dc.getInsulinAdvicesByPeriod(1, 10, 6, "1", "Bo").get(0).groupAdviceId);
        assertEquals("Ann", dc.getInsulinAdvice("G1").patientName);
        assertNull(dc.getInsulinAdvice("G3"));

        List<HSInsulinAdviceTaskModel> tasks = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            HSInsulinAdviceTaskModel t = new HSInsulinAdviceTaskModel();
            t.adviceId = i;
            t.deptId = 6;
            t.bedNum = "B" + i;
            tasks.add(t);
        }
        dc.getInsulinAdviceTaskStore().save(tasks);
        assertEquals(2, dc.getInsulinAdviceTasks(1, 10, 6, null, null, null).size());
        // Dept -1 with bed "B2" finds that task.
        assertEquals("B2", dc.getInsulinAdviceTasks(1, 10, -1, "B2", null, null).get(0).bedNum);
        assertEquals("B1", dc.getInsulinAdviceTask(1).bedNum);
        // An adviceId never stored gives null.
        assertNull(dc.getInsulinAdviceTask(9));

        for (int i = 1; i <= 2; i++) {
            InsulinExecutionRecord r = new InsulinExecutionRecord();
            r.adviceId = 1L;
            r.measureTime = "2024-01-0" + i + " 08:00:00";
            dc.saveExecutionRecord(r);
        }
        // The list runs oldest first, so deleting its first entry removes 2024-01-01 and leaves
        // 2024-01-02 at the front.
        dc.deleteExecutionRecord(dc.getExecutionRecordList().get(0));
        assertEquals("2024-01-02 08:00:00", dc.getExecutionRecordList().get(0).measureTime);
        dc.clearExecutionRecords();
        assertTrue(dc.getExecutionRecordList().isEmpty());

        InsulinExecutionModel execution = new InsulinExecutionModel();
        execution.dosage = 4;
        // The first save inserts, and the second save on the same object updates that row, so the
        // DAO holds one row with dosage 6.
        dc.saveInsulinExecution(execution);
        execution.dosage = 6;
        dc.saveInsulinExecutionModel(execution);
        List<InsulinExecutionModel> stored = DatabaseManager.getInstance(app).getDaoSession().getInsulinExecutionModelDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals(6, stored.get(0).dosage);
    }

    @Test
    public void qaLiquidTypesLiquidsMeasuresAndHistory() {
        List<HSQaLiquidTypeModel> types = new ArrayList<>();
        for (String key : new String[]{"high", "low", "middle"}) {
            HSQaLiquidTypeModel t = new HSQaLiquidTypeModel();
            t.id = types.size() + 1L; // the server's ids: high 1, low 2, middle 3
            t.key = key;
            // Only low is type 2; high and middle are type 1.
            t.type = "low".equals(key) ? 2 : 1;
            types.add(t);
        }
        dc.getQaLiquidTypeStore().save(types);
        List<HSQaLiquidTypeModel> stored = dc.getQaLiquidTypeList();
        // low comes first and high last.
        assertEquals("low", stored.get(0).key);
        assertEquals("high", stored.get(2).key);
        // Two of the three types come back for "qc".
        assertEquals(2, dc.getQaLiquidTypes("qc").size());
        // clear empties the table before the resave, so only low and middle remain.
        dc.getQaLiquidTypeStore().clear();
        dc.getQaLiquidTypeStore().save(types.subList(1, 3)); // low and middle, no high
        assertEquals(2, dc.getQaLiquidTypeList().size());

        List<HSQaLiquidsModel> liquids = new ArrayList<>();
        // L1 appears twice with expiries in 2999 and 2998, and L2 expired in 2000; all three are
        // dept 8 under maker M.
        for (String[] l : new String[][]{{"L1", "2999-01-01"}, {"L1", "2998-01-01"}, {"L2", "2000-01-01"}}) {
            HSQaLiquidsModel m = new HSQaLiquidsModel();
            m.manufactor = "M";
            m.liquidNum = l[0];
            m.expiredTime = l[1];
            m.status = "0";
            m.deptId = 8;
            liquids.add(m);
        }
        dc.getQaLiquidsStore().save(liquids);
        // Two of the three rows come back.
        assertEquals(2, dc.getQaLiquidsByDept("M", null).size());
        // Of L1's two rows, the one expiring in 2998, the earlier date, is returned; an empty
        // liquid number gives null.
        assertEquals("2998-01-01", dc.getQaLiquidByName("M", 8, "L1").expiredTime);
        assertNull(dc.getQaLiquidByName("M", 8, ""));
        // Rows saved from the server are not in getQaLiquids; the row from addQaLiquid is, marked
        // isLocal 1 and isNeedUpdate true.
        assertTrue(dc.getQaLiquids().isEmpty());
        HSQaLiquidsModel added = new HSQaLiquidsModel();
        added.liquidNum = "L3";
        added.liquidType = "low";
        added.manufactor = "M";
        added.expiredTime = "2999-01-01";
        added.deptId = 8;
        dc.addQaLiquid("M", added);
        assertEquals(1, dc.getQaLiquids().size());
        assertTrue(dc.getQaLiquidsByDevice("M", 8, "low", "L3").get(0).isNeedUpdate);
        assertEquals(1, dc.getQaLiquids().get(0).isLocal);

        // Two measures for E1 and liquid low, on 2024-01-01 and 2024-01-03.
        for (String time : new String[]{"2024-01-01 08:00:00", "2024-01-03 08:00:00"}) {
            HSQaMeasureDataModel m = new HSQaMeasureDataModel();
            m.equipmentSn = "E1";
            m.liquidType = "low";
            m.qaResult = "0";
            m.qaTime = time;
            dc.saveQaMeasure(m);
        }
        assertEquals(1, dc.getQaMeasureByDate("E1", "low", "2024-01-02").size());
        HSQaMeasureDataModel measure = dc.getQaMeasureData().get(0);
        measure.qaResult = "1";
        // Updating the first measure changes it in place, so there are still two rows.
        dc.updateQaMeasure(measure);
        assertEquals(2, dc.getQaMeasureData().size());
        assertEquals(1, dc.getQaMeasureByDate("E1", "low", "2024-01-01").size());
        dc.clearQaMeasure();
        assertTrue(dc.getQaMeasureData().isEmpty());

        List<HSQaHistoryDataModel> history = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            HSQaHistoryDataModel h = new HSQaHistoryDataModel();
            h.id = i;
            h.equipmentSn = "E1";
            h.liquidType = "low";
            // Only history row 1 has result "1".
            h.qaResult = i == 1 ? "1" : "0";
            h.qaTime = "2024-01-0" + i + " 08:00:00";
            history.add(h);
        }
        dc.getQaHistoryStore().save(history);
        // From 2024-01-02 with result "0", rows 2 and 3 match.
        assertEquals(2, dc.getQaHistoryByFilter(1, 10, "2024-01-02", null, "E1", "0", 1).size());
        // no bed chosen
        assertEquals(2, dc.getQaHistoryByFilter(1, 10, "2024-01-02", null, "E1", "", 1).size());
        // From 2024-01-01, two rows come back.
        assertEquals(2, dc.getQaHistoryByRange("E1", "low", "2024-01-01").size());
        // E1's single lookup gives the 2024-01-02 row, and a device with no history gives null.
        assertEquals("2024-01-02 08:00:00", dc.getQaHistory("E1").qaTime);
        assertNull(dc.getQaHistory("E2"));
    }

    @Test
    public void testStrips() {
        List<HSTestStripModel> strips = new ArrayList<>();
        // LOT1 appears twice, expiring in 2025 and 2026, and LOT2 expires in 2027; all are type 1
        // under maker M.
        for (String[] s : new String[][]{{"LOT1", "2025-01-01"}, {"LOT1", "2026-01-01"}, {"LOT2", "2027-01-01"}}) {
            HSTestStripModel m = new HSTestStripModel();
            m.manufacturer = "M";
            m.stripLotNum = s[0];
            m.invalidDate = s[1];
            m.status = "0";
            m.type = 1;
            strips.add(m);
        }
        dc.saveTestStrips(strips);
        assertEquals(2, dc.getTestStripsByDevice("M", "LOT1").size());
        // With a null lot and type 1, the first row is the 2025 one, the earliest expiry.
        assertEquals("2025-01-01", dc.getTestStripsByDeviceCount("M", null, 1).get(0).invalidDate);
        // The single lookup for LOT1 gives the 2026 row, the later of its two.
        assertEquals("2026-01-01", dc.getTestStripByDevice("M", "LOT1").invalidDate);
        // By maker alone, LOT2's 2027 row comes back.
        assertEquals("2027-01-01", dc.getTestStripBySn("M").invalidDate);
        // Type 2 gives null, since every strip here is type 1.
        assertNull(dc.getTestStripByCode("M", 2));
        assertEquals(2, dc.getTestStripsByKey("M", "LOT1", 1).size());
        // An empty lot number gives null, not an empty list.
        assertNull(dc.getTestStripsByKey("M", "", 1));

        // Strips saved from the server are not in getTestStrips. After updateTestStrip and
        // saveTestStrip it holds exactly one row, marked isLocal 1.
        assertTrue(dc.getTestStrips().isEmpty());
        HSTestStripModel added = new HSTestStripModel();
        added.stripLotNum = "LOT3";
        added.type = 1;
        dc.updateTestStrip("M", added);
        HSTestStripModel saved = new HSTestStripModel();
        saved.manufacturer = "M";
        saved.stripLotNum = "LOT4";
        dc.saveTestStrip("M", saved);
        assertEquals(1, dc.getTestStrips().size());
        assertEquals(1, dc.getTestStrips().get(0).isLocal);
        // After clearTestStrip nothing is left for maker M under any lot.
        dc.clearTestStrip();
        assertTrue(dc.getTestStripsByDevice("M", null).isEmpty());
    }

    /** One lot under two strip types: re-adding or deleting one type's strip leaves the other's row alone. */
    @Test
    public void stripLotUnderTwoTypes() {
        List<HSTestStripModel> strips = new ArrayList<>();
        // Same maker and lot; ids and types 1 and 2.
        for (int type = 1; type <= 2; type++) {
            HSTestStripModel m = new HSTestStripModel();
            m.id = (long) type;
            m.manufacturer = "M";
            m.stripLotNum = "LOT1";
            m.status = "0";
            m.type = type;
            strips.add(m);
        }
        dc.saveTestStrips(strips);
        HSTestStripModel again = new HSTestStripModel();
        again.manufacturer = "M";
        again.stripLotNum = "LOT1";
        again.type = 2;
        again.invalidDate = "2030-01-01";
        // Re-adding type 2 replaces that type's row: still two rows, and type 2 now expires
        // 2030-01-01.
        dc.updateTestStrip("M", again);
        assertEquals(2, dc.getTestStripsByDevice("M", "LOT1").size());
        assertEquals("2030-01-01", dc.getTestStripByDeviceIndex("M", "LOT1", 2).invalidDate);

        // Deleting by the type-2 model removes only that row.
        dc.getTestStripStore().deleteStrip("M", again);
        List<HSTestStripModel> left = dc.getTestStripsByDevice("M", "LOT1");
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).type);
    }

    @Test
    public void temporaryGlucose() {
        // Ann has an empty device serial, Bob D1 and Cid D2; all are dept 7.
        for (String[] t : new String[][]{{"Ann", "", "2024-01-01"}, {"Bob", "D1", "2024-01-02"}, {"Cid", "D2", "2024-01-03"}}) {
            BloodGlucoseTempModel m = new BloodGlucoseTempModel();
            m.name = t[0];
            m.equipmentSn = t[1];
            m.measureTime = t[2];
            m.deptId = 7;
            dc.saveBloodGlucoseTemp(m);
        }
        // A null device gives one row; "D1" gives two, Bob first.
        assertEquals(1, dc.getBloodTem(1, 10, 7, null).getRows().size());
        List<BloodGlucoseTempModel> rows = dc.getBloodTem(1, 10, 7, "D1").getRows();
        assertEquals(2, rows.size());
        assertEquals("Bob", rows.get(0).name);
        // The name fragment "Ci" finds Cid even with both leading arguments 0; with every filter
        // null the result is null, not an empty page.
        assertEquals("Cid", dc.getBloodTemData(0, 0, "Ci", null, null).getRows().get(0).name);
        assertNull(dc.getBloodTemData(0, 0, null, null, null));

        BloodTemData page = new BloodTemData();
        page.setRows(Collections.singletonList(new BloodGlucoseTempModel()));
        // A saved page adds its one row, so execute sees the three earlier rows plus it.
        dc.getBloodTemStore().save(page);
        assertEquals(4, dc.getBloodTemStore().execute(1, 10).getRows().size());

        UpGlucoseTempModel first = new UpGlucoseTempModel();
        // insert and save each add a row, and clear removes both.
        dc.insertUpGlucoseTemp(first);
        dc.saveUpGlucoseTemp(new UpGlucoseTempModel());
        assertEquals(2, dc.getUpGlucoseTemps().size());
        dc.clearUpGlucoseTemps();
        assertTrue(dc.getUpGlucoseTemps().isEmpty());
    }

    @Test
    public void cgmReadingsAndActivation() {
        // Patient -1 on sensor S1, starting at START like the readings.
        HSPatientModel current = patient(-1, "0", 0, "", null, null);
        current.setCgmSn("S1");
        current.setCgmStartTime(START);
        dc.savePatient(current);
        // An empty list stores nothing for the patient.
        dc.updateCgmData(Collections.emptyList(), current, 0, 5);
        assertTrue(dc.getCgmDataFiltered(-1, "S1", true).isEmpty());

        // 10 and 11 are type 0 and wait for upload, 12 is type 3 and 13 is type 5, and neither of
        // those two waits.
        dc.updateCgmData(Arrays.asList(reading(10, 0, 5.0, true), reading(11, 0, 5.5, true), reading(12, 3, 6.0, false),
                reading(13, 5, 6.5, false)), current, 0, 5);
        // true gives the two waiting rows, 10 and 11; false gives one.
        assertEquals(2, dc.getCgmDataFiltered(-1, "S1", true).size());
        assertEquals(1, dc.getCgmDataFiltered(-1, "S1", false).size());
        assertEquals(65, dc.getCgmCount(-1, "S1"));
        // The latest row for the patient is 13, the type-5 one.
        assertEquals(13, dc.getCgmDataByPatient(-1, "S1").getIndex());
        assertEquals(2, dc.getCgmDataList(-1, "S1").size());
        assertEquals(2, dc.getCgmDataForPatient(current).size());
        HSPatientModel stored = dc.getPatientStore().getPatient(-1);
        // The patient's stored value is 6.0, reading 12's, not type-5 reading 13's 6.5; the study
        // status becomes 1.
        assertEquals(Double.valueOf(6.0), stored.getMeatureValue());
        assertEquals(1, stored.getCgmStudyStatus());

        dc.saveCgmData(reading(14, 0, 7.0, true));
        // Sensor S2 has no rows, and clearCgmData leaves the three waiting rows 10, 11 and 14 in
        // getCgmData.
        dc.clearCgmByPatient("S2");
        dc.clearCgmData();
        assertEquals(3, dc.getCgmData().size());
        // clearCgm removes everything getCgmData returned.
        dc.clearCgm();
        assertTrue(dc.getCgmData().isEmpty());

        CgmActiveData active = new CgmActiveData();
        active.cgmSN = "S1";
        // save then update on the same object change one row; the empty list update changes
        // nothing, so two rows remain, the first with T1.
        dc.saveCgmActive(active);
        active.translatorSN = "T1";
        dc.updateCgmActive(active);
        CgmActiveData other = new CgmActiveData();
        other.cgmSN = "S2";
        dc.saveCgmActiveList(Collections.singletonList(other));
        dc.updateCgmActiveList(Collections.emptyList());
        assertEquals(2, dc.getCgmActiveData().size());
        assertEquals("T1", dc.getCgmActiveData().get(0).translatorSN);
    }

    /** A patient whose start differs from the sensor's owns the realtime row; the cache step clears one patient. */
    @Test
    public void cgmRealtimeRowAndClearingOnePatient() {
        // Patient 7's CGM start differs from START on the readings.
        HSPatientModel later = patient(7, "0", 0, "", null, null);
        later.setCgmSn("S1");
        later.setCgmStartTime("2024-01-01 08:00:00");
        dc.savePatient(later);
        // The type-5 row at 100001 carries 6.5.
        dc.updateCgmData(Arrays.asList(reading(12, 1, 6.0, true), reading(100001, 5, 6.5, true)), later, 0, 5);
        // The latest row for patient 7 is that realtime 6.5, stored under patient 7 despite the
        // different start.
        assertEquals(Double.valueOf(6.5), dc.getCgmDataByPatient(7, "S1").getValue());

        // One non-waiting index-11 row each for patients 1, 2 and 3 on S1.
        for (int patientId = 1; patientId <= 3; patientId++) {
            CgmData uploaded = reading(11, 1, 5.0, false);
            uploaded.setPatientId(patientId);
            dc.saveCgmData(uploaded);
        }
        // Clearing patient 1 on S1 leaves patient 3's row.
        dc.getCgmStore().clear(1, "S1");
        assertEquals(1, dc.getCgmDataFiltered(3, "S1", true).size());
        // Clearing by patient id alone removes patient 2's row and leaves patient 3's.
        dc.getCgmStore().clear(2);
        assertEquals(1, dc.getCgmDataFiltered(3, "S1", true).size());
        assertTrue(dc.getCgmDataFiltered(2, "S1", true).isEmpty());
    }

    @Test
    public void bloodPressureKetoneAndHemoglobin() {
        BloodPressureData pressure = new BloodPressureData();
        pressure.patientId = 1;
        dc.saveBloodPressure(pressure);
        dc.saveBloodPressure(new BloodPressureData());
        pressure.patientName = "Ann";
        // savePressureData rewrites the first row with Ann, and saving null adds nothing, so two
        // rows remain.
        dc.savePressureData(pressure);
        dc.saveBloodPressure(null);
        assertEquals(2, dc.getBloodPressures().size());
        assertEquals("Ann", dc.getBloodPressures().get(0).patientName);
        dc.clearBloodPressure();
        assertTrue(dc.getBloodPressures().isEmpty());

        BloodKetoneData ketone = new BloodKetoneData();
        ketone.measureValue = 0.4;
        dc.saveBloodKetone(ketone);
        dc.saveBloodKetone(new BloodKetoneData());
        ketone.measureValue = 0.6;
        // The same object saved again updates its row, and 0.6 shows on the first of two.
        dc.saveBloodKetoneData(ketone);
        assertEquals(2, dc.getBloodKetones().size());
        assertEquals(Double.valueOf(0.6), dc.getBloodKetones().get(0).measureValue);
        dc.clearBloodKetone();
        assertTrue(dc.getBloodKetones().isEmpty());

        HemoglobinData hemoglobin = new HemoglobinData();
        hemoglobin.measureValue = 6.5;
        dc.saveHemoglobin(hemoglobin);
        dc.saveHemoglobin(new HemoglobinData());
        hemoglobin.measureValue = 7.0;
        // updateHemoglobin rewrites the first row; the DAO read shows two rows with 7.0 first.
        dc.updateHemoglobin(hemoglobin);
        List<HemoglobinData> stored = DatabaseManager.getInstance(app).getDaoSession().getHemoglobinDataDao().loadAll();
        assertEquals(2, stored.size());
        assertEquals(Double.valueOf(7.0), stored.get(0).measureValue);
    }

    @Test
    public void reminders() {
        String today = DateUtils.getCurrentTimeFormatted("yyyy-MM-dd");
        // R1 is dated today with status 1, R2 has date "0000000" and status 0, and R3 is dated
        // 2000-01-01 with status 1; all belong to user U1.
        for (String[] r : new String[][]{{"R1", today, "09:00", "1"}, {"R2", "0000000", "08:00", "0"}, {"R3", "2000-01-01", "07:00", "1"}}) {
            ReminderModel m = new ReminderModel();
            m.remindId = r[0];
            m.remindDate = r[1];
            m.remindTime = r[2];
            m.remindStatus = r[3];
            m.userId = "U1";
            dc.saveReminder(m);
        }
        // The paged query returns two, with R2 first.
        List<ReminderModel> due = dc.getReminders(1, 10);
        assertEquals(2, due.size());
        assertEquals("R2", due.get(0).remindId);
        assertEquals(2, dc.getReminders().size());
        // User U1 at 07:00 with a null date finds R3.
        assertEquals("R3", dc.getReminderByKey("U1", null, "07:00").remindId);
        ReminderModel r1 = dc.getReminderByName("R1");
        r1.remindStatus = "0";
        // With R1's status set to "0", getReminders drops from two rows to one.
        dc.saveReminderModel(r1);
        assertEquals(1, dc.getReminders().size());
        // After deleteReminder, the name lookup gives null.
        dc.deleteReminder(r1);
        assertNull(dc.getReminderByName("R1"));
    }

    @Test
    public void measurePeriods() {
        List<HSMeasurePeriodModel> periods = new ArrayList<>();
        // Two periods under dept 3 and one under dept 4; dept 5 gives an empty list, not null.
        for (int dept : new int[]{3, 3, 4}) {
            HSMeasurePeriodModel m = new HSMeasurePeriodModel();
            m.deptId = dept;
            periods.add(m);
        }
        dc.getMeasurePeriodStore().save(periods);
        assertEquals(2, dc.getMeasurePeriods(3).size());
        assertTrue(dc.getMeasurePeriods(5).isEmpty());
    }

    @Test
    public void deviceStatusQueue() {
        // E1 is saved twice, with status 1 and then status 2.
        for (String[] s : new String[][]{{"E1", "1", "2024-01-02"}, {"E2", "1", "2024-01-01"}, {"E1", "2", "2024-01-03"}}) {
            HSUpdateDeviceStatusModel m = new HSUpdateDeviceStatusModel();
            m.equipmentSn = s[0];
            m.status = s[1];
            m.updateTime = s[2];
            dc.saveUpdateDeviceStatus(m);
        }
        List<HSUpdateDeviceStatusModel> queue = dc.getUpdateDeviceStatus();
        // Two rows: E1's second save replaced its first. E2, whose updateTime 2024-01-01 is the
        // earliest, comes first.
        assertEquals(2, queue.size());
        assertEquals("E2", queue.get(0).equipmentSn);
        // E1's row now has status 2, and an empty serial gives null.
        assertEquals("2", dc.getUpdateDeviceStatus("E1").status);
        assertNull(dc.getUpdateDeviceStatus(""));
        // Deleting E2's row leaves one.
        dc.deleteUpdateDeviceStatus(queue.get(0));
        assertEquals(1, dc.getUpdateDeviceStatus().size());
    }

    @Test
    public void eventLog() {
        for (String type : new String[]{"login", "measure"}) {
            EventModel e = new EventModel();
            e.eventType = type;
            dc.saveEvent(e);
        }
        assertEquals(2, dc.getEvents().size());
        dc.clearEvents();
        assertTrue(dc.getEvents().isEmpty());
    }

    // ---- the rules the jobs rest on ----

    public static class ReportListener {
        /**
         * Number of CgmReportUpdateEvent posts received while registered.
         */
        int updates;

        @Subscribe
        public void onReport(CgmReportUpdateEvent event) {
            updates++;
        }
    }

    /** The sync: waiting readings go up and are marked; the server's list then lands as the patient's. */
    @Test
    public void cgmUploadFlagsAndServerReadingsForThePatient() {
        HSPatientModel current = patient(-1, "0", 0, "", null, null);
        current.setCgmSn("S1");
        current.setCgmStartTime(START);
        dc.savePatient(current);
        // 11, 13 and 15 wait for upload and 12 does not; there is no 14.
        dc.updateCgmData(Arrays.asList(reading(11, 0, 5.0, true), reading(12, 0, 5.1, false), reading(13, 0, 5.2, true),
                reading(15, 0, 5.4, true)), current, 0, 5);

        List<CgmData> waiting = dc.getCgmData();
        // getCgmData returns just the three waiting rows.
        assertEquals(3, waiting.size());
        ReportListener listener = new ReportListener();
        // The default EventBus is process-wide, so unregistering in finally keeps this subscriber
        // from counting posts after the test, even if the save throws.
        EventBus.getDefault().register(listener);
        try {
            // Saving reading 11 posts one report event and takes it out of the waiting rows,
            // leaving two.
            dc.saveCgmDataList(waiting.subList(0, 1));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.updates);
        assertEquals(2, dc.getCgmData().size());

        // as ApiCallback runs HttpApiImpl.fetchCgmData's request: clear(params), then save(content)
        BaseRequest request = dc.getCgmStore().setCgmParams(-1, "S1").setCacheable(true);
        request.clear(request.getParams());
        CgmData server13 = reading(13, 0, 5.2, false);
        // The server's copy of 13 carries an appId and does not wait for upload.
        server13.setAppId(999L);
        CgmData server14 = reading(14, 0, 5.3, true);
        // Sent with no serial and marked as waiting.
        server14.setCgmSN(null);
        request.save(Arrays.asList(server13, server14));

        // 11 and 12 are the server's to give; 13 is replaced, not doubled; 15 still waits
        List<CgmData> stored = dc.getCgmDataForPatient(current);
        // The patient now has 13, 14 and 15 only; 11 and 12, neither waiting any more, are gone.
        assertEquals(3, stored.size());
        // The middle row carries S1 although server14 arrived with no serial.
        assertEquals("S1", stored.get(1).getCgmSN());
        // Only 15 still waits: server rows, even 14 sent with needUpload true, do not join the
        // upload list.
        assertEquals(15, dc.getCgmData().get(0).getIndex());
        assertEquals(1, dc.getCgmData().size());

    }

    /** The history request's cache step: with a patient id only that patient's rows go, else all. */
    @Test
    public void glucoseHistoryCacheClearsOnePatientOrAll() {
        List<HSGlucoseHistoryDataModel> rows = new ArrayList<>();
        for (String patientId : new String[]{"P1", "P1", "P2"}) {
            HSGlucoseHistoryDataModel h = new HSGlucoseHistoryDataModel();
            h.patientId = patientId;
            rows.add(h);
        }
        GlucoseHistoryDataHandler store = dc.getGlucoseHistoryStore();
        store.save(rows);
        // Only P2's row is left after P1's two go.
        store.clear("P1");
        assertEquals("P2", dc.getGlucoseHistoryByRange(null, null).get(0).patientId);
        store.clear();
        assertTrue(dc.getGlucoseHistoryByRange(null, null).isEmpty());
    }

    @Test
    public void handlersWithoutADataCenterFieldWorkOnTheirOwn() {
        // Built straight on the Context rather than taken from DataCenter.
        CrisisValueHandler crisis = new CrisisValueHandler(app);
        for (int deptId : new int[]{3, 4}) {
            HSCrisisValueModel value = new HSCrisisValueModel();
            value.deptId = deptId;
            crisis.save(value);
        }
        // The lookup is by dept: 4 returns that row, and 5 gives null.
        assertEquals(4, crisis.execute(4).deptId);
        assertNull(crisis.execute(5));

        WristbandDataHandler wristband = new WristbandDataHandler(app);
        wristband.save(patient(5, "1", 0, "Eve", "H5", null));
        wristband.save(patient(6, "1", 0, "Fay", "H6", null));
        // Looked up by wristband code; after clear("W5") the same code gives null.
        assertEquals("Eve", wristband.execute("W5").getPatientName());
        wristband.clear("W5");
        assertNull(wristband.execute("W5"));

        // One call saves both rows, and the DAO counts two.
        new PatientMeasureDataHandler(app).save(Arrays.asList(new HSPatientMeasureModel(), new HSPatientMeasureModel()));
        assertEquals(2, DatabaseManager.getInstance(app).getDaoSession().getHSPatientMeasureModelDao().count());
    }
}
