/*
 * Keeps the greenDAO schema in one place: the schema version, static helpers that create or drop
 * the tables of 44 DAO classes, and a master that registers those same 44 classes over one
 * Database and hands out DaoSessions built from that registration. The create list, the drop list
 * and the registration list name the same classes in the same order. A new entity therefore has to
 * be added to all three, or its table will not be made, will not be dropped, or will have no
 * config for sessions. OpenHelper links table creation to the version number when a database file
 * is first made.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenrazo.sdk.model.BloodGlucoseTempModelDao;
import com.fenrazo.sdk.model.BloodKetoneDataDao;
import com.fenrazo.sdk.model.BloodPressureDataDao;
import com.fenrazo.sdk.model.CgmActiveDataDao;
import com.fenrazo.sdk.model.CgmDataDao;
import com.fenrazo.sdk.model.ClickReasonModelDao;
import com.fenrazo.sdk.model.DataAuthDao;
import com.fenrazo.sdk.model.EventModelDao;
import com.fenrazo.sdk.model.HSCrisisValueModelDao;
import com.fenrazo.sdk.model.HSDeviceInfoModelDao;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModelDao;
import com.fenrazo.sdk.model.HSGlucoseDataModelDao;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModelDao;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModelDao;
import com.fenrazo.sdk.model.HSLoginResponseModelDao;
import com.fenrazo.sdk.model.HSMeasurePeriodModelDao;
import com.fenrazo.sdk.model.HSModifyPasswordModelDao;
import com.fenrazo.sdk.model.HSPatientAdviceListModelDao;
import com.fenrazo.sdk.model.HSPatientInfoModelDao;
import com.fenrazo.sdk.model.HSPatientMeasureModelDao;
import com.fenrazo.sdk.model.HSPatientModelDao;
import com.fenrazo.sdk.model.HSQaHistoryDataModelDao;
import com.fenrazo.sdk.model.HSQaLiquidTypeModelDao;
import com.fenrazo.sdk.model.HSQaLiquidsModelDao;
import com.fenrazo.sdk.model.HSQaMeasureDataModelDao;
import com.fenrazo.sdk.model.HSStaffModelDao;
import com.fenrazo.sdk.model.HSTestStripModelDao;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModelDao;
import com.fenrazo.sdk.model.HSUserInfoModelDao;
import com.fenrazo.sdk.model.HSUserLoginModelDao;
import com.fenrazo.sdk.model.HemoglobinDataDao;
import com.fenrazo.sdk.model.HistoryAccountDao;
import com.fenrazo.sdk.model.InsulinAdviceDao;
import com.fenrazo.sdk.model.InsulinExecutionModelDao;
import com.fenrazo.sdk.model.InsulinExecutionRecordDao;
import com.fenrazo.sdk.model.InsulinPeriodModelDao;
import com.fenrazo.sdk.model.InsulinRemarkRecordModelDao;
import com.fenrazo.sdk.model.NotMeasuredReasonDao;
import com.fenrazo.sdk.model.PatientHisAdviceModelDao;
import com.fenrazo.sdk.model.PatientTodayAdviceModelDao;
import com.fenrazo.sdk.model.PeriodModelDao;
import com.fenrazo.sdk.model.ReminderModelDao;
import com.fenrazo.sdk.model.UpGlucoseTempModelDao;
import com.fenrazo.sdk.model.UpdateGlucoseDataModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the schema: knows every DAO class, creates and drops their tables and builds
 * DaoSessions over one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the AbstractDaoMaster constructor and to each OpenHelper. Android's open
     * helper compares it with the version stored in an existing database file and runs its upgrade
     * path when the file is older. Raising this number is therefore what triggers a migration such
     * as DatabaseMigrator's.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each DAO issues CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already has some of the tables only adds the missing ones. With false, the
        // first existing table throws, and the calls after it never run, while the tables before
        // it stay created. No transaction is opened here.
        BloodGlucoseTempModelDao.createTable(db, ifNotExists);
        BloodKetoneDataDao.createTable(db, ifNotExists);
        BloodPressureDataDao.createTable(db, ifNotExists);
        CgmActiveDataDao.createTable(db, ifNotExists);
        CgmDataDao.createTable(db, ifNotExists);
        ClickReasonModelDao.createTable(db, ifNotExists);
        DataAuthDao.createTable(db, ifNotExists);
        EventModelDao.createTable(db, ifNotExists);
        HSCrisisValueModelDao.createTable(db, ifNotExists);
        HSDeviceInfoModelDao.createTable(db, ifNotExists);
        HSGlucoseAdviceTaskModelDao.createTable(db, ifNotExists);
        HSGlucoseDataModelDao.createTable(db, ifNotExists);
        HSGlucoseHistoryDataModelDao.createTable(db, ifNotExists);
        HSInsulinAdviceTaskModelDao.createTable(db, ifNotExists);
        HSLoginResponseModelDao.createTable(db, ifNotExists);
        HSMeasurePeriodModelDao.createTable(db, ifNotExists);
        HSModifyPasswordModelDao.createTable(db, ifNotExists);
        HSPatientAdviceListModelDao.createTable(db, ifNotExists);
        HSPatientInfoModelDao.createTable(db, ifNotExists);
        HSPatientMeasureModelDao.createTable(db, ifNotExists);
        HSPatientModelDao.createTable(db, ifNotExists);
        HSQaHistoryDataModelDao.createTable(db, ifNotExists);
        HSQaLiquidTypeModelDao.createTable(db, ifNotExists);
        HSQaLiquidsModelDao.createTable(db, ifNotExists);
        HSQaMeasureDataModelDao.createTable(db, ifNotExists);
        HSStaffModelDao.createTable(db, ifNotExists);
        HSTestStripModelDao.createTable(db, ifNotExists);
        HSUpdateDeviceStatusModelDao.createTable(db, ifNotExists);
        HSUserInfoModelDao.createTable(db, ifNotExists);
        HSUserLoginModelDao.createTable(db, ifNotExists);
        HemoglobinDataDao.createTable(db, ifNotExists);
        HistoryAccountDao.createTable(db, ifNotExists);
        InsulinAdviceDao.createTable(db, ifNotExists);
        InsulinExecutionModelDao.createTable(db, ifNotExists);
        InsulinExecutionRecordDao.createTable(db, ifNotExists);
        InsulinPeriodModelDao.createTable(db, ifNotExists);
        InsulinRemarkRecordModelDao.createTable(db, ifNotExists);
        NotMeasuredReasonDao.createTable(db, ifNotExists);
        PatientHisAdviceModelDao.createTable(db, ifNotExists);
        PatientTodayAdviceModelDao.createTable(db, ifNotExists);
        PeriodModelDao.createTable(db, ifNotExists);
        ReminderModelDao.createTable(db, ifNotExists);
        UpGlucoseTempModelDao.createTable(db, ifNotExists);
        UpdateGlucoseDataModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables over the same classes. ifExists true lets it run on a database
        // where some tables were never made. Dropping discards the rows, so anything that must
        // survive has to be copied out first, which is what DatabaseMigrator does table by table.
        BloodGlucoseTempModelDao.dropTable(db, ifExists);
        BloodKetoneDataDao.dropTable(db, ifExists);
        BloodPressureDataDao.dropTable(db, ifExists);
        CgmActiveDataDao.dropTable(db, ifExists);
        CgmDataDao.dropTable(db, ifExists);
        ClickReasonModelDao.dropTable(db, ifExists);
        DataAuthDao.dropTable(db, ifExists);
        EventModelDao.dropTable(db, ifExists);
        HSCrisisValueModelDao.dropTable(db, ifExists);
        HSDeviceInfoModelDao.dropTable(db, ifExists);
        HSGlucoseAdviceTaskModelDao.dropTable(db, ifExists);
        HSGlucoseDataModelDao.dropTable(db, ifExists);
        HSGlucoseHistoryDataModelDao.dropTable(db, ifExists);
        HSInsulinAdviceTaskModelDao.dropTable(db, ifExists);
        HSLoginResponseModelDao.dropTable(db, ifExists);
        HSMeasurePeriodModelDao.dropTable(db, ifExists);
        HSModifyPasswordModelDao.dropTable(db, ifExists);
        HSPatientAdviceListModelDao.dropTable(db, ifExists);
        HSPatientInfoModelDao.dropTable(db, ifExists);
        HSPatientMeasureModelDao.dropTable(db, ifExists);
        HSPatientModelDao.dropTable(db, ifExists);
        HSQaHistoryDataModelDao.dropTable(db, ifExists);
        HSQaLiquidTypeModelDao.dropTable(db, ifExists);
        HSQaLiquidsModelDao.dropTable(db, ifExists);
        HSQaMeasureDataModelDao.dropTable(db, ifExists);
        HSStaffModelDao.dropTable(db, ifExists);
        HSTestStripModelDao.dropTable(db, ifExists);
        HSUpdateDeviceStatusModelDao.dropTable(db, ifExists);
        HSUserInfoModelDao.dropTable(db, ifExists);
        HSUserLoginModelDao.dropTable(db, ifExists);
        HemoglobinDataDao.dropTable(db, ifExists);
        HistoryAccountDao.dropTable(db, ifExists);
        InsulinAdviceDao.dropTable(db, ifExists);
        InsulinExecutionModelDao.dropTable(db, ifExists);
        InsulinExecutionRecordDao.dropTable(db, ifExists);
        InsulinPeriodModelDao.dropTable(db, ifExists);
        InsulinRemarkRecordModelDao.dropTable(db, ifExists);
        NotMeasuredReasonDao.dropTable(db, ifExists);
        PatientHisAdviceModelDao.dropTable(db, ifExists);
        PatientTodayAdviceModelDao.dropTable(db, ifExists);
        PeriodModelDao.dropTable(db, ifExists);
        ReminderModelDao.dropTable(db, ifExists);
        UpGlucoseTempModelDao.dropTable(db, ifExists);
        UpdateGlucoseDataModelDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase, so both kinds of
     * database go through the Database constructor below and share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The super constructor keeps db and the version. Each registerDaoClass call below builds
        // a DaoConfig for one DAO class and stores it in daoConfigMap, and both newSession methods
        // pass that map on to the sessions they make.
        super(db, SCHEMA_VERSION);
        // daoConfigMap is keyed by DAO class, so registration order has no effect on lookups; the
        // order only matches the two lists above to keep them easy to compare.
        registerDaoClass(BloodGlucoseTempModelDao.class);
        registerDaoClass(BloodKetoneDataDao.class);
        registerDaoClass(BloodPressureDataDao.class);
        registerDaoClass(CgmActiveDataDao.class);
        registerDaoClass(CgmDataDao.class);
        registerDaoClass(ClickReasonModelDao.class);
        registerDaoClass(DataAuthDao.class);
        registerDaoClass(EventModelDao.class);
        registerDaoClass(HSCrisisValueModelDao.class);
        registerDaoClass(HSDeviceInfoModelDao.class);
        registerDaoClass(HSGlucoseAdviceTaskModelDao.class);
        registerDaoClass(HSGlucoseDataModelDao.class);
        registerDaoClass(HSGlucoseHistoryDataModelDao.class);
        registerDaoClass(HSInsulinAdviceTaskModelDao.class);
        registerDaoClass(HSLoginResponseModelDao.class);
        registerDaoClass(HSMeasurePeriodModelDao.class);
        registerDaoClass(HSModifyPasswordModelDao.class);
        registerDaoClass(HSPatientAdviceListModelDao.class);
        registerDaoClass(HSPatientInfoModelDao.class);
        registerDaoClass(HSPatientMeasureModelDao.class);
        registerDaoClass(HSPatientModelDao.class);
        registerDaoClass(HSQaHistoryDataModelDao.class);
        registerDaoClass(HSQaLiquidTypeModelDao.class);
        registerDaoClass(HSQaLiquidsModelDao.class);
        registerDaoClass(HSQaMeasureDataModelDao.class);
        registerDaoClass(HSStaffModelDao.class);
        registerDaoClass(HSTestStripModelDao.class);
        registerDaoClass(HSUpdateDeviceStatusModelDao.class);
        registerDaoClass(HSUserInfoModelDao.class);
        registerDaoClass(HSUserLoginModelDao.class);
        registerDaoClass(HemoglobinDataDao.class);
        registerDaoClass(HistoryAccountDao.class);
        registerDaoClass(InsulinAdviceDao.class);
        registerDaoClass(InsulinExecutionModelDao.class);
        registerDaoClass(InsulinExecutionRecordDao.class);
        registerDaoClass(InsulinPeriodModelDao.class);
        registerDaoClass(InsulinRemarkRecordModelDao.class);
        registerDaoClass(NotMeasuredReasonDao.class);
        registerDaoClass(PatientHisAdviceModelDao.class);
        registerDaoClass(PatientTodayAdviceModelDao.class);
        registerDaoClass(PeriodModelDao.class);
        registerDaoClass(ReminderModelDao.class);
        registerDaoClass(UpGlucoseTempModelDao.class);
        registerDaoClass(UpdateGlucoseDataModelDao.class);
    }

    /**
     * Session identity scope: inside one session, loading the same row twice yields the same
     * entity object, so a change made through one reference shows through the other until the
     * session's cache is cleared.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the identity scope. IdentityScopeType.None, for example, returns a
     * fresh object for every load instead of the cached one. All sessions made by one master share
     * the same db and the same registered configs.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Uses the default cursor factory. The database file is named by name, and SCHEMA_VERSION
         * is the version checked when it is opened.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the constructor above, but takes a cursor factory that the open helper passes on
         * when it opens the database.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the file is first created, so no table can exist yet; false makes a
            // clash an error instead of silently keeping a table.
            createAllTables(db, false);
        }
    }
}
