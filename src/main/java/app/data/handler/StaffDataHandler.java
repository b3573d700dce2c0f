/*
 * Stores staff members by login name, together with their data-auth entries and the period and
 * insulin-period rows those entries carry. save replaces everything stored under one login name.
 * It deletes the matching data-auth and staff rows, inserts the staff row, inserts copies of the
 * data-auth entries linked to the new staff row id, and then rewrites their periods. execute reads
 * back the first staff row whose login name matches and attaches the matching data-auth rows. Both
 * read and write clear greenDAO's cached entities first, so the objects they work on are loaded
 * fresh from the database.
 */
package app.data.handler;

import android.content.Context;

import com.fenrazo.sdk.model.DataAuth;
import com.fenrazo.sdk.model.DataAuthDao;
import com.fenrazo.sdk.model.HSStaffModel;
import com.fenrazo.sdk.model.HSStaffModelDao;
import com.fenrazo.sdk.model.InsulinPeriodModel;
import com.fenrazo.sdk.model.InsulinPeriodModelDao;
import com.fenrazo.sdk.model.PeriodModel;
import com.fenrazo.sdk.model.PeriodModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StaffDataHandler extends BaseRequest<HSStaffModel, Object> {
    public static final String TAG = "StaffDataHandler";

    public StaffDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... objects) {
        // Only staff and data-auth rows are removed. Period and insulin-period rows stay in their
        // tables.
        Logger.e(TAG, "remove staffData");
        DatabaseManager.getInstance(this.context).getDaoSession().getHSStaffModelDao().deleteAll();
        DatabaseManager.getInstance(this.context).getDaoSession().getDataAuthDao().deleteAll();
    }

    @Override
    public HSStaffModel execute(Object... objects) {
        // Dropping the identity scope makes the query build new entity objects rather than hand
        // back instances cached by earlier calls, which may already carry a data-auth list.
        DatabaseManager.getInstance(this.context).getDaoSession().getHSStaffModelDao().detachAll();
        DatabaseManager.getInstance(this.context).getDaoSession().getDataAuthDao().detachAll();
        Logger.e(TAG, "get staffData start");
        // objects[0] must be the login name. like() is given the name unchanged, so it matches the
        // exact name unless the name contains % or _. SQLite's LIKE also ignores case for ASCII
        // letters.
        String loginName = (String) objects[0];

        List<HSStaffModel> list = DatabaseManager.getInstance(this.context).getDaoSession()
                .getHSStaffModelDao().queryBuilder().distinct()
                .where(HSStaffModelDao.Properties.LoginName.like(loginName))
                .list();
        if (list == null || list.isEmpty()) {
            // No matching staff returns null, and the data-auth table is not queried.
            return null;
        }

        List<DataAuth> datalist = DatabaseManager.getInstance(this.context).getDaoSession()
                .getDataAuthDao()
                .queryBuilder().distinct().where(DataAuthDao.Properties.LoginName.like(loginName))
                .list();
        Logger.e(TAG, "get staffData end, num:" + list.size());
        // If several staff rows match, only the first is returned, and every matching data-auth
        // row is attached to it.
        HSStaffModel model = list.get(0);
        if (datalist != null && !datalist.isEmpty()) {
            Logger.e(TAG, "get dataAuth num:" + datalist.size());
            model.setDataAuth(datalist);
        } else {
            Logger.e(TAG, "get dataAuth num:0");
        }
        return model;
    }

    /**
     * No distinct and no detaching here. Every row matching the login-name pattern is returned, as
     * a list that may be empty.
     */
    public List<HSStaffModel> findByLoginName(String loginName) {
        return DatabaseManager.getInstance(this.context).getDaoSession().getHSStaffModelDao()
                .queryBuilder()
                .where(HSStaffModelDao.Properties.LoginName.like(loginName)).list();
    }

    /**
     * Department id is matched by exact equality.
     */
    public List<HSStaffModel> listByDept(String deptId) {
        return DatabaseManager.getInstance(this.context).getDaoSession().getHSStaffModelDao()
                .queryBuilder()
                .where(HSStaffModelDao.Properties.DeptId.eq(deptId)).list();
    }

    @Override
    public boolean save(HSStaffModel staff) {
        // A null staff counts as success and writes nothing.
        if (staff == null) {
            Logger.e(TAG, "save staffData but no data");
            return true;
        }

        try {
            // Zeroing the time on a clone leaves the caller's object unchanged. If cloning throws,
            // the caller's object is stored with its own time.
            HSStaffModel model = (HSStaffModel) staff.clone();
            model.setTime(0L);
            staff = model;
        } catch (CloneNotSupportedException e) {
        }

        // The deletes below use executeDeleteWithoutDetachingEntities, which leaves cached
        // entities alone. Clearing the caches first keeps stale objects from standing in for rows
        // that are about to be deleted.
        DatabaseManager.getInstance(this.context).getDaoSession().getHSStaffModelDao().detachAll();
        DatabaseManager.getInstance(this.context).getDaoSession().getDataAuthDao().detachAll();

        Logger.e(TAG, "save staffData begin");
        AbstractDao staffDao =
                DatabaseManager.getInstance(this.context).getDaoSession().getHSStaffModelDao();
        AbstractDao dataAuthDao =
                DatabaseManager.getInstance(this.context).getDaoSession().getDataAuthDao();
        // This match uses exact eq, not the like() pattern that execute uses, so only this exact
        // login name is replaced.
        List<HSStaffModel> modelList = staffDao.queryBuilder().where(
                HSStaffModelDao.Properties.LoginName.eq(staff.getLoginName())).list();

        // Collects the stored names found by the match, so data-auth rows are removed by exact
        // name with in().
        List<String> loginNameList = new ArrayList<String>();
        for (HSStaffModel model : modelList) {
            loginNameList.add(model.getLoginName());
        }
        Logger.e(TAG, modelList.size() + " staff same as " + staff.getLoginName());

        // Data-auth rows for the login name are deleted before the new ones are inserted, so
        // entries from an earlier save do not pile up.
        dataAuthDao.queryBuilder().where(DataAuthDao.Properties.LoginName.in(loginNameList))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // Removing the staff rows before the insert leaves one row per login name.
        staffDao.queryBuilder().where(
                HSStaffModelDao.Properties.LoginName.eq(staff.getLoginName())).buildDelete()
                .executeDeleteWithoutDetachingEntities();

        // insertOrReplace returns the row id of the stored staff row, and that id becomes the
        // outerid of each data-auth entry.
        Long staffId = staffDao.insertOrReplace(staff);
        String loginName = staff.getLoginName();
        // With no data-auth list, the staff row is saved with no entries, because its old entries
        // were deleted above. Periods are left untouched.
        if (staff.getDataAuth() == null) {
            return true;
        }
        Logger.e(TAG, "data auth size " + staff.getDataAuth().size());
        List<DataAuth> authList = new ArrayList<>();
        // Staff id and login name are set on each entry of the given list, and then a clone of the
        // entry is inserted. An entry whose clone throws is logged and skipped.
        for (int i = 0; i < staff.getDataAuth().size(); i++) {
            try {
                DataAuth auth = staff.getDataAuth().get(i);
                auth.setOuterid(staffId);
                auth.setLoginName(loginName);
                DataAuth authCopy = (DataAuth) auth.clone();
                authList.add(authCopy);
            } catch (CloneNotSupportedException e) {
                Logger.e(TAG, "save data auth " + e.getMessage());
            }
        }
        // The cloned entries are plain inserts, done in one transaction.
        dataAuthDao.insertInTx(authList);
        savePeriods(authList);
        Logger.e(TAG, "save staffData end");
        return true;
    }

    /**
     * Collects periods from all entries into maps keyed by id, so a period shared by several
     * entries is written once. For example, two entries that both carry period id 7 store one row,
     * holding the object seen last.
     */
    private void savePeriods(List<DataAuth> list) {
        Map<Long, PeriodModel> mPeriodMap = new LinkedHashMap<>();
        Map<Long, InsulinPeriodModel> mInsulinPeriodMap = new LinkedHashMap<>();
        for (DataAuth dataAuth : list) {
            // getPeriods() and getInsulinPeriod() are iterated directly, so both must return
            // non-null lists for every entry.
            for (PeriodModel model : dataAuth.getPeriods()) {
                mPeriodMap.put(model.getId(), model);
            }
            for (InsulinPeriodModel model : dataAuth.getInsulinPeriod()) {
                mInsulinPeriodMap.put(model.getId(), model);
            }
        }
        Logger.e(TAG, "period num: " + mPeriodMap.size());
        Logger.e(TAG, "insulinPeriod num: " + mInsulinPeriodMap.size());

        AbstractDao mPeriodModelDao =
                DatabaseManager.getInstance(this.context).getDaoSession().getPeriodModelDao();
        AbstractDao mInsulinPeriodModelDao =
                DatabaseManager.getInstance(this.context).getDaoSession().getInsulinPeriodModelDao();

        // Only rows whose ids were collected are deleted and rewritten. Periods with other ids
        // stay as stored.
        mPeriodModelDao.queryBuilder()
                .where(PeriodModelDao.Properties.Id.in(mPeriodMap.keySet()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        Logger.e(TAG, "delete period end");
        mInsulinPeriodModelDao.queryBuilder().where(
                InsulinPeriodModelDao.Properties.Id.in(mInsulinPeriodMap.keySet()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        Logger.e(TAG, "delete insulinPeriod end");
        // The map values are written in first-seen key order, each list in one transaction.
        mPeriodModelDao.insertOrReplaceInTx(mPeriodMap.values());
        mInsulinPeriodModelDao.insertOrReplaceInTx(mInsulinPeriodMap.values());

        Logger.e(TAG, "save period end");
    }
}
