/*
 * Provides one shared DataCenter as the app's entry point to its local greenDAO database.
 * initialize builds the instance once, and the constructor stores the Context, obtains
 * DatabaseManager, then creates every handler field with that same Context. Most methods pass
 * their arguments straight to one handler and return its result. The rest go to the DAO session
 * themselves for simple inserts, replaces, loads, deletes and query builders, or run raw SQL
 * through a Cursor. initialize must run before getInstance returns anything, and each method needs
 * a constructed instance.
 */
package app.datacenter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.data.handler.AppVersionHandler;
import app.data.handler.BloodGlucoseTempHandler;
import app.data.handler.BloodKetoneHandler;
import app.data.handler.BloodPressureHandler;
import app.data.handler.CgmActiveDataHandler;
import app.data.handler.CgmDataHandler;
import app.data.handler.GlucoseAdviceHandler;
import app.data.handler.GlucoseDataHandler;
import app.data.handler.GlucoseHistoryDataHandler;
import app.data.handler.HSUpdateDeviceStatusHandler;
import app.data.handler.HemoglobinDataHandler;
import app.data.handler.HisAdviceHandler;
import app.data.handler.HistoryAccountHandler;
import app.data.handler.InsulinAdviceDataHandler;
import app.data.handler.InsulinAdviceHandler;
import app.data.handler.LiquidsDataHandler;
import app.data.handler.MeasureDataHandler;
import app.data.handler.NotMeasuredReasonHandler;
import app.data.handler.PatientAdviceListHandler;
import app.data.handler.PatientDataHandler;
import app.data.handler.PatientInfoDataHandler;
import app.data.handler.PeriodDataHandler;
import app.data.handler.QaHistoryDataHandler;
import app.data.handler.QaLiquidTypeHandler;
import app.data.handler.ReminderDataHandler;
import app.data.handler.SearchGlucoseTempHandler;
import app.data.handler.StaffDataHandler;
import app.data.handler.TestStripDataHandler;
import app.data.handler.TodayAdviceHandler;
import app.data.handler.UpdateGlucoseDataHandler;
import app.data.handler.ZmqPortHandler;
import app.database.DatabaseManager;
import app.logger.Logger;

import androidx.annotation.Nullable;

import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodKetoneData;
import com.fenrazo.sdk.model.BloodPressureData;
import com.fenrazo.sdk.model.BloodTemData;
import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.EventModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModelDao;
import com.fenrazo.sdk.model.HSMeasurePeriodModel;
import com.fenrazo.sdk.model.HSPatientAdviceListModel;
import com.fenrazo.sdk.model.HSPatientInfoModel;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSPatientModelDao;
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
import com.fenrazo.sdk.model.InsulinExecutionRecordDao;
import com.fenrazo.sdk.model.InsulinPeriodModel;
import com.fenrazo.sdk.model.InsulinPeriodModelDao;
import com.fenrazo.sdk.model.PatientHisAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModelDao;
import com.fenrazo.sdk.model.PeriodModel;
import com.fenrazo.sdk.model.PeriodModelDao;
import com.fenrazo.sdk.model.ReminderModel;
import com.fenrazo.sdk.model.UpGlucoseTempModel;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final, so it cannot be subclassed. Shared state is the static instance plus the handler fields,
 * which are set during construction and not reassigned anywhere in this class.
 */
public final class DataCenter {
    /**
     * Log tag used for the constructor's init message and for the cursor error logs in the
     * doctor-name queries.
     */
    public static final String TAG = "DataCenter";
    /**
     * Passed to every handler in initStores, and used again by each method that calls
     * DatabaseManager.getInstance(context) for direct DAO access.
     */
    public Context context;
    /**
     * volatile, so a thread that reads a non-null value here also sees the fully constructed
     * object that initialize published.
     */
    public static volatile DataCenter instance;

    /**
     * Each handler field below is assigned exactly once, in initStores. The getters return these
     * same objects, so callers share the handler instances with DataCenter's own methods.
     */
    public StaffDataHandler staffStore;
    public GlucoseDataHandler glucoseStore;
    public GlucoseHistoryDataHandler glucoseHistoryStore;
    public PatientAdviceListHandler adviceStore;
    public PatientInfoDataHandler patientInfoStore;
    public PatientDataHandler patientStore;
    public GlucoseAdviceHandler glucoseAdviceStore;
    public PeriodDataHandler measurePeriodStore;
    public InsulinAdviceDataHandler insulinAdviceTaskStore;
    public QaLiquidTypeHandler qaLiquidTypeStore;
    //质控历史
    public QaHistoryDataHandler qaHistoryStore;
    public LiquidsDataHandler qaLiquidsStore;
    public TestStripDataHandler testStripStore;
    public TodayAdviceHandler todayAdviceStore;
    /**
     * Named like a DAO but holds a ReminderDataHandler. getReminderStore returns this same object.
     */
    public ReminderDataHandler reminderDao;
    public BloodGlucoseTempHandler bloodTemStore;
    public SearchGlucoseTempHandler bloodTemDao;
    /**
     * A second GlucoseHistoryDataHandler, built separately from glucoseHistoryStore with the same
     * Context.
     */
    public GlucoseHistoryDataHandler glucoseHistoryDao;
    public ZmqPortHandler zmqPortStore;
    public BloodKetoneHandler bloodKetoneDao;
    public AppVersionHandler appVersionStore;
    public HisAdviceHandler hisAdviceStore;
    public UpdateGlucoseDataHandler updateGlucoseStore;
    public BloodPressureHandler bloodPressureStore;
    public HistoryAccountHandler historyAccountStore;
    public NotMeasuredReasonHandler notMeasuredReasonStore;
    public HSUpdateDeviceStatusHandler updateDeviceStore;
    public MeasureDataHandler qaMeasureStore;
    public InsulinAdviceHandler insulinAdviceDao;
    public HemoglobinDataHandler hemoglobinStore;
    public CgmDataHandler cgmStore;
    public CgmActiveDataHandler cgmActiveStore;

    /**
     * 要调用这个方法，请自行判空
     */
    public static DataCenter getInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance; later calls, even with a different Context, keep
     * the first one. The outer null check skips the lock once the instance exists. The inner check
     * stops two threads that both saw null from each building an instance.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DataCenter.class) {
                if (instance == null) {
                    instance = new DataCenter(context);
                }
            }
        }
    }


    /**
     * Obtains DatabaseManager before any handler is built. The returned manager is not stored;
     * methods that need the DAO session ask DatabaseManager.getInstance(context) again each time.
     */
    public DataCenter(Context context) {
        Logger.e(TAG, "init");
        this.context = context;
        DatabaseManager.getInstance(context);
        initStores();

    }

    /**
     * Every handler gets the same Context as the DataCenter. glucoseHistoryStore and
     * glucoseHistoryDao end up as two distinct GlucoseHistoryDataHandler objects.
     */
    private void initStores() {
        //放在构造方法里面就初始化
        staffStore = new StaffDataHandler(context);
        patientStore = new PatientDataHandler(context);
        glucoseStore = new GlucoseDataHandler(context);
        glucoseHistoryStore = new GlucoseHistoryDataHandler(context);
        adviceStore = new PatientAdviceListHandler(context);
        patientInfoStore = new PatientInfoDataHandler(context);
        glucoseAdviceStore = new GlucoseAdviceHandler(context);
        insulinAdviceTaskStore = new InsulinAdviceDataHandler(context);
        measurePeriodStore = new PeriodDataHandler(context);
        qaLiquidTypeStore = new QaLiquidTypeHandler(context);
        qaHistoryStore = new QaHistoryDataHandler(context);
        qaLiquidsStore = new LiquidsDataHandler(context);
        testStripStore = new TestStripDataHandler(context);
        todayAdviceStore = new TodayAdviceHandler(context);
        reminderDao = new ReminderDataHandler(context);
        bloodTemStore = new BloodGlucoseTempHandler(context);
        bloodTemDao = new SearchGlucoseTempHandler(context);
        zmqPortStore = new ZmqPortHandler(context);
        bloodKetoneDao = new BloodKetoneHandler(context);
        glucoseHistoryDao = new GlucoseHistoryDataHandler(context);
        appVersionStore = new AppVersionHandler(context);
        hisAdviceStore = new HisAdviceHandler(context);
        hemoglobinStore = new HemoglobinDataHandler(context);
        updateGlucoseStore = new UpdateGlucoseDataHandler(context);
        bloodPressureStore = new BloodPressureHandler(context);
        historyAccountStore = new HistoryAccountHandler(context);
        notMeasuredReasonStore = new NotMeasuredReasonHandler(context);
        updateDeviceStore = new HSUpdateDeviceStatusHandler(context);
        qaMeasureStore = new MeasureDataHandler(context);
        insulinAdviceDao = new InsulinAdviceHandler(context);
        cgmStore = new CgmDataHandler(context);
        cgmActiveStore = new CgmActiveDataHandler(context);

    }

    public StaffDataHandler getStaffStore() {
        return staffStore;
    }

    public PatientDataHandler getPatientStore() {
        return patientStore;
    }

    public TestStripDataHandler getTestStripStore() {
        return testStripStore;
    }

    public GlucoseAdviceHandler getGlucoseAdviceStore() {
        return glucoseAdviceStore;
    }

    public PeriodDataHandler getMeasurePeriodStore() {
        return measurePeriodStore;
    }

    public InsulinAdviceDataHandler getInsulinAdviceTaskStore() {
        return insulinAdviceTaskStore;
    }

    public LiquidsDataHandler getQaLiquidsStore() {
        return qaLiquidsStore;
    }

    public TodayAdviceHandler getTodayAdviceStore() {
        return todayAdviceStore;
    }

    public GlucoseDataHandler getGlucoseStore() {
        return glucoseStore;
    }


    /**
     * Looks the staff member up by login name through the staff handler. When one is found, its
     * time is set to 0 on the returned object before it is handed back. A missing staff member
     * comes back as null.
     */
    public HSStaffModel getStaff(String staffLoginName) {
        HSStaffModel staff = staffStore.execute(staffLoginName);
        if (staff != null) {
            staff.setTime(0L);
        }
        return staff;
    }

    /**
     * 获取指定科室的患者
     */
    public List<HSPatientModel> getPatientsByDept(int page, int num, int deptId, String hospitalizedNum, String wristbandCode) {
        // The page, num and dept arguments pass through unchanged; hospitalizedNum and
        // wristbandCode narrow the patients that loadPageByHospital returns.
        return patientStore.loadPageByHospital(page, num, deptId, hospitalizedNum, wristbandCode);
    }

    public List<HSPatientModel> getPatientsByDeptAndName(int page, int num, int deptId, String doctor) {
        return patientStore.loadPageByDoctor(page, num, deptId, doctor);
    }

    /**
     * Passes every filter unchanged to the patient handler's execute; how empty filters are
     * treated is up to that handler.
     */
    public List<HSPatientModel> getPatientsByFilter(int page, int num, int deptId, String doctor, String hospitalizedNum, String patientName, String bedNum, String wristbandCode) {
        return patientStore.execute(page, num, deptId, doctor, hospitalizedNum, patientName, bedNum, wristbandCode);
    }

    public List<HSPatientModel> getPatientsByParentDept(int parentDeptId) {
        return patientStore.loadByDept(parentDeptId);
    }

    /**
     * 获取所有血糖数据
     *
     * @return 血糖数据列表
     */
    public List<HSGlucoseDataModel> getGlucoseData() {

        // Returns whatever the glucose handler's execute yields, with no filtering here.
        return glucoseStore.execute();
    }

    /**
     * 获取血糖历史
     *
     * @return 血糖历史
     */
    public List<HSGlucoseHistoryDataModel> getGlucoseHistoryList(String patientId) {
        return glucoseHistoryStore.listByPatient(patientId);
    }

    /**
     * Reads from glucoseHistoryDao. The other glucose-history methods use glucoseHistoryStore, a
     * second GlucoseHistoryDataHandler.
     */
    public List<HSGlucoseHistoryDataModel> getGlucoseHistoryByRange(String dateFrom, String dateTo) {
        return glucoseHistoryDao.execute(dateFrom, dateTo);
    }

    public List<HSGlucoseHistoryDataModel> getGlucoseHistoryByFilter(int page, int num, String startTime, String endTime, String bedNum, String patientId) {
        // Unlike getGlucoseHistoryByRange, this pages and filters through glucoseHistoryStore.
        return glucoseHistoryStore.queryHistory(page, num, startTime, endTime, bedNum, patientId);
    }

    public List<String> getNotMeasuredReasons() {
        return notMeasuredReasonStore.listReasons();
    }

    /**
     * Builds a greenDAO query on the today-advice table and returns its rows. Conditions added to
     * one QueryBuilder are combined with AND. For example, parentDeptId 5 and hospitalizedNum "A1"
     * select rows where (DeptId = 5 OR ParentDeptId = 5) AND HospitalizedNum = "A1".
     */
    public List<PatientTodayAdviceModel> queryTodayAdvice(long parentDeptId, String hospitalizedNum, String wristbandCode) {
        List<PatientTodayAdviceModel> result;
        QueryBuilder<PatientTodayAdviceModel> qb = DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao().queryBuilder();
        // -1 表示不按科室过滤
        if (-1L != parentDeptId) {
            // One id is tested against both columns, so advice stored under the department itself
            // or under any child whose parent is that id is matched.
            qb.whereOr(PatientTodayAdviceModelDao.Properties.DeptId.eq(parentDeptId),
                    PatientTodayAdviceModelDao.Properties.ParentDeptId.eq(parentDeptId));
        }
        // hospitalizedNum takes priority. wristbandCode is only used when hospitalizedNum is null
        // or empty. When both are empty, no patient condition is added and only the department
        // filter, if any, applies.
        if (!TextUtils.isEmpty(hospitalizedNum)) {
            qb = qb.where(PatientTodayAdviceModelDao.Properties.HospitalizedNum.eq(hospitalizedNum));
        } else if (!TextUtils.isEmpty(wristbandCode)) {
            qb = qb.where(PatientTodayAdviceModelDao.Properties.WristbandCode.eq(wristbandCode));
        }
        // greenDAO's list() returns a list, which is empty when nothing matches.
        result = qb.list();
        return result;
    }

    public ReminderDataHandler getReminderStore() {
        return reminderDao;
    }

    /**
     * 得到今日医嘱单中的医生名字
     */
    public ArrayList<String> getTodayAdviceDoctorNames(int deptId) {
        Cursor c = null;
        // deptId is an int, so it is written into the SQL as a bare number without quoting. Table
        // and column names come from the DAO properties, so they track the generated schema.
        String sql = "SELECT DISTINCT " + PatientTodayAdviceModelDao.Properties.DoctorName.columnName + " FROM PATIENT_TODAY_ADVICE_MODEL WHERE " +
                PatientTodayAdviceModelDao.Properties.DeptId.columnName + "=" + deptId + " OR " + PatientTodayAdviceModelDao.Properties.ParentDeptId.columnName + "=" + deptId;
        // rawQuery runs before the try block, so an exception thrown while opening the query
        // reaches the caller instead of the catch below.
        c = DatabaseManager.getInstance(context).getDaoSession().getDatabase().rawQuery(sql, null);

        ArrayList<String> doctors = new ArrayList<>();
        doctors.add("所有医生");
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        // Only one column is selected, so index 0 is the doctor name.
                        String s = c.getString(0);
                        // Inside a do-while, continue jumps to the while test, so the cursor still
                        // advances past the skipped null or empty name.
                        if (s == null || "".equals(s)) {
                            continue;
                        }
                        doctors.add(s);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            // On a read error the exception is only logged, and the method returns the label plus
            // any names collected before the failure.
            Logger.e(TAG, "get doctor(today advice), ex:" + e.getMessage());
        } finally {
            // The cursor is closed whether the loop finishes or throws.
            if (c != null) {
                c.close();
            }
        }
        return doctors;
    }

    /**
     * 得到患者表中的医生名字
     */
    public ArrayList<String> getDoctorNames(int deptId) {
        Cursor c = null;
        // The int deptId is inlined as a number, just as in the today-advice version.
        String sql = "SELECT DISTINCT " + HSPatientModelDao.Properties.DoctorName.columnName + " FROM HSPATIENT_MODEL WHERE " +
                HSPatientModelDao.Properties.DeptId.columnName + "=" + deptId + " OR " + HSPatientModelDao.Properties.ParentDeptId.columnName + "=" + deptId;
        c = DatabaseManager.getInstance(context).getDaoSession().getDatabase().rawQuery(sql, null);

        ArrayList<String> doctors = new ArrayList<>();
        doctors.add("所有医生");
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String s = c.getString(0);
                        if (s == null || "".equals(s)) {
                            continue;
                        }
                        doctors.add(s);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "get doctor(patient), ex:" + e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return doctors;
    }

    /**
     * 根据时间轴获取血糖预控方案
     *
     * @return 获取血糖预控方案
     */
    public HSGlucoseAdviceTaskModel getGlucoseAdviceByPeriod(String patientId, PeriodModel periodModel) {
        // The patient id and the period model pass unchanged to the advice handler, which picks
        // the matching task.
        return glucoseAdviceStore.findByPatientPeriod(patientId, periodModel);
    }

    /**
     * 获取指定科室的血糖预控方案列表
     */
    public List<HSGlucoseAdviceTaskModel> getGlucoseAdviceTasks(int pageIndex, int pageSize, int deptId, String bedNum, String patientName, String hospitalizedNum) {
        return glucoseAdviceStore.searchByFilters(pageIndex, pageSize, deptId, bedNum, patientName, hospitalizedNum);
    }

    /**
     * Returns whatever loadById yields for this advice id; what a missing id gives back depends on
     * the handler.
     */
    public HSGlucoseAdviceTaskModel getGlucoseAdviceTask(int adviceId) {
        return glucoseAdviceStore.loadById(adviceId);
    }

    public List<HSGlucoseAdviceTaskModel> getGlucoseAdviceTasksByPeriod(int pageIndex, int pageSize, int deptId, PeriodModel periodModel) {
        return glucoseAdviceStore.loadPage(pageIndex, pageSize, deptId, periodModel);
    }

    /**
     * 根据科室获取时间轴
     *
     * @param departmentId id
     * @return 根据科室获取时间轴
     */
    public List<PeriodModel> getPeriods(int parentDeptId, int departmentId) {
        // The raw AbstractDao type lets list() come back as PeriodModel only through the declared
        // return type, without a compile-time check.
        AbstractDao dao = DatabaseManager.getInstance(context)
                .getDaoSession().getPeriodModelDao();

        List<PeriodModel> res = null;

        // Both the department query and the fallback require Status "0".
        res = dao.queryBuilder().where(PeriodModelDao.Properties.DeptId.eq(departmentId), PeriodModelDao.Properties.Status.eq("0")).list();

        // 查不到时按 parentDeptId 再查一次
        if (res == null || res.isEmpty()) {
            res = dao.queryBuilder().where(PeriodModelDao.Properties.DeptId.eq(parentDeptId), PeriodModelDao.Properties.Status.eq("0")).list();
        }
        return res;
    }

    /**
     * Same department-then-parent fallback as getPeriods, but it reads InsulinPeriodModel rows,
     * again with Status "0".
     */
    public List<InsulinPeriodModel> getInsulinPeriods(int parentDeptId, int departmentId) {
        AbstractDao dao = DatabaseManager.getInstance(context)
                .getDaoSession().getInsulinPeriodModelDao();

        List<InsulinPeriodModel> res = null;

        // No orderBy is applied, so rows come back in the order the database returns them.
        res = dao.queryBuilder().where(InsulinPeriodModelDao.Properties.DeptId.eq(departmentId), InsulinPeriodModelDao.Properties.Status.eq("0")).list();

        // 查不到时按 parentDeptId 再查一次
        if (res == null || res.isEmpty()) {
            res = dao.queryBuilder().where(InsulinPeriodModelDao.Properties.DeptId.eq(parentDeptId), InsulinPeriodModelDao.Properties.Status.eq("0")).list();
        }
        return res;
    }

    /**
     * 获取质控液体类型列表
     *
     * @return 质控液体类型列表
     */
    public List<HSQaLiquidTypeModel> getQaLiquidTypeList() {
        // Returns every liquid type from the handler's execute. getQaLiquidTypes goes through a
        // different handler method.
        return qaLiquidTypeStore.execute();
    }

    /**
     * Delegates to the handler's loadType1LiquidTypes.
     */
    public List<HSQaLiquidTypeModel> getQaLiquidTypes(String tag) {
        return qaLiquidTypeStore.loadType1LiquidTypes();
    }

    /**
     * 获取科室下所有员工
     *
     * @return 获取科室下所有员工
     */
    public List<HSStaffModel> getStaffList(String deptId) {
        return staffStore.listByDept(deptId);
    }

    /**
     * 获取当前日期的末次记录
     *
     * @return 获取当前日期的末次记录
     */
    public HSGlucoseHistoryDataModel getGlucoseHistoryById(String patientId) {
        // Delegates to getTodayHistory on glucoseHistoryStore for the given patient id.
        return glucoseHistoryStore.getTodayHistory(patientId);
    }

    /**
     * 根据检验序列得到今日医嘱
     *
     * @param orderNo
     */
    public PatientTodayAdviceModel getTodayAdviceByCode(long departmentId, String orderNo) {
        // Looks up one advice record by department and order number; it returns null or a record
        // as the handler decides.
        return todayAdviceStore.findAdvice(departmentId, orderNo);
    }

    /**
     * 获取今日医嘱
     *
     * @return 今日医嘱
     */
    public List<PatientTodayAdviceModel> getTodayAdvices(long deptId) {
        return todayAdviceStore.loadByDeptId(deptId);
    }

    /**
     * Makes the same loadByDeptId call as getTodayAdvices, so both give the same result for the
     * same deptId.
     */
    public List<PatientTodayAdviceModel> getTodayAdvicesByDept(long deptId) {
        return todayAdviceStore.loadByDeptId(deptId);
    }

    public List<PatientTodayAdviceModel> queryAdvices(long deptId, String doctorName, String hospitalizedNum, String patientName, String bedNum, String wristbandCode) {
        // All six filters pass unchanged to the today-advice handler's execute.
        return todayAdviceStore.execute(deptId, doctorName, hospitalizedNum, patientName, bedNum, wristbandCode);
    }

    /**
     * 保存血糖预控方案
     */
    public void saveAdviceTask(HSGlucoseAdviceTaskModel model) {
        // Goes through the handler's insert. saveGlucoseAdvice writes to the DAO directly with
        // replace semantics.
        glucoseAdviceStore.insert(model);
    }

    /**
     * A null model is ignored. Otherwise the model is wrapped in a one-element array for
     * insertOrReplaceInTx, which replaces any stored row with the same primary key inside a
     * transaction.
     */
    public void saveGlucoseAdvice(HSGlucoseAdviceTaskModel model) {
        if (model == null) return;
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseAdviceTaskModelDao().insertOrReplaceInTx(new HSGlucoseAdviceTaskModel[]{model});
    }

    /**
     * 保存血糖历史
     */
    public void saveGlucoseHistory(HSGlucoseHistoryDataModel model) {
        // saveGlucoseHistory and updateGlucoseHistory go to the handler's separate insertHistory
        // and updateHistory methods.
        glucoseHistoryStore.insertHistory(model);
    }

    public void updateGlucoseHistory(HSGlucoseHistoryDataModel model) {
        glucoseHistoryStore.updateHistory(model);
    }

    public void updateGlucoseData(HSGlucoseDataModel model) {
        // Forwards to the glucose handler's update; this method does nothing else.
        glucoseStore.update(model);


    }

    public HSGlucoseDataModel getGlucoseDataById(Long id) {
        // The id is a boxed Long and is passed unchanged to loadById.
        return glucoseStore.loadById(id);
    }

    public void updateHemoglobin(HemoglobinData model) {
        // Makes the same saveData call as saveHemoglobin, so updating and saving go through one
        // path.
        hemoglobinStore.saveData(model);
    }

    public void saveHemoglobin(HemoglobinData model) {
        hemoglobinStore.saveData(model);
    }

    public GlucoseHistoryDataHandler getGlucoseHistoryStore() {
        return glucoseHistoryStore;
    }

    public GlucoseHistoryDataHandler getGlucoseHistoryDao() {
        return glucoseHistoryDao;
    }

    public PatientAdviceListHandler getAdviceStore() {
        return adviceStore;
    }

    public List<HSPatientAdviceListModel> getPatientAdviceList(String hospitalizedNum) {
        // The hospitalization number is the only key passed to the advice-list handler.
        return adviceStore.execute(hospitalizedNum);
    }

    public PatientInfoDataHandler getPatientInfoStore() {
        return patientInfoStore;
    }

    /**
     * The int advice id is passed as is to getById.
     */
    public PatientHisAdviceModel getHisAdviceById(int adviceId) {
        return hisAdviceStore.getById(adviceId);
    }

    public void saveHisAdvice(PatientHisAdviceModel advices) {
        hisAdviceStore.saveModel(advices);
    }

    /**
     * Looks up by department, patient and HIS task id together, passing boxed ids that may be null
     * to the handler.
     */
    public PatientHisAdviceModel getHisAdvice(Long deptId, Long patientId, String hisTaskId) {
        return hisAdviceStore.queryByFilter(deptId, patientId, hisTaskId);
    }

    public HisAdviceHandler getHisAdviceStore() {
        return hisAdviceStore;
    }

    public HSPatientInfoModel getPatientInfo(String patId) {
        // Passes the patient id string straight to the info handler's execute.
        return patientInfoStore.execute(patId);
    }

    public void saveBloodKetone(BloodKetoneData bloodKetoneData) {
        // The same handler save call as saveBloodKetoneData.
        bloodKetoneDao.save(bloodKetoneData);
    }

    /**
     * save replaces a stored record with the same key, so this also updates.
     */
    public void saveBloodKetoneData(BloodKetoneData bloodKetoneData) {
        bloodKetoneDao.save(bloodKetoneData);
    }

    /**
     * Removes stored ketone data through the handler's clear method.
     */
    public void clearBloodKetone() {
        bloodKetoneDao.clear();
    }

    public void saveBloodGlucoseTemp(BloodGlucoseTempModel bloodGlucoseTempModel) {
        // Uses a plain greenDAO insert, so a row whose primary key already exists makes the insert
        // throw instead of replacing it.
        DatabaseManager.getInstance(context).getDaoSession().getBloodGlucoseTempModelDao().insert(bloodGlucoseTempModel);
    }


    public void saveTestStrip(String index, HSTestStripModel model) {
        // The model is wrapped in a one-element list because the handler's save takes a list.
        testStripStore.save(Collections.singletonList(model));
    }

    /**
     * Goes to the handler's addStrip, while saveTestStrip goes to save.
     */
    public void updateTestStrip(String manufacturer, HSTestStripModel model) {
        // The manufacturer string goes to addStrip along with the model.
        testStripStore.addStrip(manufacturer, model);
    }

    public BloodGlucoseTempHandler getBloodTemStore() {
        return bloodTemStore;
    }

    public BloodTemData getBloodTemData(int deptId, int hospitalId, @Nullable String name, @Nullable String mobileNo, @Nullable String hospitalizedNum) {
        // name, mobileNo and hospitalizedNum may be null, as their annotations say; deptId and
        // hospitalId are always passed.
        return bloodTemDao.execute(deptId, hospitalId, name, mobileNo, hospitalizedNum);
    }

    public BloodTemData getBloodTem(int pageStart, int recordNum, int deptId, String equipmentSn) {
        // Paged lookup on bloodTemStore, while getBloodTemData uses bloodTemDao, a separate
        // SearchGlucoseTempHandler.
        return bloodTemStore.queryPage(pageStart, recordNum, deptId, equipmentSn);
    }

    public ZmqPortHandler getZmqPortStore() {
        return zmqPortStore;
    }

    public AppVersionHandler getAppVersionStore() {
        return appVersionStore;
    }

    public QaLiquidTypeHandler getQaLiquidTypeStore() {
        return qaLiquidTypeStore;
    }

    public QaHistoryDataHandler getQaHistoryStore() {
        return qaHistoryStore;
    }


    public void insertUpdateGlucose(UpdateGlucoseDataModel model) {
        // insertUpdateGlucose, insertUpdateGlucoseList and updateUpdateGlucose each map to their
        // own method on updateGlucoseStore.
        updateGlucoseStore.insert(model);
    }

    public void insertUpdateGlucoseList(List<UpdateGlucoseDataModel> list) {
        updateGlucoseStore.insertList(list);
    }

    public void updateUpdateGlucose(UpdateGlucoseDataModel model) {
        updateGlucoseStore.update(model);
    }

    /**
     * 查询所有的血糖上传记录
     *
     * @return list
     */
    public List<UpdateGlucoseDataModel> getUpdateGlucoseData() {
        // Returns every upload record the handler's execute yields.
        return updateGlucoseStore.execute();
    }


    public void saveBloodPressure(BloodPressureData bloodPressureData) {
        // Same saveData call as savePressureData.
        bloodPressureStore.saveData(bloodPressureData);
    }

    /**
     * saveData replaces a stored record with the same key, so this also updates.
     */
    public void savePressureData(BloodPressureData bloodPressureData) {
        bloodPressureStore.saveData(bloodPressureData);
    }

    public List<BloodPressureData> getBloodPressures() {
        // Returns every stored blood pressure record from the handler's listAll.
        return bloodPressureStore.listAll();
    }

    public List<BloodKetoneData> getBloodKetones() {
        return bloodKetoneDao.listAll();
    }

    public void saveNotMeasuredReason(String reason) {
        // The reason string is handed to saveReason; getNotMeasuredReasons reads them back through
        // listReasons.
        notMeasuredReasonStore.saveReason(reason);
    }

    public void insertUpGlucoseTemp(UpGlucoseTempModel upGlucoseTempModel) {
        // Inserts inside a transaction by wrapping the model in a one-element array. It is still
        // an insert, so a duplicate key fails here just as with saveUpGlucoseTemp.
        DatabaseManager.getInstance(context).getDaoSession().getUpGlucoseTempModelDao().insertInTx(new UpGlucoseTempModel[]{upGlucoseTempModel});
    }

    public void saveUpGlucoseTemp(UpGlucoseTempModel upGlucoseTempModel) {
        // Plain greenDAO insert of the same model type, without the explicit transaction.
        DatabaseManager.getInstance(context).getDaoSession().getUpGlucoseTempModelDao().insert(upGlucoseTempModel);
    }

    public void clearUpGlucoseTemps() {
        // Removes every UpGlucoseTempModel row; getUpGlucoseTemps returns an empty list
        // afterwards.
        DatabaseManager.getInstance(context).getDaoSession().getUpGlucoseTempModelDao().deleteAll();
    }

    //查询所有待上传的CGM数据
    public List<CgmData> getCgmData() {
        // Delegates to queryNotUploadedCgmData; saveCgmDataList marks rows as uploaded through
        // markCgmDataUploaded.
        return cgmStore.queryNotUploadedCgmData();
    }

    public CgmData getCgmDataByPatient(int patientId, String sensorSN) {
        // Returns a single CgmData for the patient and sensor pair through queryRealtimeCgmData.
        return cgmStore.queryRealtimeCgmData(patientId, sensorSN);
    }

    //根据传感器号查询cgm数据
    public List<CgmData> getCgmDataList(int patientId, String sensorSN) {
        return cgmStore.queryUnuploadedCgmData(patientId, sensorSN);
    }

    public List<CgmData> getCgmDataFiltered(int patientId, String sensorSN, boolean needAll) {
        // needAll is passed on unchanged; getCgmDataForPatient always passes true.
        return cgmStore.queryCgmData(patientId, sensorSN, needAll);
    }

    public int getCgmCount(int patientId, String sensorSN) {
        // Returns the handler's getLastCgmOffset value for this patient and sensor.
        return cgmStore.getLastCgmOffset(patientId, sensorSN);
    }

    public List<CgmData> getCgmDataForPatient(HSPatientModel model) {
        // Reads the patient id and CGM serial number from the model, so the model must not be
        // null, and asks for data with needAll true.
        return cgmStore.queryCgmData(model.getPatientId(), model.getCgmSn(), true);
    }

    //上传成功的CGM数据标记为已上传
    public void saveCgmDataList(List<CgmData> list) {
        cgmStore.markCgmDataUploaded(list);
    }

    public void saveCgmData(CgmData data) {
        // Inserts a single reading through insertCgmData; the two update methods below save whole
        // lists.
        cgmStore.insertCgmData(data);
    }

    public void updateCgmDataByPatient(List<CgmData> datas, HSPatientModel model, int deptId, String sensorSN, int interval) {
        // Passes an explicit sensorSN to saveCgmDataForSensor. updateCgmData passes no serial and
        // calls saveCgmData instead.
        cgmStore.saveCgmDataForSensor(datas, model, deptId, sensorSN, interval);
    }

    public void updateCgmData(List<CgmData> datas, HSPatientModel model, int deptId, int interval) {
        cgmStore.saveCgmData(datas, model, deptId, interval);
    }

    //cgm上传参数
    public List<UpGlucoseTempModel> getUpGlucoseTemps() {
        // Loads every UpGlucoseTempModel row straight from the DAO.
        return DatabaseManager.getInstance(context).getDaoSession().getUpGlucoseTempModelDao().loadAll();
    }

    public List<HSUpdateDeviceStatusModel> getUpdateDeviceStatus() {
        // The no-argument form lists all device status records. The String overload finds one by
        // equipment serial number.
        return updateDeviceStore.execute();
    }

    public void saveUpdateDeviceStatus(HSUpdateDeviceStatusModel model) {
        // Save and delete both take the model itself and go to saveRecord and deleteRecord on the
        // same handler.
        updateDeviceStore.saveRecord(model);
    }

    public void deleteUpdateDeviceStatus(HSUpdateDeviceStatusModel model) {
        updateDeviceStore.deleteRecord(model);
    }

    public HSUpdateDeviceStatusModel getUpdateDeviceStatus(String equipmentSn) {
        return updateDeviceStore.findRecord(equipmentSn);
    }

    public void deletePatient(HSPatientModel model) {
        // Deletion is by the model object through the patient handler.
        patientStore.delete(model);
    }

    public void savePatients(List<HSPatientModel> models) {
        // savePatients and savePatient share the handler's list-based save. The single patient is
        // wrapped in a one-element list.
        patientStore.save(models);
    }

    public void updatePatient(HSPatientModel model) {
        // Goes to updateCgmInfo, so only what that handler method writes is updated.
        patientStore.updateCgmInfo(model);
    }

    public void savePatient(HSPatientModel model) {
        patientStore.save(Collections.singletonList(model));
    }

    public List<HSPatientModel> getPatients() {
        // Calls loadByDept with -1, the same method getPatientsByParentDept uses with a real id.
        return patientStore.loadByDept(-1);
    }

    public HSPatientModel getPatientByCode(String cgmSn) {
        // Despite the method name, the argument is treated as a CGM serial number in
        // getPatientByCgmSn.
        return patientStore.getPatientByCgmSn(cgmSn);
    }

    public HSPatientModel getPatientById(int patientId) {
        return patientStore.getPatientById(patientId);
    }

    public List<HSPatientModel> getPatientsBySearch(int deptId, String wristbandCode) {
        // Both deptId and wristbandCode narrow the search in loadByWristband.
        return patientStore.loadByWristband(deptId, wristbandCode);
    }

    public ReminderModel getReminderByName(String remindId) {
        // Looks the reminder up by its reminder id through findReminder.
        return reminderDao.findReminder(remindId);
    }

    public ReminderModel getReminderByKey(String userId, String patientId, String remindTime) {
        // Looks up by user, patient and reminder time together.
        return reminderDao.findReminderByUserAndTime(userId, patientId, remindTime);
    }

    public void saveReminderModel(ReminderModel model) {
        // saveReminderModel goes to updateReminder, while saveReminder goes to insertReminder.
        reminderDao.updateReminder(model);
    }

    public List<ReminderModel> getReminders() {
        // The no-argument form returns queryActiveReminders. The paged overload goes through the
        // handler's execute.
        return reminderDao.queryActiveReminders();
    }

    public List<ReminderModel> getReminders(Integer page, Integer pageSize) {
        // getReminderStore returns reminderDao, so this uses the same handler as the other
        // reminder methods. The boxed page arguments are passed on unchanged.
        return getReminderStore().execute(page, pageSize);
    }

    public void saveReminder(ReminderModel model) {
        reminderDao.insertReminder(model);
    }

    public void deleteReminder(ReminderModel model) {
        reminderDao.deleteReminder(model);
    }

    public HistoryAccount getHistoryAccount(String accountNum) {
        // Finds a history account by account number; saveHistoryAccount writes through the same
        // handler's save.
        return historyAccountStore.findByAccountNum(accountNum);
    }

    public void saveHistoryAccount(HistoryAccount account) {
        historyAccountStore.save(account);
    }

    /**
     * Calls the handler's deleteUnsynced. clearGlucoseData calls deleteUploaded instead.
     */
    public void clearGlucose() {
        glucoseStore.deleteUnsynced();
    }

    public void clearGlucoseData() {
        glucoseStore.deleteUploaded();
    }

    /**
     * Clears all CGM data. clearCgmData drops readings older than a month, and clearCgmByPatient
     * limits the clearing to one sensor serial number.

     */
    public void clearCgm() {
        cgmStore.deleteAllCgmData();
    }

    public void clearCgmData() {
        cgmStore.deleteExpiredCgmData();
    }

    public void clearCgmByPatient(String sensorSN) {
        cgmStore.deleteCgmDataBySensor(sensorSN);
    }

    public void clearQaMeasure() {
        // Removes every QA measurement through the handler's deleteAll.
        qaMeasureStore.deleteAll();
    }

    public void clearTestStrip() {
        // Clears stored test strips through the handler's clear method.
        testStripStore.clear();
    }

    public void clearBloodPressure() {
        // Removes every blood pressure record through the handler's deleteAll.
        bloodPressureStore.deleteAll();
    }

    public void saveEvent(EventModel model) {
        // insertOrReplace replaces any stored event with the same primary key, so saving an event
        // twice leaves one row.
        DatabaseManager.getInstance(context).getDaoSession().getEventModelDao().insertOrReplace(model);
    }

    public void clearEvents() {
        // Removes every stored event; getEvents then loads an empty list.
        DatabaseManager.getInstance(context).getDaoSession().getEventModelDao().deleteAll();
    }

    public List<EventModel> getEvents() {
        return DatabaseManager.getInstance(context).getDaoSession().getEventModelDao().loadAll();
    }

    public void deleteGlucose(HSGlucoseDataModel model) {
        // Deletes the given glucose record through the handler.
        glucoseStore.delete(model);
    }

    public CgmDataHandler getCgmStore() {
        return cgmStore;
    }

    public List<HSMeasurePeriodModel> getMeasurePeriods(int deptId) {
        // Measurement periods come from the handler's execute for the department; period models
        // are read directly in getPeriods.
        return measurePeriodStore.execute(deptId);
    }

    public List<InsulinAdvice> getInsulinAdvices(int pageStart, int recordNum, int deptId) {
        // Paged insulin advice for a department. getInsulinAdvicesByPeriod adds type and key
        // filters through searchPage.
        return insulinAdviceDao.loadAdvicePage(pageStart, recordNum, deptId);
    }

    //clear insulin execute record
    public void clearExecutionRecords() {
        // Deletes every insulin execution record. deleteExecutionRecord removes only matching
        // rows.
        DatabaseManager.getInstance(context).getDaoSession().getInsulinExecutionRecordDao().deleteAll();
    }

    public List<InsulinExecutionRecord> getExecutionRecordList() {
        // Loads every execution record directly from the DAO.
        return DatabaseManager.getInstance(context).getDaoSession().getInsulinExecutionRecordDao().loadAll();
    }

    public void saveInsulinAdviceTask(HSInsulinAdviceTaskModel model) {
        // insertOrReplace keeps one row per primary key, so saving a task again replaces it.
        DatabaseManager.getInstance(context).getDaoSession().getHSInsulinAdviceTaskModelDao().insertOrReplace(model);
    }


    public List<HSInsulinAdviceTaskModel> getInsulinAdviceTasks(int page, int num, int deptId, String bedNum, String patientName, String hospitalizedNum) {
        // Goes through getInsulinAdviceTaskStore, which returns the insulinAdviceTaskStore field.
        return getInsulinAdviceTaskStore().execute(page, num, deptId, bedNum, patientName, hospitalizedNum);
    }


    /**
     * Queries tasks by AdviceId and returns the first row, or null when none match. With no
     * orderBy, if several rows share the id, which one comes first is up to the database.
     */
    public HSInsulinAdviceTaskModel getInsulinAdviceTask(int adviceId) {
        List<HSInsulinAdviceTaskModel> models = DatabaseManager.getInstance(context).getDaoSession().getHSInsulinAdviceTaskModelDao().queryBuilder()
                .where(HSInsulinAdviceTaskModelDao.Properties.AdviceId.eq(adviceId))
                .list();
        if (models == null || models.isEmpty()) {
            return null;
        } else {
            return models.get(0);
        }
    }

    public void saveInsulinExecution(InsulinExecutionModel model) {
        // Makes the same insertOrReplace call as saveInsulinExecutionModel.
        DatabaseManager.getInstance(context).getDaoSession().getInsulinExecutionModelDao().insertOrReplace(model);
    }

    public void saveExecutionRecord(InsulinExecutionRecord record) {
        // insertOrReplace on execution records replaces a row with the same primary key.
        DatabaseManager.getInstance(context).getDaoSession().getInsulinExecutionRecordDao().insertOrReplace(record);
    }

    public void saveInsulinExecutionModel(InsulinExecutionModel model) {
        DatabaseManager.getInstance(context).getDaoSession().getInsulinExecutionModelDao().insertOrReplace(model);
    }


    public void saveCgmActive(CgmActiveData data) {
        // saveCgmActive and updateCgmActive make the same saveCgmActiveData call.
        cgmActiveStore.saveCgmActiveData(data);
    }

    public void saveCgmActiveList(List<CgmActiveData> list) {
        // The list forms, saveCgmActiveList and updateCgmActiveList, both go to the handler's
        // save.
        cgmActiveStore.save(list);
    }

    public void updateCgmActive(CgmActiveData data) {
        cgmActiveStore.saveCgmActiveData(data);
    }

    public void updateCgmActiveList(List<CgmActiveData> list) {
        cgmActiveStore.save(list);
    }

    public List<CgmActiveData> getCgmActiveData() {
        // Returns the active CGM data from the handler's execute.
        return cgmActiveStore.execute();
    }

    /**
     * Deletes every execution record whose AdviceId and MeasureTime both equal the given record's
     * values, so record must not be null. The delete runs as a bulk query. Without detaching,
     * entities already held in greenDAO's identity scope are not removed from it, so a later
     * cached load can still return them.
     */
    public void deleteExecutionRecord(InsulinExecutionRecord record) {
        DatabaseManager.getInstance(context).getDaoSession().getInsulinExecutionRecordDao().queryBuilder()
                .where(InsulinExecutionRecordDao.Properties.AdviceId.eq(record.getAdviceId()),
                        InsulinExecutionRecordDao.Properties.MeasureTime.eq(record.getMeasureTime()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<InsulinAdvice> getInsulinAdvicesByPeriod(int pageStart, int recordNum, int deptId, String type, String key) {
        // type and key are passed unchanged to searchPage, along with the page and department.
        return insulinAdviceDao.searchPage(pageStart, recordNum, deptId, type, key);
    }

    public InsulinAdvice getInsulinAdvice(String adviceId) {
        // The advice id string is used as a group id in findByGroupId.
        return insulinAdviceDao.findByGroupId(adviceId);
    }


    public InsulinAdviceHandler getInsulinAdviceStore() {
        return insulinAdviceDao;
    }

    public void saveInsulinAdvice(InsulinAdvice insulinAdvice) {
        // Writes through the handler's saveAdvice; the insulin advice reads above go through the
        // same handler.
        insulinAdviceDao.saveAdvice(insulinAdvice);
    }


    /**
     * 测量数据入库
     *
     * @param data 测量数据
     */
    public void saveQaMeasure(HSQaMeasureDataModel data) {
        // saveQaMeasure and updateQaMeasure both call saveMeasure.
        qaMeasureStore.saveMeasure(data);
    }

    public void updateQaMeasure(HSQaMeasureDataModel data) {
        qaMeasureStore.saveMeasure(data);
    }

    /**
     * 获取数据库中的测量数据列表
     *
     * @return 数据列表
     */
    public List<HSQaMeasureDataModel> getQaMeasureData() {
        // Returns the handler's listMeasures result.
        return qaMeasureStore.listMeasures();
    }

    /**
     * 获取数据库中的测量数据列表
     *
     * @return 数据列表
     */
    public List<HSQaMeasureDataModel> getQaMeasureByDate(String equipmentSn, String liquidType, String startTime) {
        // Filters by equipment, liquid type and start time through listQualifiedMeasures.
        return qaMeasureStore.listQualifiedMeasures(equipmentSn, liquidType, startTime);
    }

    /**
     * 获取液体列表
     *
     * @return 液体列表
     */
    public List<HSQaLiquidsModel> getQaLiquids() {
        // Returns the liquids from listLiquidsNeedUpload.
        return qaLiquidsStore.listLiquidsNeedUpload();
    }

    public List<HSQaLiquidsModel> getQaLiquidsByDept(String manufacturer, String liquidNum) {
        // The two execute overloads differ only in the extra deptId filter.
        return qaLiquidsStore.execute(manufacturer, liquidNum);
    }

    public List<HSQaLiquidsModel> getQaLiquidsByDeptAndType(String manufacturer, String liquidNum, int deptId) {
        return qaLiquidsStore.execute(manufacturer, liquidNum, deptId);
    }

    /**
     * 根据液体名称获取液体列表
     *
     * @param manufacturer 厂家
     * @return 获取数据列表
     */
    public List<HSQaLiquidsModel> getQaLiquidsByName(String manufacturer, int deptId, String liquidNum) {
        // Returns a list through listLiquidsByNum. getQaLiquidByName returns one earliest match
        // for the same keys.
        return qaLiquidsStore.listLiquidsByNum(manufacturer, deptId, liquidNum);
    }

    /**
     * 得到某个液体，不存在则为空
     *
     * @param manufacturer 厂家
     * @return 液体
     */
    public HSQaLiquidsModel getQaLiquidByName(String manufacturer, int deptId, String liquidNum) {
        // Returns a single record from findEarliestLiquidByNum, or null as the Javadoc says when
        // there is none.
        return qaLiquidsStore.findEarliestLiquidByNum(manufacturer, deptId, liquidNum);
    }

    /**
     * This one also filters on liquid type, while getQaLiquidByName and getQaLiquidByCode use fewer
     * keys.
     */
    public HSQaLiquidsModel getQaLiquidByType(String manufacturer, int deptId, String liquidNum, String liquidType) {
        return qaLiquidsStore.findEarliestLiquidByType(manufacturer, deptId, liquidNum, liquidType);
    }

    public HSQaLiquidsModel getQaLiquidByCode(String manufacturer, int deptId) {
        // Uses only manufacturer and deptId in findEarliestLiquidByDept.
        return qaLiquidsStore.findEarliestLiquidByDept(manufacturer, deptId);
    }

    public List<HSQaLiquidsModel> getQaLiquidsByTypeAndDept(String manufacturer, int deptId, String liquidType, String liquidNum) {
        // Both methods take the same four filters but go to different handler queries,
        // findValidLiquids and queryLiquidsBySql.
        return qaLiquidsStore.findValidLiquids(manufacturer, deptId, liquidType, liquidNum);
    }

    public List<HSQaLiquidsModel> getQaLiquidsByDevice(String manufacturer, int deptId, String liquidType, String liquidNum) {
        return qaLiquidsStore.queryLiquidsBySql(manufacturer, deptId, liquidType, liquidNum);
    }

    /**
     * 保存测量数据中的液体
     *
     * @param manufacturer 厂家
     * @param liquid     质控溶液
     */
    public void addQaLiquid(String manufacturer, HSQaLiquidsModel liquid) {
        // The manufacturer is passed along with the liquid to addLiquid.
        qaLiquidsStore.addLiquid(manufacturer, liquid);
    }

    /**
     * 保存质控液体
     *
     * @param liquidCode 质控溶液的代码
     * @param liquid     质控溶液
     */
    public void saveQaLiquid(String liquidCode, HSQaLiquidsModel liquid) {
        // The liquid is wrapped in a one-element list for the handler's list-based save.
        qaLiquidsStore.save(Collections.singletonList(liquid));
    }


    /**
     * 获取质控历史记录
     *
     * @return 获取数据列表
     */
    public List<HSQaHistoryDataModel> getQaHistoryByFilter(int pageNum, int pageSize, String dateFrom, String dateTo, String equipmentSn, String pcsn, int type) {
        // pcsn becomes an int only when it is non-empty and digits-only; otherwise 0 is sent. For
        // example, "0123" gives 123, while "12a" and "" both give 0. A digits-only string beyond
        // the int range, such as "99999999999", makes Integer.valueOf throw NumberFormatException.
        return qaHistoryStore.execute(pageNum, pageSize, dateFrom, dateTo, equipmentSn, !TextUtils.isEmpty(pcsn) && TextUtils.isDigitsOnly(pcsn) ? Integer.valueOf(pcsn) : 0, type);
    }

    /**
     * 获取质控历史记录
     *
     * @return 获取数据列表
     */
    public List<HSQaHistoryDataModel> getQaHistoryByRange(String equipmentSn, String liquidType, String startTime) {
        // Filters by equipment, liquid type and start time through findQualifiedQcHistory.
        return qaHistoryStore.findQualifiedQcHistory(equipmentSn, liquidType, startTime);
    }

    public HSQaHistoryDataModel getQaHistory(String equipmentSn) {
        // Returns a single record from findFirstQualifiedQcRecord for the equipment serial number.
        return qaHistoryStore.findFirstQualifiedQcRecord(equipmentSn);
    }


    public List<HSTestStripModel> getTestStrips() {
        // Returns the strips from getNeedUploadStrips.
        return testStripStore.getNeedUploadStrips();
    }


    public List<HSTestStripModel> getTestStripsByDevice(String manufacturer, String lotNumber) {
        return testStripStore.execute(manufacturer, lotNumber);
    }

    public List<HSTestStripModel> getTestStripsByDeviceCount(String manufacturer, String lotNumber, int type) {
        // Adds a type filter to the manufacturer and lot query through searchStrips.
        return testStripStore.searchStrips(manufacturer, lotNumber, type);
    }

    /**
     * Looks up by manufacturer with the strip type fixed to 1.
     */
    public HSTestStripModel getTestStripBySn(String manufacturer) {
        return testStripStore.findLatestStrip(manufacturer, 1);
    }

    public HSTestStripModel getTestStripByCode(String manufacturer, int type) {
        // Same findLatestStrip call as getTestStripBySn, but the caller chooses the type.
        return testStripStore.findLatestStrip(manufacturer, type);
    }

    public List<HSTestStripModel> getTestStripsByKey(String manufacturer, String lotNumber, int type) {
        // All three keys go to findUnusedStrips.
        return testStripStore.findUnusedStrips(manufacturer, lotNumber, type);
    }


    /**
     * Uses a fixed strip type of 1. Use getTestStripByDeviceIndex to choose another type.
     */
    public HSTestStripModel getTestStripByDevice(String manufacturer, String lotNumber) {
        return testStripStore.findStrip(manufacturer, lotNumber, 1);
    }

    public HSTestStripModel getTestStripByDeviceIndex(String manufacturer, String lotNumber, int type) {
        return testStripStore.findStrip(manufacturer, lotNumber, type);
    }

    public void saveTestStrips(List<HSTestStripModel> testStrips) {
        // Hands the whole list to replaceStrips; saveTestStrip saves a single model through save.
        testStripStore.replaceStrips(testStrips);
    }

}
