/*
 * Opens the app's greenDAO-backed SQLite database and handles its version changes. On first
 * creation every DAO table is created. On upgrade, the parent upgrade runs, missing tables are
 * created, and then the listed DAO classes are passed to DatabaseMigrator. A downgrade is only
 * logged on debuggable builds, which are detected through the context kept at construction; on
 * other builds the parent class handles it. The open-helper machinery calls these lifecycle
 * methods when the database is opened, not app code.
 */
package app.database;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;
import app.logger.Logger;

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

import org.greenrobot.greendao.database.Database;

/**
 * 数据库控制类
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {
    /**
     * Tag shared by every log line this helper writes, so database lifecycle events can be
     * filtered together.
     */
    public static final String LOG_TAG = "Database";

    /**
     * Kept only so onDowngrade can read the application's debuggable flag; both constructors set
     * it.
     */
    public Context context;

    /**
     * name is the database file name handed to the parent helper.
     */
    public DatabaseHelper(Context context, String name) {
        super(context, name);
        this.context = context;
    }

    /**
     * A null factory, as DatabaseManager passes, selects Android's default cursor creation.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.context = context;
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Debuggable builds only log the downgrade; other builds pass it to super.onDowngrade.
        if (this.isDebuggable(this.context)) {
            Logger.warning(LOG_TAG, "db downgrade " + oldVersion + " to " + newVersion);
        } else {
            // Non-debuggable builds get whatever the parent's downgrade does; this class attempts
            // no schema change for a downgrade.
            super.onDowngrade(database, oldVersion, newVersion);
        }
    }

    @Override
    public void onCreate(Database db) {
        Logger.info(LOG_TAG, "create tables");
        // The true flag makes the create statements skip tables that already exist, so running
        // this against a partly built database does not fail.
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public void onOpen(Database db) {
        // The parent's onOpen runs before the log line, so the message is written only after that
        // step returns.
        super.onOpen(db);
        Logger.info(LOG_TAG, "db open");
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The parent upgrade runs first, before any tables are created or migrated here.
        super.onUpgrade(db, oldVersion, newVersion);
        Logger.info(LOG_TAG, "db upgrade " + oldVersion + " to " + newVersion);

        if (oldVersion < newVersion) {
            // Creates tables for entities added since the old version while leaving existing
            // tables and their rows in place, so every table exists before the migrator below
            // runs.
            DaoMaster.createAllTables(db, true);
        }

        // Only the DAO classes listed here are passed to DatabaseMigrator, after table creation; a
        // new entity's DAO class reaches the migrator only if it is added to this list.
        DatabaseMigrator.migrate(db,
                BloodGlucoseTempModelDao.class,
                BloodKetoneDataDao.class,
                ClickReasonModelDao.class,
                DataAuthDao.class,
                EventModelDao.class,
                HemoglobinDataDao.class,
                HSCrisisValueModelDao.class,
                HSDeviceInfoModelDao.class,
                HSGlucoseAdviceTaskModelDao.class,
                HSGlucoseDataModelDao.class,
                HSGlucoseHistoryDataModelDao.class,
                HSInsulinAdviceTaskModelDao.class,
                HSLoginResponseModelDao.class,
                HSMeasurePeriodModelDao.class,
                HSModifyPasswordModelDao.class,
                HSPatientAdviceListModelDao.class,
                HSPatientInfoModelDao.class,
                HSPatientMeasureModelDao.class,
                HSPatientModelDao.class,
                HSQaHistoryDataModelDao.class,
                HSQaLiquidsModelDao.class,
                HSQaLiquidTypeModelDao.class,
                HSQaMeasureDataModelDao.class,
                HSStaffModelDao.class,
                HSTestStripModelDao.class,
                HSUserInfoModelDao.class,
                HSUserLoginModelDao.class,
                InsulinExecutionModelDao.class,
                InsulinRemarkRecordModelDao.class,
                PatientHisAdviceModelDao.class,
                PatientTodayAdviceModelDao.class,
                ReminderModelDao.class,
                UpGlucoseTempModelDao.class,
                UpdateGlucoseDataModelDao.class,
                BloodPressureDataDao.class,
                HistoryAccountDao.class,
                NotMeasuredReasonDao.class,
                PeriodModelDao.class,
                InsulinPeriodModelDao.class,
                HSUpdateDeviceStatusModelDao.class,
                InsulinAdviceDao.class,
                InsulinExecutionRecordDao.class,
                CgmDataDao.class,
                CgmActiveDataDao.class
        );
    }

    /**
     * 是否是调试模式
     *
     * @param context app上下文
     * @return 是否是调试模式
     */
    public boolean isDebuggable(Context context) {
        // Starts false, so any failure below reports a non-debuggable build.
        boolean debuggable = false;

        try {
            // FLAG_DEBUGGABLE is one bit of the flags mask, and a non-zero AND means the app is
            // built debuggable. A null context throws here and is caught, which gives false.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true;
            }
        } catch (Exception e) {
            /* debuggable variable will remain false */
        }

        return debuggable;
    }
}
