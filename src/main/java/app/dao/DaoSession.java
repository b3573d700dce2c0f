/*
 * Builds one persistence session over a single Database. For each entity, the constructor copies
 * the prototype DaoConfig from the supplied map, applies the caller's identity-scope type to the
 * copy, creates the entity's DAO from that copy, and registers the DAO under the entity class in
 * the base session. The configs are the state shared between the constructor, clearDaoCaches and
 * the DAOs, because each DAO caches through the identity scope held by its own config.
 * Construction has to run in that order, configs then DAOs then registration, because each step
 * reads fields that the step before it set.
 */
package app.dao;

import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodGlucoseTempModelDao;
import com.fenrazo.sdk.model.BloodKetoneData;
import com.fenrazo.sdk.model.BloodKetoneDataDao;
import com.fenrazo.sdk.model.BloodPressureData;
import com.fenrazo.sdk.model.BloodPressureDataDao;
import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmActiveDataDao;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.CgmDataDao;
import com.fenrazo.sdk.model.ClickReasonModel;
import com.fenrazo.sdk.model.ClickReasonModelDao;
import com.fenrazo.sdk.model.DataAuth;
import com.fenrazo.sdk.model.DataAuthDao;
import com.fenrazo.sdk.model.EventModel;
import com.fenrazo.sdk.model.EventModelDao;
import com.fenrazo.sdk.model.HSCrisisValueModel;
import com.fenrazo.sdk.model.HSCrisisValueModelDao;
import com.fenrazo.sdk.model.HSDeviceInfoModel;
import com.fenrazo.sdk.model.HSDeviceInfoModelDao;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModelDao;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseDataModelDao;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModelDao;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModelDao;
import com.fenrazo.sdk.model.HSLoginResponseModel;
import com.fenrazo.sdk.model.HSLoginResponseModelDao;
import com.fenrazo.sdk.model.HSMeasurePeriodModel;
import com.fenrazo.sdk.model.HSMeasurePeriodModelDao;
import com.fenrazo.sdk.model.HSModifyPasswordModel;
import com.fenrazo.sdk.model.HSModifyPasswordModelDao;
import com.fenrazo.sdk.model.HSPatientAdviceListModel;
import com.fenrazo.sdk.model.HSPatientAdviceListModelDao;
import com.fenrazo.sdk.model.HSPatientInfoModel;
import com.fenrazo.sdk.model.HSPatientInfoModelDao;
import com.fenrazo.sdk.model.HSPatientMeasureModel;
import com.fenrazo.sdk.model.HSPatientMeasureModelDao;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSPatientModelDao;
import com.fenrazo.sdk.model.HSQaHistoryDataModel;
import com.fenrazo.sdk.model.HSQaHistoryDataModelDao;
import com.fenrazo.sdk.model.HSQaLiquidTypeModel;
import com.fenrazo.sdk.model.HSQaLiquidTypeModelDao;
import com.fenrazo.sdk.model.HSQaLiquidsModel;
import com.fenrazo.sdk.model.HSQaLiquidsModelDao;
import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModelDao;
import com.fenrazo.sdk.model.HSStaffModel;
import com.fenrazo.sdk.model.HSStaffModelDao;
import com.fenrazo.sdk.model.HSTestStripModel;
import com.fenrazo.sdk.model.HSTestStripModelDao;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModel;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModelDao;
import com.fenrazo.sdk.model.HSUserInfoModel;
import com.fenrazo.sdk.model.HSUserInfoModelDao;
import com.fenrazo.sdk.model.HSUserLoginModel;
import com.fenrazo.sdk.model.HSUserLoginModelDao;
import com.fenrazo.sdk.model.HemoglobinData;
import com.fenrazo.sdk.model.HemoglobinDataDao;
import com.fenrazo.sdk.model.HistoryAccount;
import com.fenrazo.sdk.model.HistoryAccountDao;
import com.fenrazo.sdk.model.InsulinAdvice;
import com.fenrazo.sdk.model.InsulinAdviceDao;
import com.fenrazo.sdk.model.InsulinExecutionModel;
import com.fenrazo.sdk.model.InsulinExecutionModelDao;
import com.fenrazo.sdk.model.InsulinExecutionRecord;
import com.fenrazo.sdk.model.InsulinExecutionRecordDao;
import com.fenrazo.sdk.model.InsulinPeriodModel;
import com.fenrazo.sdk.model.InsulinPeriodModelDao;
import com.fenrazo.sdk.model.InsulinRemarkRecordModel;
import com.fenrazo.sdk.model.InsulinRemarkRecordModelDao;
import com.fenrazo.sdk.model.NotMeasuredReason;
import com.fenrazo.sdk.model.NotMeasuredReasonDao;
import com.fenrazo.sdk.model.PatientHisAdviceModel;
import com.fenrazo.sdk.model.PatientHisAdviceModelDao;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModelDao;
import com.fenrazo.sdk.model.PeriodModel;
import com.fenrazo.sdk.model.PeriodModelDao;
import com.fenrazo.sdk.model.ReminderModel;
import com.fenrazo.sdk.model.ReminderModelDao;
import com.fenrazo.sdk.model.UpGlucoseTempModel;
import com.fenrazo.sdk.model.UpGlucoseTempModelDao;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;
import com.fenrazo.sdk.model.UpdateGlucoseDataModelDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DaoConfig and one DAO for each entity type, all built once in the constructor over the
 * same Database. Every field is final, so a session's set of DAOs never changes after construction.
 * To add an entity, add a config field, a DAO field, a clone-and-initIdentityScope block, a
 * constructor call, a registerDao line, a line in clearDaoCaches and a getter, or that entity is
 * left partly wired.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the prototype configs, one per entity. Each is assigned once in the
     * constructor, cloned and then given this session's identity scope, and is then held by
     * reference by the matching DAO. So clearDaoCaches on a field here empties the cache that DAO
     * reads from. Being public and final, a config can be read by callers but not replaced.
     */
    public final DaoConfig bloodGlucoseTempConfig;
    public final DaoConfig bloodKetoneDataConfig;
    public final DaoConfig bloodPressureDataConfig;
    public final DaoConfig cgmActiveDataConfig;
    public final DaoConfig cgmDataConfig;
    public final DaoConfig clickReasonModelConfig;
    public final DaoConfig dataAuthConfig;
    public final DaoConfig eventModelConfig;
    public final DaoConfig hsCrisisValueModelConfig;
    public final DaoConfig hsDeviceInfoModelConfig;
    public final DaoConfig hsGlucoseAdviceTaskModelConfig;
    public final DaoConfig hsGlucoseDataModelConfig;
    public final DaoConfig hsGlucoseHistoryDataModelConfig;
    public final DaoConfig hsInsulinAdviceTaskModelConfig;
    public final DaoConfig hsLoginResponseModelConfig;
    public final DaoConfig hsMeasurePeriodModelConfig;
    public final DaoConfig hsModifyPasswordModelConfig;
    public final DaoConfig hsPatientAdviceListModelConfig;
    public final DaoConfig hsPatientInfoModelConfig;
    public final DaoConfig hsPatientMeasureModelConfig;
    public final DaoConfig hsPatientModelConfig;
    public final DaoConfig hsQaHistoryDataModelConfig;
    public final DaoConfig hsQaLiquidTypeModelConfig;
    public final DaoConfig hsQaLiquidsModelConfig;
    public final DaoConfig hsQaMeasureDataModelConfig;
    public final DaoConfig hsStaffModelConfig;
    public final DaoConfig hsTestStripModelConfig;
    public final DaoConfig hsUpdateDeviceStatusModelConfig;
    public final DaoConfig hsUserInfoModelConfig;
    public final DaoConfig hsUserLoginModelConfig;
    public final DaoConfig hemoglobinDataConfig;
    public final DaoConfig historyAccountConfig;
    public final DaoConfig insulinAdviceConfig;
    public final DaoConfig insulinExecutionModelConfig;
    public final DaoConfig insulinExecutionRecordConfig;
    public final DaoConfig insulinPeriodModelConfig;
    public final DaoConfig insulinRemarkRecordModelConfig;
    public final DaoConfig notMeasuredReasonConfig;
    public final DaoConfig patientHisAdviceModelConfig;
    public final DaoConfig patientTodayAdviceModelConfig;
    public final DaoConfig periodModelConfig;
    public final DaoConfig reminderModelConfig;
    public final DaoConfig upGlucoseTempModelConfig;
    /**
     * The config fields, DAO fields, constructor blocks, registerDao calls, clearDaoCaches lines
     * and getters all list the 44 entities in the same order. A forgotten entry in any one of them
     * shows up when the lists are compared side by side.
     */
    public final DaoConfig updateGlucoseDataModelConfig;

    /**
     * One DAO per entity, each built over the config field of the same entity and bound to this
     * session. Because the fields are final and set in the constructor, a DAO read from a field, a
     * getter or the base session's class lookup is the same object for the life of the session.
     */
    public final BloodGlucoseTempModelDao bloodGlucoseTempModelDao;
    public final BloodKetoneDataDao bloodKetoneDataDao;
    public final BloodPressureDataDao bloodPressureDataDao;
    public final CgmActiveDataDao cgmActiveDataDao;
    public final CgmDataDao cgmDataDao;
    public final ClickReasonModelDao clickReasonModelDao;
    public final DataAuthDao dataAuthDao;
    public final EventModelDao eventModelDao;
    /**
     * DAO fields for the HS entities start with hS, while their config fields start with hs, so a
     * text search on one spelling misses the other. The constructor calls are where the two are
     * paired.
     */
    public final HSCrisisValueModelDao hSCrisisValueModelDao;
    public final HSDeviceInfoModelDao hSDeviceInfoModelDao;
    public final HSGlucoseAdviceTaskModelDao hSGlucoseAdviceTaskModelDao;
    public final HSGlucoseDataModelDao hSGlucoseDataModelDao;
    public final HSGlucoseHistoryDataModelDao hSGlucoseHistoryDataModelDao;
    public final HSInsulinAdviceTaskModelDao hSInsulinAdviceTaskModelDao;
    public final HSLoginResponseModelDao hSLoginResponseModelDao;
    public final HSMeasurePeriodModelDao hSMeasurePeriodModelDao;
    public final HSModifyPasswordModelDao hSModifyPasswordModelDao;
    public final HSPatientAdviceListModelDao hSPatientAdviceListModelDao;
    public final HSPatientInfoModelDao hSPatientInfoModelDao;
    public final HSPatientMeasureModelDao hSPatientMeasureModelDao;
    public final HSPatientModelDao hSPatientModelDao;
    public final HSQaHistoryDataModelDao hSQaHistoryDataModelDao;
    public final HSQaLiquidTypeModelDao hSQaLiquidTypeModelDao;
    public final HSQaLiquidsModelDao hSQaLiquidsModelDao;
    public final HSQaMeasureDataModelDao hSQaMeasureDataModelDao;
    public final HSStaffModelDao hSStaffModelDao;
    public final HSTestStripModelDao hSTestStripModelDao;
    public final HSUpdateDeviceStatusModelDao hSUpdateDeviceStatusModelDao;
    public final HSUserInfoModelDao hSUserInfoModelDao;
    public final HSUserLoginModelDao hSUserLoginModelDao;
    public final HemoglobinDataDao hemoglobinDataDao;
    public final HistoryAccountDao historyAccountDao;
    public final InsulinAdviceDao insulinAdviceDao;
    public final InsulinExecutionModelDao insulinExecutionModelDao;
    public final InsulinExecutionRecordDao insulinExecutionRecordDao;
    public final InsulinPeriodModelDao insulinPeriodModelDao;
    public final InsulinRemarkRecordModelDao insulinRemarkRecordModelDao;
    public final NotMeasuredReasonDao notMeasuredReasonDao;
    public final PatientHisAdviceModelDao patientHisAdviceModelDao;
    public final PatientTodayAdviceModelDao patientTodayAdviceModelDao;
    public final PeriodModelDao periodModelDao;
    public final ReminderModelDao reminderModelDao;
    public final UpGlucoseTempModelDao upGlucoseTempModelDao;
    public final UpdateGlucoseDataModelDao updateGlucoseDataModelDao;

    /**
     * daoConfigMap must hold an entry keyed by each of the 44 DAO classes used below; any other
     * entries are ignored. The configs in it should be built for the same database as db. The DAOs
     * run their statements through the database held in their own config, while the base session's
     * helpers use db, so a mismatch would leave DAO writes outside a transaction started on the
     * session. The single identityScope value is applied to every entity, so one session cannot
     * mix scoped and unscoped entities.
     */
    public DaoSession(Database db, IdentityScopeType identityScope, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the session-wide helpers it provides, such as getDatabase
        // and runInTx. Java requires this call to come before any field is assigned.
        super(db);

        // The config is cloned so that initIdentityScope and any later state change act on this
        // session's copy only. The entry in daoConfigMap stays untouched and can seed other
        // sessions. Without the clone, two sessions built from one map would share config state.
        bloodGlucoseTempConfig = daoConfigMap.get(BloodGlucoseTempModelDao.class).clone();
        // After this call the config's cache follows identityScope. With
        // IdentityScopeType.Session, loading the same primary key twice through this DAO yields
        // the same Java object. With IdentityScopeType.None, each load builds a new object.
        bloodGlucoseTempConfig.initIdentityScope(identityScope);

        // The same clone-then-initIdentityScope pattern repeats for each entity. Each block reads
        // only its own DAO class key, so the blocks can be reordered among themselves.
        bloodKetoneDataConfig = daoConfigMap.get(BloodKetoneDataDao.class).clone();
        bloodKetoneDataConfig.initIdentityScope(identityScope);

        // If daoConfigMap has no entry for a key, get returns null and the chained clone throws
        // NullPointerException. The constructor then fails as a whole, and no half-built session
        // reaches the caller. The same holds for each block that follows.
        bloodPressureDataConfig = daoConfigMap.get(BloodPressureDataDao.class).clone();
        bloodPressureDataConfig.initIdentityScope(identityScope);

        // Lookups here are keyed by the DAO class, such as CgmActiveDataDao.class, while
        // registerDao further down keys by the entity class, such as CgmActiveData.class. Using
        // the entity class here would find no entry and fail as described above.
        cgmActiveDataConfig = daoConfigMap.get(CgmActiveDataDao.class).clone();
        cgmActiveDataConfig.initIdentityScope(identityScope);

        cgmDataConfig = daoConfigMap.get(CgmDataDao.class).clone();
        cgmDataConfig.initIdentityScope(identityScope);

        clickReasonModelConfig = daoConfigMap.get(ClickReasonModelDao.class).clone();
        clickReasonModelConfig.initIdentityScope(identityScope);

        dataAuthConfig = daoConfigMap.get(DataAuthDao.class).clone();
        dataAuthConfig.initIdentityScope(identityScope);

        eventModelConfig = daoConfigMap.get(EventModelDao.class).clone();
        eventModelConfig.initIdentityScope(identityScope);

        // identityScope is read again in every block rather than stored; the session keeps no
        // field of its own for it.
        hsCrisisValueModelConfig = daoConfigMap.get(HSCrisisValueModelDao.class).clone();
        hsCrisisValueModelConfig.initIdentityScope(identityScope);

        hsDeviceInfoModelConfig = daoConfigMap.get(HSDeviceInfoModelDao.class).clone();
        hsDeviceInfoModelConfig.initIdentityScope(identityScope);

        hsGlucoseAdviceTaskModelConfig = daoConfigMap.get(HSGlucoseAdviceTaskModelDao.class).clone();
        hsGlucoseAdviceTaskModelConfig.initIdentityScope(identityScope);

        hsGlucoseDataModelConfig = daoConfigMap.get(HSGlucoseDataModelDao.class).clone();
        hsGlucoseDataModelConfig.initIdentityScope(identityScope);

        hsGlucoseHistoryDataModelConfig = daoConfigMap.get(HSGlucoseHistoryDataModelDao.class).clone();
        hsGlucoseHistoryDataModelConfig.initIdentityScope(identityScope);

        hsInsulinAdviceTaskModelConfig = daoConfigMap.get(HSInsulinAdviceTaskModelDao.class).clone();
        hsInsulinAdviceTaskModelConfig.initIdentityScope(identityScope);

        hsLoginResponseModelConfig = daoConfigMap.get(HSLoginResponseModelDao.class).clone();
        hsLoginResponseModelConfig.initIdentityScope(identityScope);

        hsMeasurePeriodModelConfig = daoConfigMap.get(HSMeasurePeriodModelDao.class).clone();
        hsMeasurePeriodModelConfig.initIdentityScope(identityScope);

        hsModifyPasswordModelConfig = daoConfigMap.get(HSModifyPasswordModelDao.class).clone();
        hsModifyPasswordModelConfig.initIdentityScope(identityScope);

        hsPatientAdviceListModelConfig = daoConfigMap.get(HSPatientAdviceListModelDao.class).clone();
        hsPatientAdviceListModelConfig.initIdentityScope(identityScope);

        hsPatientInfoModelConfig = daoConfigMap.get(HSPatientInfoModelDao.class).clone();
        hsPatientInfoModelConfig.initIdentityScope(identityScope);

        hsPatientMeasureModelConfig = daoConfigMap.get(HSPatientMeasureModelDao.class).clone();
        hsPatientMeasureModelConfig.initIdentityScope(identityScope);

        // Each config field is final, and Java rejects a constructor that leaves a final field
        // unassigned. A config field with no block here therefore shows up as a compile error
        // rather than as a null at run time.
        hsPatientModelConfig = daoConfigMap.get(HSPatientModelDao.class).clone();
        hsPatientModelConfig.initIdentityScope(identityScope);

        hsQaHistoryDataModelConfig = daoConfigMap.get(HSQaHistoryDataModelDao.class).clone();
        hsQaHistoryDataModelConfig.initIdentityScope(identityScope);

        hsQaLiquidTypeModelConfig = daoConfigMap.get(HSQaLiquidTypeModelDao.class).clone();
        hsQaLiquidTypeModelConfig.initIdentityScope(identityScope);

        hsQaLiquidsModelConfig = daoConfigMap.get(HSQaLiquidsModelDao.class).clone();
        hsQaLiquidsModelConfig.initIdentityScope(identityScope);

        hsQaMeasureDataModelConfig = daoConfigMap.get(HSQaMeasureDataModelDao.class).clone();
        hsQaMeasureDataModelConfig.initIdentityScope(identityScope);

        hsStaffModelConfig = daoConfigMap.get(HSStaffModelDao.class).clone();
        hsStaffModelConfig.initIdentityScope(identityScope);

        hsTestStripModelConfig = daoConfigMap.get(HSTestStripModelDao.class).clone();
        hsTestStripModelConfig.initIdentityScope(identityScope);

        hsUpdateDeviceStatusModelConfig = daoConfigMap.get(HSUpdateDeviceStatusModelDao.class).clone();
        hsUpdateDeviceStatusModelConfig.initIdentityScope(identityScope);

        hsUserInfoModelConfig = daoConfigMap.get(HSUserInfoModelDao.class).clone();
        hsUserInfoModelConfig.initIdentityScope(identityScope);

        hsUserLoginModelConfig = daoConfigMap.get(HSUserLoginModelDao.class).clone();
        hsUserLoginModelConfig.initIdentityScope(identityScope);

        // Worked case: sessions A and B are both built from one map with
        // IdentityScopeType.Session. Each holds its own clone of every config. A load of key 5 in
        // A and a load of key 5 in B return two different objects, and clearDaoCaches on A leaves
        // B's cached object in place.
        hemoglobinDataConfig = daoConfigMap.get(HemoglobinDataDao.class).clone();
        hemoglobinDataConfig.initIdentityScope(identityScope);

        historyAccountConfig = daoConfigMap.get(HistoryAccountDao.class).clone();
        historyAccountConfig.initIdentityScope(identityScope);

        insulinAdviceConfig = daoConfigMap.get(InsulinAdviceDao.class).clone();
        insulinAdviceConfig.initIdentityScope(identityScope);

        insulinExecutionModelConfig = daoConfigMap.get(InsulinExecutionModelDao.class).clone();
        insulinExecutionModelConfig.initIdentityScope(identityScope);

        insulinExecutionRecordConfig = daoConfigMap.get(InsulinExecutionRecordDao.class).clone();
        insulinExecutionRecordConfig.initIdentityScope(identityScope);

        insulinPeriodModelConfig = daoConfigMap.get(InsulinPeriodModelDao.class).clone();
        insulinPeriodModelConfig.initIdentityScope(identityScope);

        insulinRemarkRecordModelConfig = daoConfigMap.get(InsulinRemarkRecordModelDao.class).clone();
        insulinRemarkRecordModelConfig.initIdentityScope(identityScope);

        notMeasuredReasonConfig = daoConfigMap.get(NotMeasuredReasonDao.class).clone();
        notMeasuredReasonConfig.initIdentityScope(identityScope);

        patientHisAdviceModelConfig = daoConfigMap.get(PatientHisAdviceModelDao.class).clone();
        patientHisAdviceModelConfig.initIdentityScope(identityScope);

        patientTodayAdviceModelConfig = daoConfigMap.get(PatientTodayAdviceModelDao.class).clone();
        patientTodayAdviceModelConfig.initIdentityScope(identityScope);

        periodModelConfig = daoConfigMap.get(PeriodModelDao.class).clone();
        periodModelConfig.initIdentityScope(identityScope);

        reminderModelConfig = daoConfigMap.get(ReminderModelDao.class).clone();
        reminderModelConfig.initIdentityScope(identityScope);

        upGlucoseTempModelConfig = daoConfigMap.get(UpGlucoseTempModelDao.class).clone();
        upGlucoseTempModelConfig.initIdentityScope(identityScope);

        updateGlucoseDataModelConfig = daoConfigMap.get(UpdateGlucoseDataModelDao.class).clone();
        // At this point all 44 config fields hold scoped clones, which is what the DAO
        // constructors below depend on.
        updateGlucoseDataModelConfig.initIdentityScope(identityScope);

        // The DAOs are built only after every config has been cloned and passed through
        // initIdentityScope. Moving a constructor call above its config block would hand the DAO a
        // null config, because the field is not yet assigned.
        bloodGlucoseTempModelDao = new BloodGlucoseTempModelDao(bloodGlucoseTempConfig, this);
        // Every config parameter has the type DaoConfig, so passing a neighbour's config, say
        // bloodPressureDataConfig here, still compiles. The DAO would then be built over the wrong
        // table and columns, so each call must take the config of its own entity.
        bloodKetoneDataDao = new BloodKetoneDataDao(bloodKetoneDataConfig, this);
        bloodPressureDataDao = new BloodPressureDataDao(bloodPressureDataConfig, this);
        // Passing this hands each DAO a reference to a session that is still being built. Anything
        // assigned later in this constructor, such as the DAO fields below this call, is still
        // null while this DAO's constructor runs.
        cgmActiveDataDao = new CgmActiveDataDao(cgmActiveDataConfig, this);
        cgmDataDao = new CgmDataDao(cgmDataConfig, this);
        clickReasonModelDao = new ClickReasonModelDao(clickReasonModelConfig, this);
        dataAuthDao = new DataAuthDao(dataAuthConfig, this);
        eventModelDao = new EventModelDao(eventModelConfig, this);
        hSCrisisValueModelDao = new HSCrisisValueModelDao(hsCrisisValueModelConfig, this);
        hSDeviceInfoModelDao = new HSDeviceInfoModelDao(hsDeviceInfoModelConfig, this);
        hSGlucoseAdviceTaskModelDao = new HSGlucoseAdviceTaskModelDao(hsGlucoseAdviceTaskModelConfig, this);
        hSGlucoseDataModelDao = new HSGlucoseDataModelDao(hsGlucoseDataModelConfig, this);
        hSGlucoseHistoryDataModelDao = new HSGlucoseHistoryDataModelDao(hsGlucoseHistoryDataModelConfig, this);
        hSInsulinAdviceTaskModelDao = new HSInsulinAdviceTaskModelDao(hsInsulinAdviceTaskModelConfig, this);
        hSLoginResponseModelDao = new HSLoginResponseModelDao(hsLoginResponseModelConfig, this);
        hSMeasurePeriodModelDao = new HSMeasurePeriodModelDao(hsMeasurePeriodModelConfig, this);
        hSModifyPasswordModelDao = new HSModifyPasswordModelDao(hsModifyPasswordModelConfig, this);
        hSPatientAdviceListModelDao = new HSPatientAdviceListModelDao(hsPatientAdviceListModelConfig, this);
        hSPatientInfoModelDao = new HSPatientInfoModelDao(hsPatientInfoModelConfig, this);
        hSPatientMeasureModelDao = new HSPatientMeasureModelDao(hsPatientMeasureModelConfig, this);
        hSPatientModelDao = new HSPatientModelDao(hsPatientModelConfig, this);
        hSQaHistoryDataModelDao = new HSQaHistoryDataModelDao(hsQaHistoryDataModelConfig, this);
        hSQaLiquidTypeModelDao = new HSQaLiquidTypeModelDao(hsQaLiquidTypeModelConfig, this);
        hSQaLiquidsModelDao = new HSQaLiquidsModelDao(hsQaLiquidsModelConfig, this);
        hSQaMeasureDataModelDao = new HSQaMeasureDataModelDao(hsQaMeasureDataModelConfig, this);
        hSStaffModelDao = new HSStaffModelDao(hsStaffModelConfig, this);
        hSTestStripModelDao = new HSTestStripModelDao(hsTestStripModelConfig, this);
        hSUpdateDeviceStatusModelDao = new HSUpdateDeviceStatusModelDao(hsUpdateDeviceStatusModelConfig, this);
        hSUserInfoModelDao = new HSUserInfoModelDao(hsUserInfoModelConfig, this);
        hSUserLoginModelDao = new HSUserLoginModelDao(hsUserLoginModelConfig, this);
        hemoglobinDataDao = new HemoglobinDataDao(hemoglobinDataConfig, this);
        historyAccountDao = new HistoryAccountDao(historyAccountConfig, this);
        insulinAdviceDao = new InsulinAdviceDao(insulinAdviceConfig, this);
        insulinExecutionModelDao = new InsulinExecutionModelDao(insulinExecutionModelConfig, this);
        insulinExecutionRecordDao = new InsulinExecutionRecordDao(insulinExecutionRecordConfig, this);
        insulinPeriodModelDao = new InsulinPeriodModelDao(insulinPeriodModelConfig, this);
        insulinRemarkRecordModelDao = new InsulinRemarkRecordModelDao(insulinRemarkRecordModelConfig, this);
        notMeasuredReasonDao = new NotMeasuredReasonDao(notMeasuredReasonConfig, this);
        patientHisAdviceModelDao = new PatientHisAdviceModelDao(patientHisAdviceModelConfig, this);
        patientTodayAdviceModelDao = new PatientTodayAdviceModelDao(patientTodayAdviceModelConfig, this);
        periodModelDao = new PeriodModelDao(periodModelConfig, this);
        reminderModelDao = new ReminderModelDao(reminderModelConfig, this);
        upGlucoseTempModelDao = new UpGlucoseTempModelDao(upGlucoseTempModelConfig, this);
        // After the last DAO is built, every DAO field is set, so the registerDao calls below can
        // read them. Moving a registerDao call above the construction of its DAO would register
        // null.
        updateGlucoseDataModelDao = new UpdateGlucoseDataModelDao(updateGlucoseDataModelConfig, this);

        // registerDao records the entity-class-to-DAO pairing in the base session. This is how its
        // generic calls, such as insert(entity) or load(Class, key), pick a DAO from the class of
        // their argument. An entity class with no registerDao call here still has a DAO field and
        // a getter, but those generic calls do not know it.
        registerDao(BloodGlucoseTempModel.class, bloodGlucoseTempModelDao);
        registerDao(BloodKetoneData.class, bloodKetoneDataDao);
        registerDao(BloodPressureData.class, bloodPressureDataDao);
        registerDao(CgmActiveData.class, cgmActiveDataDao);
        registerDao(CgmData.class, cgmDataDao);
        registerDao(ClickReasonModel.class, clickReasonModelDao);
        registerDao(DataAuth.class, dataAuthDao);
        registerDao(EventModel.class, eventModelDao);
        registerDao(HSCrisisValueModel.class, hSCrisisValueModelDao);
        registerDao(HSDeviceInfoModel.class, hSDeviceInfoModelDao);
        registerDao(HSGlucoseAdviceTaskModel.class, hSGlucoseAdviceTaskModelDao);
        registerDao(HSGlucoseDataModel.class, hSGlucoseDataModelDao);
        registerDao(HSGlucoseHistoryDataModel.class, hSGlucoseHistoryDataModelDao);
        registerDao(HSInsulinAdviceTaskModel.class, hSInsulinAdviceTaskModelDao);
        registerDao(HSLoginResponseModel.class, hSLoginResponseModelDao);
        registerDao(HSMeasurePeriodModel.class, hSMeasurePeriodModelDao);
        registerDao(HSModifyPasswordModel.class, hSModifyPasswordModelDao);
        registerDao(HSPatientAdviceListModel.class, hSPatientAdviceListModelDao);
        registerDao(HSPatientInfoModel.class, hSPatientInfoModelDao);
        registerDao(HSPatientMeasureModel.class, hSPatientMeasureModelDao);
        registerDao(HSPatientModel.class, hSPatientModelDao);
        registerDao(HSQaHistoryDataModel.class, hSQaHistoryDataModelDao);
        registerDao(HSQaLiquidTypeModel.class, hSQaLiquidTypeModelDao);
        registerDao(HSQaLiquidsModel.class, hSQaLiquidsModelDao);
        registerDao(HSQaMeasureDataModel.class, hSQaMeasureDataModelDao);
        registerDao(HSStaffModel.class, hSStaffModelDao);
        registerDao(HSTestStripModel.class, hSTestStripModelDao);
        registerDao(HSUpdateDeviceStatusModel.class, hSUpdateDeviceStatusModelDao);
        registerDao(HSUserInfoModel.class, hSUserInfoModelDao);
        registerDao(HSUserLoginModel.class, hSUserLoginModelDao);
        registerDao(HemoglobinData.class, hemoglobinDataDao);
        registerDao(HistoryAccount.class, historyAccountDao);
        registerDao(InsulinAdvice.class, insulinAdviceDao);
        registerDao(InsulinExecutionModel.class, insulinExecutionModelDao);
        registerDao(InsulinExecutionRecord.class, insulinExecutionRecordDao);
        registerDao(InsulinPeriodModel.class, insulinPeriodModelDao);
        registerDao(InsulinRemarkRecordModel.class, insulinRemarkRecordModelDao);
        registerDao(NotMeasuredReason.class, notMeasuredReasonDao);
        registerDao(PatientHisAdviceModel.class, patientHisAdviceModelDao);
        registerDao(PatientTodayAdviceModel.class, patientTodayAdviceModelDao);
        registerDao(PeriodModel.class, periodModelDao);
        registerDao(ReminderModel.class, reminderModelDao);
        registerDao(UpGlucoseTempModel.class, upGlucoseTempModelDao);
        // With this last registration the session is complete, and each of the 44 entity classes
        // resolves to the DAO stored in its field.
        registerDao(UpdateGlucoseDataModel.class, updateGlucoseDataModelDao);
    }
    
    /**
     * Calls clearIdentityScope on every config this session owns, one per entity, in the same order
     * as the fields. Because the configs are per-session clones, only this session's copies are
     * affected, and the prototypes in daoConfigMap are left alone. Any entity left out of this list
     * is skipped when this method runs, so every new config field needs a line here.
     */
    public void clearDaoCaches(){
        // Only in-memory identity scopes are emptied; rows already written to the Database stay as
        // they are. Example: an entity with key 7 was loaded earlier and is still held by the
        // caller. A load of key 7 after this call reads the row again and returns a new object, so
        // the caller holds two separate objects for one row.
        bloodGlucoseTempConfig.clearIdentityScope();
        bloodKetoneDataConfig.clearIdentityScope();
        bloodPressureDataConfig.clearIdentityScope();
        cgmActiveDataConfig.clearIdentityScope();
        cgmDataConfig.clearIdentityScope();
        clickReasonModelConfig.clearIdentityScope();
        dataAuthConfig.clearIdentityScope();
        eventModelConfig.clearIdentityScope();
        hsCrisisValueModelConfig.clearIdentityScope();
        hsDeviceInfoModelConfig.clearIdentityScope();
        hsGlucoseAdviceTaskModelConfig.clearIdentityScope();
        hsGlucoseDataModelConfig.clearIdentityScope();
        hsGlucoseHistoryDataModelConfig.clearIdentityScope();
        hsInsulinAdviceTaskModelConfig.clearIdentityScope();
        hsLoginResponseModelConfig.clearIdentityScope();
        hsMeasurePeriodModelConfig.clearIdentityScope();
        hsModifyPasswordModelConfig.clearIdentityScope();
        hsPatientAdviceListModelConfig.clearIdentityScope();
        hsPatientInfoModelConfig.clearIdentityScope();
        hsPatientMeasureModelConfig.clearIdentityScope();
        hsPatientModelConfig.clearIdentityScope();
        // Each call clears only its own config's scope, so the order of these calls does not
        // change the result.
        hsQaHistoryDataModelConfig.clearIdentityScope();
        hsQaLiquidTypeModelConfig.clearIdentityScope();
        hsQaLiquidsModelConfig.clearIdentityScope();
        hsQaMeasureDataModelConfig.clearIdentityScope();
        hsStaffModelConfig.clearIdentityScope();
        hsTestStripModelConfig.clearIdentityScope();
        hsUpdateDeviceStatusModelConfig.clearIdentityScope();
        hsUserInfoModelConfig.clearIdentityScope();
        hsUserLoginModelConfig.clearIdentityScope();
        hemoglobinDataConfig.clearIdentityScope();
        historyAccountConfig.clearIdentityScope();
        insulinAdviceConfig.clearIdentityScope();
        insulinExecutionModelConfig.clearIdentityScope();
        insulinExecutionRecordConfig.clearIdentityScope();
        insulinPeriodModelConfig.clearIdentityScope();
        insulinRemarkRecordModelConfig.clearIdentityScope();
        notMeasuredReasonConfig.clearIdentityScope();
        patientHisAdviceModelConfig.clearIdentityScope();
        patientTodayAdviceModelConfig.clearIdentityScope();
        periodModelConfig.clearIdentityScope();
        reminderModelConfig.clearIdentityScope();
        upGlucoseTempModelConfig.clearIdentityScope();
        // This is the 44th config. Counting these calls against the config fields is a quick check
        // after adding an entity.
        updateGlucoseDataModelConfig.clearIdentityScope();
    }

    /**
     * Each getter returns its final field unchanged, with no lazy creation. Repeated calls give
     * the same DAO instance, and since every field is assigned from a new expression, the result
     * is never null once the constructor has returned.
     */
    public BloodGlucoseTempModelDao getBloodGlucoseTempModelDao() {
        return bloodGlucoseTempModelDao;
    }

    public BloodKetoneDataDao getBloodKetoneDataDao() {
        return bloodKetoneDataDao;
    }

    public BloodPressureDataDao getBloodPressureDataDao() {
        return bloodPressureDataDao;
    }

    public CgmActiveDataDao getCgmActiveDataDao() {
        return cgmActiveDataDao;
    }

    public CgmDataDao getCgmDataDao() {
        return cgmDataDao;
    }

    public ClickReasonModelDao getClickReasonModelDao() {
        return clickReasonModelDao;
    }

    public DataAuthDao getDataAuthDao() {
        return dataAuthDao;
    }

    public EventModelDao getEventModelDao() {
        return eventModelDao;
    }

    /**
     * Getter names for the HS entities capitalize both letters (getHS...), while the fields they
     * return are spelled hS..., so search for both forms when tracing callers.
     */
    public HSCrisisValueModelDao getHSCrisisValueModelDao() {
        return hSCrisisValueModelDao;
    }

    public HSDeviceInfoModelDao getHSDeviceInfoModelDao() {
        return hSDeviceInfoModelDao;
    }

    public HSGlucoseAdviceTaskModelDao getHSGlucoseAdviceTaskModelDao() {
        return hSGlucoseAdviceTaskModelDao;
    }

    public HSGlucoseDataModelDao getHSGlucoseDataModelDao() {
        return hSGlucoseDataModelDao;
    }

    public HSGlucoseHistoryDataModelDao getHSGlucoseHistoryDataModelDao() {
        return hSGlucoseHistoryDataModelDao;
    }

    public HSInsulinAdviceTaskModelDao getHSInsulinAdviceTaskModelDao() {
        return hSInsulinAdviceTaskModelDao;
    }

    public HSLoginResponseModelDao getHSLoginResponseModelDao() {
        return hSLoginResponseModelDao;
    }

    public HSMeasurePeriodModelDao getHSMeasurePeriodModelDao() {
        return hSMeasurePeriodModelDao;
    }

    public HSModifyPasswordModelDao getHSModifyPasswordModelDao() {
        return hSModifyPasswordModelDao;
    }

    public HSPatientAdviceListModelDao getHSPatientAdviceListModelDao() {
        return hSPatientAdviceListModelDao;
    }

    public HSPatientInfoModelDao getHSPatientInfoModelDao() {
        return hSPatientInfoModelDao;
    }

    public HSPatientMeasureModelDao getHSPatientMeasureModelDao() {
        return hSPatientMeasureModelDao;
    }

    public HSPatientModelDao getHSPatientModelDao() {
        return hSPatientModelDao;
    }

    public HSQaHistoryDataModelDao getHSQaHistoryDataModelDao() {
        return hSQaHistoryDataModelDao;
    }

    public HSQaLiquidTypeModelDao getHSQaLiquidTypeModelDao() {
        return hSQaLiquidTypeModelDao;
    }

    public HSQaLiquidsModelDao getHSQaLiquidsModelDao() {
        return hSQaLiquidsModelDao;
    }

    public HSQaMeasureDataModelDao getHSQaMeasureDataModelDao() {
        return hSQaMeasureDataModelDao;
    }

    public HSStaffModelDao getHSStaffModelDao() {
        return hSStaffModelDao;
    }

    public HSTestStripModelDao getHSTestStripModelDao() {
        return hSTestStripModelDao;
    }

    public HSUpdateDeviceStatusModelDao getHSUpdateDeviceStatusModelDao() {
        return hSUpdateDeviceStatusModelDao;
    }

    public HSUserInfoModelDao getHSUserInfoModelDao() {
        return hSUserInfoModelDao;
    }

    public HSUserLoginModelDao getHSUserLoginModelDao() {
        return hSUserLoginModelDao;
    }

    public HemoglobinDataDao getHemoglobinDataDao() {
        return hemoglobinDataDao;
    }

    public HistoryAccountDao getHistoryAccountDao() {
        return historyAccountDao;
    }

    public InsulinAdviceDao getInsulinAdviceDao() {
        return insulinAdviceDao;
    }

    public InsulinExecutionModelDao getInsulinExecutionModelDao() {
        return insulinExecutionModelDao;
    }

    public InsulinExecutionRecordDao getInsulinExecutionRecordDao() {
        return insulinExecutionRecordDao;
    }

    public InsulinPeriodModelDao getInsulinPeriodModelDao() {
        return insulinPeriodModelDao;
    }

    public InsulinRemarkRecordModelDao getInsulinRemarkRecordModelDao() {
        return insulinRemarkRecordModelDao;
    }

    public NotMeasuredReasonDao getNotMeasuredReasonDao() {
        return notMeasuredReasonDao;
    }

    public PatientHisAdviceModelDao getPatientHisAdviceModelDao() {
        return patientHisAdviceModelDao;
    }

    public PatientTodayAdviceModelDao getPatientTodayAdviceModelDao() {
        return patientTodayAdviceModelDao;
    }

    public PeriodModelDao getPeriodModelDao() {
        return periodModelDao;
    }

    public ReminderModelDao getReminderModelDao() {
        return reminderModelDao;
    }

    public UpGlucoseTempModelDao getUpGlucoseTempModelDao() {
        return upGlucoseTempModelDao;
    }

    /**
     * Last getter. A new entity's getter can be left out without losing access to its DAO, because
     * the public field returns the same object.
     */
    public UpdateGlucoseDataModelDao getUpdateGlucoseDataModelDao() {
        return updateGlucoseDataModelDao;
    }

}
