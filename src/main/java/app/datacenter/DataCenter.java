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
import app.data.handler.GlucoseHistoryDataHandler2;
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

import java.util.ArrayList;
import java.util.List;

public final class DataCenter {
    public static final String TAG = "DataCenter";
    public Context context;
    public static volatile DataCenter instance;

    public StaffDataHandler staffStore;
    public GlucoseDataHandler glucoseStore;
    public GlucoseHistoryDataHandler2 glucoseHistoryStore;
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
    public ReminderDataHandler reminderDao;
    public BloodGlucoseTempHandler bloodTemStore;
    public SearchGlucoseTempHandler bloodTemDao;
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
        // Returns null until initialize has run, so callers must check for null.
        return instance;
    }

    /**
     * Double-checked locking on the volatile instance creates only one DataCenter, even when
     * several threads call this at once. Calls after the first are ignored, along with the context
     * they pass.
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
     * Opens the DatabaseManager for this context before any handler is built, so that the handlers
     * created next get a ready database.
     */
    public DataCenter(Context context) {
        Logger.e(TAG, "init");
        this.context = context;
        DatabaseManager.getInstance(context);
        initStores();

    }

    /**
     * Every handler receives the same context that was given to the constructor. The fields stay
     * null only if a constructor here throws.
     */
    private void initStores() {
        //放在构造方法里面就初始化
        staffStore = new StaffDataHandler(context);
        patientStore = new PatientDataHandler(context);
        glucoseStore = new GlucoseDataHandler(context);
        glucoseHistoryStore = new GlucoseHistoryDataHandler2(context);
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

    /**
     * The returned staff model has its time reset to 0 before the caller sees it. Returns null
     * when no staff member has this login name.
     */
    public HSStaffModel getStaff(String staffLoginName) {
        HSStaffModel r = staffStore.findByLoginName(staffLoginName);
        if (r != null) {
            r.setTime(0L);
        }
        return r;
    }

    /**
     * 获取指定科室的患者
     */
    public List<HSPatientModel> getPatientsByDept(int parentDeptId, int deptId, int isDialyse, String hospitalizedNum, String searchField) {
        return patientStore.queryByDept(parentDeptId, deptId, isDialyse, hospitalizedNum, searchField);
    }

    public List<HSPatientModel> getPatientsByDeptAndName(int parentDeptId, int deptId, int isDialyse, String name) {
        return patientStore.queryByName(parentDeptId, deptId, isDialyse, name);
    }

    public List<HSPatientModel> getPatientsByFilter(int parentDeptId, int deptId, int isDialyse, String bedNo, String hospitalizedNum, String patientState, String surgicalStatus, String searchField) {
        return patientStore.queryByFilter(parentDeptId, deptId, isDialyse, bedNo, hospitalizedNum, patientState, surgicalStatus, searchField);
    }

    public List<HSPatientModel> getPatientsByParentDept(int parentDeptId) {
        return patientStore.queryByParentDept(parentDeptId);
    }

    /**
     * 获取所有血糖数据
     *
     * @return 血糖数据列表
     */
    public List<HSGlucoseDataModel> getGlucoseData() {

        return glucoseStore.loadAll();
    }

    /**
     * 获取血糖历史
     *
     * @return 血糖历史
     */
    public List<HSGlucoseHistoryDataModel> getGlucoseHistoryList(String wristbandCode) {
        return glucoseHistoryStore.listByPatient(wristbandCode);
    }

    /**
     * Reads from glucoseHistoryDao (GlucoseHistoryDataHandler). The other glucose-history methods
     * use glucoseHistoryStore (GlucoseHistoryDataHandler2).
     */
    public List<HSGlucoseHistoryDataModel> getGlucoseHistoryByRange(String dateFrom, String dateTo) {
        return glucoseHistoryDao.queryByRange(dateFrom, dateTo);
    }

    public List<HSGlucoseHistoryDataModel> getGlucoseHistoryByFilter(int parentDeptId, int deptId, String hospitalizedNum, String dateFrom, String dateTo, String wristbandCode) {
        return glucoseHistoryStore.queryHistory(parentDeptId, deptId, hospitalizedNum, dateFrom, dateTo, wristbandCode);
    }

    public List<String> getNotMeasuredReasons() {
        return notMeasuredReasonStore.listReasons();
    }

    /**
     * A parentDeptId of -1 applies no department filter. Any other value matches rows whose DeptId
     * or ParentDeptId equals it.
     */
    public List<PatientTodayAdviceModel> queryTodayAdvice(long parentDeptId, String hospitalizedNum, String wristbandCode) {
        List<PatientTodayAdviceModel> result;
        g.a.b.p.k qb = DatabaseManager.getInstance(context).getDaoMaster().getPatientTodayAdviceModelDao().b0();
        // -1 表示不按科室过滤
        if (-1L != parentDeptId) {
            qb.N(PatientTodayAdviceModelDao.Properties.DeptId.b(parentDeptId),
                    PatientTodayAdviceModelDao.Properties.ParentDeptId.b(parentDeptId));
        }
        // The hospitalization number wins over the wristband code when both are given. If both are
        // empty, no patient filter is added.
        if (!TextUtils.isEmpty(hospitalizedNum)) {
            qb = qb.M(PatientTodayAdviceModelDao.Properties.HospitalizedNum.b(hospitalizedNum));
        } else if (!TextUtils.isEmpty(wristbandCode)) {
            qb = qb.M(PatientTodayAdviceModelDao.Properties.WristbandCode.b(wristbandCode));
        }
        result = qb.v();
        return result;
    }

    public ReminderDataHandler getReminderStore() {
        return reminderDao;
    }

    /**
     * 得到今日医嘱单中的医生名字
     */
    public ArrayList<String> getTodayAdviceDoctorNames(int deptId) {
        // The first entry is always the "所有医生" (all doctors) option, so the list is never empty,
        // even when the query finds nothing or fails.
        Cursor c = null;
        // Matches rows whose DeptId or ParentDeptId equals deptId. For deptId 12 the query ends in
        // "...=12 OR ...=12". DISTINCT keeps each doctor name once.
        String sql = "SELECT DISTINCT " + PatientTodayAdviceModelDao.Properties.DoctorName.e + " FROM PATIENT_TODAY_ADVICE_MODEL WHERE " +
                PatientTodayAdviceModelDao.Properties.DeptId.e + "=" + deptId + " OR " + PatientTodayAdviceModelDao.Properties.ParentDeptId.e + "=" + deptId;
        c = DatabaseManager.getInstance(context).getDaoMaster().getDatabase().i(sql, null);

        ArrayList<String> doctors = new ArrayList<>();
        doctors.add("所有医生");
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String s = c.getString(0);
                        // Null and empty names are skipped so no blank entry follows the
                        // all-doctors option.
                        if (s == null || "".equals(s)) {
                            continue;
                        }
                        doctors.add(s);
                    } while (c.moveToNext());
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "get doctor(today advice), ex:" + e.getMessage());
        } finally {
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
        // Same shape as the today-advice version, but it reads doctor names from the patient
        // table. The all-doctors option comes first here as well.
        Cursor c = null;
        String sql = "SELECT DISTINCT " + HSPatientModelDao.Properties.DoctorName.e + " FROM HSPATIENT_MODEL WHERE " +
                HSPatientModelDao.Properties.DeptId.e + "=" + deptId + " OR " + HSPatientModelDao.Properties.ParentDeptId.e + "=" + deptId;
        c = DatabaseManager.getInstance(context).getDaoMaster().getDatabase().i(sql, null);

        ArrayList<String> doctors = new ArrayList<>();
        doctors.add("所有医生");
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        String s = c.getString(0);
                        // Null and empty doctor names are left out of the list.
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
    public HSGlucoseAdviceTaskModel getGlucoseAdviceByPeriod(String hospitalizedNum, PeriodModel periodModel) {
        return glucoseAdviceStore.findAdviceByPeriod(hospitalizedNum, periodModel);
    }

    /**
     * 获取指定科室的血糖预控方案列表
     */
    public List<HSGlucoseAdviceTaskModel> getGlucoseAdviceTasks(int parentDeptId, int deptId, int startFlag, String searchField, String searchField2, String doctorName) {
        return glucoseAdviceStore.queryAdviceTasks(parentDeptId, deptId, startFlag, searchField, searchField2, doctorName);
    }

    public HSGlucoseAdviceTaskModel getGlucoseAdviceTask(int adviceId) {
        return glucoseAdviceStore.findAdviceById(adviceId);
    }

    public List<HSGlucoseAdviceTaskModel> getGlucoseAdviceTasksByPeriod(int parentDeptId, int deptId, int startFlag, PeriodModel periodModel) {
        return glucoseAdviceStore.queryAdviceTasksByPeriod(parentDeptId, deptId, startFlag, periodModel);
    }

    /**
     * 根据科室获取时间轴
     *
     * @param departmentId id
     * @return 根据科室获取时间轴
     */
    public List<PeriodModel> getPeriods(int parentDeptId, int departmentId) {
        // Only periods with Status "0" are returned. If the department has none, the parent
        // department's periods are used. The result can still be null or empty when neither has
        // any.
        g.a.b.a dao = DatabaseManager.getInstance(context)
                .getDaoMaster().getPeriodModelDao();

        List<PeriodModel> res = null;

        res = dao.b0().M(PeriodModelDao.Properties.DeptId.b(departmentId), PeriodModelDao.Properties.Status.b("0")).v();

        // 查不到时按 parentDeptId 再查一次
        if (res == null || res.isEmpty()) {
            res = dao.b0().M(PeriodModelDao.Properties.DeptId.b(parentDeptId), PeriodModelDao.Properties.Status.b("0")).v();
        }
        return res;
    }

    /**
     * Same fallback as getPeriods. Periods with Status "0" for the department come first, then
     * those of the parent department. The result can still be null or empty.
     */
    public List<InsulinPeriodModel> getInsulinPeriods(int parentDeptId, int departmentId) {
        g.a.b.a dao = DatabaseManager.getInstance(context)
                .getDaoMaster().getInsulinPeriodModelDao();

        List<InsulinPeriodModel> res = null;

        res = dao.b0().M(InsulinPeriodModelDao.Properties.DeptId.b(departmentId), InsulinPeriodModelDao.Properties.Status.b("0")).v();

        // 查不到时按 parentDeptId 再查一次
        if (res == null || res.isEmpty()) {
            res = dao.b0().M(InsulinPeriodModelDao.Properties.DeptId.b(parentDeptId), InsulinPeriodModelDao.Properties.Status.b("0")).v();
        }
        return res;
    }

    /**
     * 获取质控液体类型列表
     *
     * @return 质控液体类型列表
     */
    public List<HSQaLiquidTypeModel> getQaLiquidTypeList() {
        return qaLiquidTypeStore.listTypes();
    }

    public List<HSQaLiquidTypeModel> getQaLiquidTypes(String tag) {
        return qaLiquidTypeStore.loadTypes();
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
    public HSGlucoseHistoryDataModel getGlucoseHistoryById(String hospitalizedNum) {
        return glucoseHistoryStore.getTodayHistory(hospitalizedNum);
    }

    /**
     * 根据检验序列得到今日医嘱
     *
     * @param orderNo
     */
    public PatientTodayAdviceModel getTodayAdviceByCode(long departmentId, String orderNo) {
        return todayAdviceStore.findByCode(departmentId, orderNo);
    }

    /**
     * 获取今日医嘱
     *
     * @return 今日医嘱
     */
    public List<PatientTodayAdviceModel> getTodayAdvices(long deptId) {
        return todayAdviceStore.listTodayAdvices(deptId);
    }

    /**
     * Despite the name, the deptId value is passed to the handler's loadByPatientId.
     */
    public List<PatientTodayAdviceModel> getTodayAdvicesByDept(long deptId) {
        return todayAdviceStore.loadByPatientId(deptId);
    }

    public List<PatientTodayAdviceModel> queryAdvices(long parentDeptId, String patId, String optTime, String remCode, String execLeafNo, String wristbandId) {
        return todayAdviceStore.queryAdvices(parentDeptId, patId, optTime, remCode, execLeafNo, wristbandId);
    }

    /**
     * 保存血糖预控方案
     */
    public void saveAdviceTask(HSGlucoseAdviceTaskModel model) {
        glucoseAdviceStore.saveAdvice(model);
    }

    /**
     * A null model is ignored. Otherwise the model is passed to the advice-task DAO directly,
     * without going through glucoseAdviceStore.
     */
    public void saveGlucoseAdvice(HSGlucoseAdviceTaskModel model) {
        if (model == null) return;
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseAdviceTaskModelDao().N(new HSGlucoseAdviceTaskModel[]{model});
    }

    /**
     * 保存血糖历史
     */
    public void saveGlucoseHistory(HSGlucoseHistoryDataModel model) {
        glucoseHistoryStore.saveHistory(model);
    }

    public void updateGlucoseHistory(HSGlucoseHistoryDataModel model) {
        glucoseHistoryStore.updateHistory(model);
    }

    public void updateGlucoseData(HSGlucoseDataModel model) {
        glucoseStore.update(model);


    }

    public HSGlucoseDataModel getGlucoseDataById(Long id) {
        return glucoseStore.findById(id);
    }

    public void updateHemoglobin(HemoglobinData model) {
        hemoglobinStore.update(model);
    }

    public void saveHemoglobin(HemoglobinData model) {
        hemoglobinStore.save(model);
    }

    public GlucoseHistoryDataHandler2 getGlucoseHistoryStore() {
        return glucoseHistoryStore;
    }

    public GlucoseHistoryDataHandler getGlucoseHistoryDao() {
        return glucoseHistoryDao;
    }

    public PatientAdviceListHandler getAdviceStore() {
        return adviceStore;
    }

    public List<HSPatientAdviceListModel> getPatientAdviceList(String hospitalizedNum) {
        return adviceStore.listByPatient(hospitalizedNum);
    }

    public PatientInfoDataHandler getPatientInfoStore() {
        return patientInfoStore;
    }

    public PatientHisAdviceModel getHisAdviceById(int adviceId) {
        return hisAdviceStore.findById(adviceId);
    }

    public void saveHisAdvice(PatientHisAdviceModel advices) {
        hisAdviceStore.saveModel(advices);
    }

    public PatientHisAdviceModel getHisAdvice(Long adviceId, Long patientId, String icuId) {
        return hisAdviceStore.findAdvice(adviceId, patientId, icuId);
    }

    public HisAdviceHandler getHisAdviceStore() {
        return hisAdviceStore;
    }

    public HSPatientInfoModel getPatientInfo(String patId) {
        return patientInfoStore.loadPatientInfo(patId);
    }

    public void saveBloodKetone(BloodKetoneData bloodKetoneData) {
        bloodKetoneDao.save(bloodKetoneData);
    }

    /**
     * Despite the name, this calls update. saveBloodKetone is the method that calls save.
     */
    public void saveBloodKetoneData(BloodKetoneData bloodKetoneData) {
        bloodKetoneDao.update(bloodKetoneData);
    }

    public void clearBloodKetone() {
        bloodKetoneDao.clear();
    }

    public void saveBloodGlucoseTemp(BloodGlucoseTempModel bloodGlucoseTempModel) {
        DatabaseManager.getInstance(context).getDaoMaster().getBloodGlucoseTempModelDao().F(bloodGlucoseTempModel);
    }


    public void saveTestStrip(String index, HSTestStripModel model) {
        testStripStore.saveStrip(index, model);
    }

    /**
     * Goes to the handler's addStrip, while saveTestStrip goes to saveStrip.
     */
    public void updateTestStrip(String index, HSTestStripModel model) {
        testStripStore.addStrip(index, model);
    }

    public BloodGlucoseTempHandler getBloodTemStore() {
        return bloodTemStore;
    }

    /**
     * Reads from bloodTemDao (SearchGlucoseTempHandler). getBloodTem reads from bloodTemStore
     * instead.
     */
    public BloodTemData getBloodTemData(int id, int type, @a.b.i0 String key, @a.b.i0 String startTime, @a.b.i0 String endTime) {
        return bloodTemDao.findBloodTem(id, type, key, startTime, endTime);
    }

    public BloodTemData getBloodTem(int id, int type, int status, String key) {
        return bloodTemStore.queryBloodTem(id, type, status, key);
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
        updateGlucoseStore.insert(model);
    }

    public void insertUpdateGlucoseList(List<UpdateGlucoseDataModel> list) {
        updateGlucoseStore.insertAll(list);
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
        return updateGlucoseStore.loadAll();
    }


    public void saveBloodPressure(BloodPressureData bloodPressureData) {
        bloodPressureStore.save(bloodPressureData);
    }

    /**
     * Calls update on the store. saveBloodPressure is the method that calls save.
     */
    public void savePressureData(BloodPressureData bloodPressureData) {
        bloodPressureStore.update(bloodPressureData);
    }

    public List<BloodPressureData> getBloodPressures() {
        return bloodPressureStore.listAll();
    }

    public List<BloodKetoneData> getBloodKetones() {
        return bloodKetoneDao.listAll();
    }

    public void saveNotMeasuredReason(String reason) {
        notMeasuredReasonStore.saveReason(reason);
    }

    /**
     * insertUpGlucoseTemp and saveUpGlucoseTemp call different DAO methods on the same
     * UpGlucoseTempModel DAO.
     */
    public void insertUpGlucoseTemp(UpGlucoseTempModel upGlucoseTempModel) {
        DatabaseManager.getInstance(context).getDaoMaster().getUpGlucoseTempModelDao().n(new UpGlucoseTempModel[]{upGlucoseTempModel});
    }

    public void saveUpGlucoseTemp(UpGlucoseTempModel upGlucoseTempModel) {
        DatabaseManager.getInstance(context).getDaoMaster().getUpGlucoseTempModelDao().F(upGlucoseTempModel);
    }

    public void clearUpGlucoseTemps() {
        DatabaseManager.getInstance(context).getDaoMaster().getUpGlucoseTempModelDao().h();
    }

    //查询所有的CGM数据
    public List<CgmData> getCgmData() {
        return cgmStore.loadAll();
    }

    public CgmData getCgmDataByPatient(int gatewayId, String transmitterSn) {
        return cgmStore.queryRealtimeCgmData(gatewayId, transmitterSn);
    }

    //根据传感器号查询cgm数据
    public List<CgmData> getCgmDataList(int gatewayId, String transmitterSn) {
        return cgmStore.queryUnuploadedCgmData(gatewayId, transmitterSn);
    }

    public List<CgmData> getCgmDataFiltered(int gatewayId, String transmitterSn, boolean failed) {
        return cgmStore.queryCgmData(gatewayId, transmitterSn, failed);
    }

    public int getCgmCount(int gatewayId, String transmitterSn) {
        return cgmStore.countCgmData(gatewayId, transmitterSn);
    }

    public List<CgmData> getCgmDataForPatient(HSPatientModel model) {
        return cgmStore.query(model);
    }

    public void saveCgmDataList(List<CgmData> list) {
        cgmStore.saveAll(list);
    }

    public void saveCgmData(CgmData data) {
        cgmStore.save(data);
    }

    public void updateCgmDataByPatient(List<CgmData> datas, HSPatientModel model, int transmitterId, String position, int status) {
        cgmStore.saveCgmDataForSensor(datas, model, transmitterId, position, status);
    }

    public void updateCgmData(List<CgmData> datas, HSPatientModel model, int transmitterId, int status) {
        cgmStore.saveCgmDataForPatient(datas, model, transmitterId, status);
    }

    //cgm上传参数
    public List<UpGlucoseTempModel> getUpGlucoseTemps() {
        return DatabaseManager.getInstance(context).getDaoMaster().getUpGlucoseTempModelDao().R();
    }

    public List<HSUpdateDeviceStatusModel> getUpdateDeviceStatus() {
        return updateDeviceStore.loadRecords();
    }

    public void saveUpdateDeviceStatus(HSUpdateDeviceStatusModel model) {
        updateDeviceStore.saveRecord(model);
    }

    public void deleteUpdateDeviceStatus(HSUpdateDeviceStatusModel model) {
        updateDeviceStore.deleteRecord(model);
    }

    public HSUpdateDeviceStatusModel getUpdateDeviceStatus(String transmitterNum) {
        return updateDeviceStore.findRecord(transmitterNum);
    }

    public void deletePatient(HSPatientModel model) {
        patientStore.delete(model);
    }

    public void savePatients(List<HSPatientModel> models) {
        patientStore.saveAll(models);
    }

    public void updatePatient(HSPatientModel model) {
        patientStore.update(model);
    }

    public void savePatient(HSPatientModel model) {
        patientStore.save(model);
    }

    public List<HSPatientModel> getPatients() {
        return patientStore.loadAll();
    }

    public HSPatientModel getPatientByCode(String code) {
        return patientStore.findByCode(code);
    }

    public HSPatientModel getPatientById(int patientId) {
        return patientStore.findById(patientId);
    }

    public List<HSPatientModel> getPatientsBySearch(int deptId, String searchField) {
        return patientStore.search(deptId, searchField);
    }

    public ReminderModel getReminderByName(String name) {
        return reminderDao.findReminder(name);
    }

    public ReminderModel getReminderByKey(String key1, String key2, String key3) {
        return reminderDao.findReminderByKey(key1, key2, key3);
    }

    public void saveReminderModel(ReminderModel model) {
        reminderDao.saveReminder(model);
    }

    /**
     * Returns the handler's active reminders only.
     */
    public List<ReminderModel> getReminders() {
        return reminderDao.queryActiveReminders();
    }

    /**
     * Goes through getReminderStore(), which returns the same reminderDao field that the other
     * reminder methods use.
     */
    public List<ReminderModel> getReminders(Integer doNotRemind, Integer parentDeptId) {
        return getReminderStore().queryReminders(doNotRemind, parentDeptId);
    }

    public void saveReminder(ReminderModel model) {
        reminderDao.addReminder(model);
    }

    public void deleteReminder(ReminderModel model) {
        reminderDao.deleteReminder(model);
    }

    public HistoryAccount getHistoryAccount(String key) {
        return historyAccountStore.findAccount(key);
    }

    public void saveHistoryAccount(HistoryAccount account) {
        historyAccountStore.saveAccount(account);
    }

    /**
     * Calls the handler's clear. clearGlucoseData calls clearAll instead.
     */
    public void clearGlucose() {
        glucoseStore.clear();
    }

    public void clearGlucoseData() {
        glucoseStore.clearAll();
    }

    /**
     * Calls clearAll on the CGM handler. clearCgmData calls clearData, and clearCgmByPatient
     * limits the clearing to one hospitalization number.
     */
    public void clearCgm() {
        cgmStore.clearAll();
    }

    public void clearCgmData() {
        cgmStore.clearData();
    }

    public void clearCgmByPatient(String hospitalizedNum) {
        cgmStore.clearByPatient(hospitalizedNum);
    }

    public void clearQaMeasure() {
        qaMeasureStore.clear();
    }

    public void clearTestStrip() {
        testStripStore.clear();
    }

    public void clearBloodPressure() {
        bloodPressureStore.clear();
    }

    public void saveEvent(EventModel model) {
        DatabaseManager.getInstance(context).getDaoMaster().getEventModelDao().K(model);
    }

    public void clearEvents() {
        DatabaseManager.getInstance(context).getDaoMaster().getEventModelDao().h();
    }

    public List<EventModel> getEvents() {
        return DatabaseManager.getInstance(context).getDaoMaster().getEventModelDao().R();
    }

    public void deleteGlucose(HSGlucoseDataModel model) {
        glucoseStore.delete(model);
    }

    public CgmDataHandler getCgmStore() {
        return cgmStore;
    }

    public List<HSMeasurePeriodModel> getMeasurePeriods(int deptId) {
        return measurePeriodStore.listPeriods(deptId);
    }

    public List<InsulinAdvice> getInsulinAdvices(int patientId, int startFlag, int deptId) {
        return insulinAdviceDao.queryAdvices(patientId, startFlag, deptId);
    }

    //clear insulin execute record
    public void clearExecutionRecords() {
        DatabaseManager.getInstance(context).getDaoMaster().getInsulinExecutionRecordDao().h();
    }

    public List<InsulinExecutionRecord> getExecutionRecordList() {
        return DatabaseManager.getInstance(context).getDaoMaster().getInsulinExecutionRecordDao().R();
    }

    public void saveInsulinAdviceTask(HSInsulinAdviceTaskModel model) {
        DatabaseManager.getInstance(context).getDaoMaster().getHSInsulinAdviceTaskModelDao().K(model);
    }


    public List<HSInsulinAdviceTaskModel> getInsulinAdviceTasks(int parentDeptId, int deptId, int startFlag, String period, String icuId, String doctorName) {
        return getInsulinAdviceTaskStore().queryAdviceTasks(parentDeptId, deptId, startFlag, period, icuId, doctorName);
    }


    /**
     * Returns the first task whose AdviceId matches, or null when there is none.
     */
    public HSInsulinAdviceTaskModel getInsulinAdviceTask(int adviceId) {
        List<HSInsulinAdviceTaskModel> models = DatabaseManager.getInstance(context).getDaoMaster().getHSInsulinAdviceTaskModelDao().b0()
                .M(HSInsulinAdviceTaskModelDao.Properties.AdviceId.b(adviceId))
                .v();
        if (models == null || models.isEmpty()) {
            return null;
        } else {
            return models.get(0);
        }
    }

    /**
     * saveInsulinExecution and saveInsulinExecutionModel call different DAO methods on the same
     * InsulinExecutionModel DAO.
     */
    public void saveInsulinExecution(InsulinExecutionModel model) {
        DatabaseManager.getInstance(context).getDaoMaster().getInsulinExecutionModelDao().g(model);
    }

    public void saveExecutionRecord(InsulinExecutionRecord record) {
        DatabaseManager.getInstance(context).getDaoMaster().getInsulinExecutionRecordDao().K(record);
    }

    public void saveInsulinExecutionModel(InsulinExecutionModel model) {
        DatabaseManager.getInstance(context).getDaoMaster().getInsulinExecutionModelDao().K(model);
    }


    public void saveCgmActive(CgmActiveData data) {
        cgmActiveStore.save(data);
    }

    public void saveCgmActiveList(List<CgmActiveData> list) {
        cgmActiveStore.saveAll(list);
    }

    public void updateCgmActive(CgmActiveData data) {
        cgmActiveStore.update(data);
    }

    public void updateCgmActiveList(List<CgmActiveData> list) {
        cgmActiveStore.updateAll(list);
    }

    public List<CgmActiveData> getCgmActiveData() {
        return cgmActiveStore.queryCgmActiveData();
    }

    /**
     * Deletes every execution record whose AdviceId and MeasureTime both equal those of the given
     * record. record must not be null.
     */
    public void deleteExecutionRecord(InsulinExecutionRecord record) {
        DatabaseManager.getInstance(context).getDaoMaster().getInsulinExecutionRecordDao().b0()
                .M(InsulinExecutionRecordDao.Properties.AdviceId.b(record.getAdviceId()),
                        InsulinExecutionRecordDao.Properties.MeasureTime.b(record.getMeasureTime()))
                .h()
                .g();
    }

    public List<InsulinAdvice> getInsulinAdvicesByPeriod(int patientId, int patientSource, int startFlag, String startDate, String period) {
        return insulinAdviceDao.queryAdvicesByPeriod(patientId, patientSource, startFlag, startDate, period);
    }

    public InsulinAdvice getInsulinAdvice(String adviceId) {
        return insulinAdviceDao.findAdvice(adviceId);
    }


    public InsulinAdviceHandler getInsulinAdviceStore() {
        return insulinAdviceDao;
    }

    public void saveInsulinAdvice(InsulinAdvice insulinAdvice) {
        insulinAdviceDao.saveAdvice(insulinAdvice);
    }


    /**
     * 测量数据入库
     *
     * @param data 测量数据
     */
    public void saveQaMeasure(HSQaMeasureDataModel data) {
        qaMeasureStore.saveMeasure(data);
    }

    public void updateQaMeasure(HSQaMeasureDataModel data) {
        qaMeasureStore.updateMeasure(data);
    }

    /**
     * 获取数据库中的测量数据列表
     *
     * @return 数据列表
     */
    public List<HSQaMeasureDataModel> getQaMeasureData() {
        return qaMeasureStore.listMeasures();
    }

    /**
     * 获取数据库中的测量数据列表
     *
     * @return 数据列表
     */
    public List<HSQaMeasureDataModel> getQaMeasureByDate(String patId, String patType, String executeTime) {
        return qaMeasureStore.listQualifiedMeasures(patId, patType, executeTime);
    }

    /**
     * 获取液体列表
     *
     * @return 液体列表
     */
    public List<HSQaLiquidsModel> getQaLiquids() {
        return qaLiquidsStore.listLiquidsNeedUpload();
    }

    public List<HSQaLiquidsModel> getQaLiquidsByDept(String patType, String departmentId) {
        return qaLiquidsStore.listLiquids(patType, departmentId);
    }

    public List<HSQaLiquidsModel> getQaLiquidsByDeptAndType(String patType, String liquidType, int deleted) {
        return qaLiquidsStore.listLiquids(patType, liquidType, deleted);
    }

    /**
     * 根据液体名称获取液体列表
     *
     * @param liquidName 液体名称
     * @return 获取数据列表
     */
    public List<HSQaLiquidsModel> getQaLiquidsByName(String liquidName, int liquidType, String parentDepartmentId) {
        return qaLiquidsStore.listLiquidsByName(liquidName, liquidType, parentDepartmentId);
    }

    /**
     * 得到某个液体，不存在则为空
     *
     * @param liquidName 液体名称
     * @return 液体
     */
    public HSQaLiquidsModel getQaLiquidByName(String liquidName, int liquidType, String parentDeptId) {
        return qaLiquidsStore.findLiquid(liquidName, liquidType, parentDeptId);
    }

    /**
     * findLiquid is overloaded: this one also filters on source, while getQaLiquidByName and
     * getQaLiquidByCode use fewer keys.
     */
    public HSQaLiquidsModel getQaLiquidByType(String liquidName, int liquidType, String parentDeptId, String source) {
        return qaLiquidsStore.findLiquid(liquidName, liquidType, parentDeptId, source);
    }

    public HSQaLiquidsModel getQaLiquidByCode(String liquidName, int liquidType) {
        return qaLiquidsStore.findLiquid(liquidName, liquidType);
    }

    public List<HSQaLiquidsModel> getQaLiquidsByTypeAndDept(String liquidName, int liquidType, String deptId, String source) {
        return qaLiquidsStore.findValidLiquids(liquidName, liquidType, deptId, source);
    }

    public List<HSQaLiquidsModel> getQaLiquidsByDevice(String liquidName, int liquidType, String parentDeptId, String source) {
        return qaLiquidsStore.listLiquidsByDevice(liquidName, liquidType, parentDeptId, source);
    }

    /**
     * 保存测量数据中的液体
     *
     * @param liquidCode 质控溶液的代码
     * @param liquid     质控溶液
     */
    public void addQaLiquid(String liquidCode, HSQaLiquidsModel liquid) {
        qaLiquidsStore.addLiquid(liquidCode, liquid);
    }

    /**
     * 保存质控液体
     *
     * @param liquidCode 质控溶液的代码
     * @param liquid     质控溶液
     */
    public void saveQaLiquid(String liquidCode, HSQaLiquidsModel liquid) {
        qaLiquidsStore.saveLiquid(liquidCode, liquid);
    }


    /**
     * 获取质控历史记录
     *
     * @return 获取数据列表
     */
    public List<HSQaHistoryDataModel> getQaHistoryByFilter(int patId, int parentDeptId, String dateFrom, String dateTo, String wristbandCode, String bedNo, int testRemark) {
        return qaHistoryStore.queryHistory(patId, parentDeptId, dateFrom, dateTo, wristbandCode, Integer.valueOf(bedNo), testRemark);
    }

    /**
     * 获取质控历史记录
     *
     * @return 获取数据列表
     */
    public List<HSQaHistoryDataModel> getQaHistoryByRange(String dateFrom, String dateTo, String bedNo) {
        return qaHistoryStore.listHistory(dateFrom, dateTo, bedNo);
    }

    public HSQaHistoryDataModel getQaHistory(String code) {
        return qaHistoryStore.findByCode(code);
    }


    /**
     * Returns the strips that the handler reports as needing upload.
     */
    public List<HSTestStripModel> getTestStrips() {
        return testStripStore.getNeedUploadStrips();
    }


    public List<HSTestStripModel> getTestStripsByDevice(String bluetoothName, String bluetoothAddress) {
        return testStripStore.listStrips(bluetoothName, bluetoothAddress);
    }

    public List<HSTestStripModel> getTestStripsByDeviceCount(String bluetoothName, String bluetoothAddress, int count) {
        return testStripStore.searchStrips(bluetoothName, bluetoothAddress, count);
    }

    /**
     * Looks up by code with isValid fixed to 1.
     */
    public HSTestStripModel getTestStripBySn(String sn) {
        return testStripStore.findStripByCode(sn, 1);
    }

    public HSTestStripModel getTestStripByCode(String testCode, int isValid) {
        return testStripStore.findStripByCode(testCode, isValid);
    }

    public List<HSTestStripModel> getTestStripsByKey(String bluetoothName, String bluetoothAddress, int index) {
        return testStripStore.listStripsByIndex(bluetoothName, bluetoothAddress, index);
    }

    /**
     * Uses a fixed index of 1. Use getTestStripByDeviceIndex to choose another index.
     */
    public HSTestStripModel getTestStripByDevice(String bluetoothName, String bluetoothAddress) {
        return testStripStore.findStrip(bluetoothName, bluetoothAddress, 1);
    }

    public HSTestStripModel getTestStripByDeviceIndex(String bluetoothName, String bluetoothAddress, int index) {
        return testStripStore.findStrip(bluetoothName, bluetoothAddress, index);
    }

    /**
     * Passes the whole list to the handler's replaceStrips.
     */
    public void saveTestStrips(List<HSTestStripModel> testStrips) {
        testStripStore.replaceStrips(testStrips);
    }

}
