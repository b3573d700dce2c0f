/*
 * Stores and queries quality-control liquid rows in a local greenDAO table, matched on
 * manufacturer, department, liquid type and liquid number. save writes a whole list and posts a
 * LiquidsChangedEvent, while addLiquid and deleteLiquid change single rows and flag them with
 * isNeedUpdate, which listLiquidsNeedUpload later collects. The lookups mostly keep only status
 * "0" rows, and deleteLiquid moves rows with isLocal 0 to status "2". execute, findValidLiquids
 * and queryLiquidsBySql compare the stored expiry text with today's "yyyy-MM-dd" string, and the
 * last two also pass their rows through filterExpired to drop opened bottles past their validity
 * months.
 */
package app.data.handler;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.event.LiquidsChangedEvent;
import app.logger.Logger;
import app.support.DateUtils;

import com.fenrazo.sdk.model.HSQaLiquidsModel;
import com.fenrazo.sdk.model.HSQaLiquidsModelDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Its execute returns a list of liquid rows and its save takes one; each method fetches the DAO
 * through the DatabaseManager singleton for the stored context.
 */
public class LiquidsDataHandler extends BaseRequest<List<HSQaLiquidsModel>, Object> {
    public static final String TAG = "LiquidsDataHandler";

    public LiquidsDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... args) {
        // Ignores args and empties the whole liquid table, including rows still flagged for
        // upload; unlike save it posts no change event.
        DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao().deleteAll();
    }

    @Override
    public boolean save(List<HSQaLiquidsModel> liquids) {
        // A null or empty list writes nothing, but the event is still posted and true is still
        // returned.
        if (null != liquids && !liquids.isEmpty()) {
            Logger.e(TAG, "save qaLiquid begin, num:" + liquids.size());
            // The whole list is written in one transaction, and a row whose key already exists is
            // replaced, not duplicated.
            DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao().insertOrReplaceInTx(liquids);
            Logger.e(TAG, "save qaLiquid end");
        } else {
            Logger.e(TAG, "save qaLiquid but no data");
        }
        // Posted on every call, even with no data, so subscribers refresh after every save.
        EventBus.getDefault().post(new LiquidsChangedEvent());
        return true;
    }

    /**
     * Inserts or merges one row, matched on the manufacturer argument plus the new liquid's type,
     * department and number. A null liquid or an empty manufacturer logs and returns without
     * writing.
     */
    public void addLiquid(String manufacturer, HSQaLiquidsModel newLiquid) {
        if (null == newLiquid) {
            Logger.e(TAG, "add liquid but liquid is empty");
            return;
        }
        if (TextUtils.isEmpty(manufacturer)) {
            Logger.e(TAG, "add liquid but manufacturer is empty");
            return;
        }
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        // greenDAO's unique() returns null when no row matches and throws when more than one row
        // matches all four fields.
        HSQaLiquidsModel existLiquid = (HSQaLiquidsModel) (dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer),
                HSQaLiquidsModelDao.Properties.LiquidType.eq(newLiquid.getLiquidType()),
                HSQaLiquidsModelDao.Properties.DeptId.eq(newLiquid.getDeptId()),
                HSQaLiquidsModelDao.Properties.LiquidNum.eq(newLiquid.getLiquidNum())))
                .build().unique();
        if (null != existLiquid) {
            Logger.e(TAG, "add liquid, exist info:" + existLiquid);

            // The merged row is reset to status "0" and flagged for upload, but its isLocal value
            // is kept, so a row with isLocal 0 still gets the flag-only path in deleteLiquid.
            existLiquid.setStatus("0"); // update status
            existLiquid.setIsNeedUpdate(true);

            // Only these fields are copied from the new liquid; local id, parent department, max
            // and min values, params, bottle open time and validity months keep the stored values.
            existLiquid.setId(newLiquid.getId());
            existLiquid.setDeptId(newLiquid.getDeptId());
            existLiquid.setCreateBy(newLiquid.getCreateBy());
            existLiquid.setCreateTime(newLiquid.getCreateTime());
            existLiquid.setLiquidNum(newLiquid.getLiquidNum());
            existLiquid.setExpiredTime(newLiquid.getExpiredTime());
            existLiquid.setLiquidType(newLiquid.getLiquidType());
            existLiquid.setLiquidTypeName(newLiquid.getLiquidTypeName());
            existLiquid.setManufactor(newLiquid.getManufactor());

            dao.insertOrReplaceInTx(existLiquid);
            Logger.e(TAG, "add liquid, after update:" + existLiquid);
        } else {
            Logger.e(TAG, "add liquid, insert");
            // A new row gets isLocal 1, which lets deleteLiquid remove it outright and not flag it
            // for upload.
            newLiquid.setIsLocal(1);
            newLiquid.setStatus("0");
            newLiquid.setIsNeedUpdate(true);
            dao.insertOrReplaceInTx(newLiquid);
        }
    }

    /**
     * Looks up the row with the same four conditions as addLiquid, so unique() throws here too if
     * several rows match.
     */
    public void deleteLiquid(String manufacturer, HSQaLiquidsModel deleteLiquid) {
        if (null == deleteLiquid) {
            Logger.e(TAG, "delete liquid but data is null");
            return;
        }
        if (TextUtils.isEmpty(manufacturer)) {
            Logger.e(TAG, "delete liquid but manufacturer is empty");
            return;
        }
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        HSQaLiquidsModel existLiquid = (HSQaLiquidsModel) (dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer),
                HSQaLiquidsModelDao.Properties.LiquidType.eq(deleteLiquid.getLiquidType()),
                HSQaLiquidsModelDao.Properties.LiquidNum.eq(deleteLiquid.getLiquidNum()),
                HSQaLiquidsModelDao.Properties.DeptId.eq(deleteLiquid.getDeptId())))
                .build().unique();
        if (null != existLiquid) {
            // The row is kept with status "2", so the status "0" lookups stop returning it, while
            // listLiquidsNeedUpload still picks it up through the flag.
            if (existLiquid.getIsLocal() == 0) { // set invalid, then upload server to delete.
                Logger.e(TAG, "delete liquid exist on server, before update:" + existLiquid);
                existLiquid.setStatus("2"); // update status
                existLiquid.setIsNeedUpdate(true);
                dao.insertOrReplaceInTx(existLiquid);
                Logger.e(TAG, "delete liquid after update:" + existLiquid);
            } else if (existLiquid.getIsLocal() == 1) { // local added data, just delete it
                Logger.e(TAG, "liquid added and not upload, delete it");
                dao.delete(existLiquid);
            }
        } else {
            Logger.e(TAG, "delete liquid not exist in db");
        }
    }

    @Override
    public List<HSQaLiquidsModel> execute(Object... args) {
        List<HSQaLiquidsModel> list = null;

        // The expiry check compares text, which orders like dates only while stored expiry values
        // use this same "yyyy-MM-dd" form; ge keeps a row that expires today.
        String now = DateUtils.formatNow("yyyy-MM-dd");
        QueryBuilder<HSQaLiquidsModel> query = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao().queryBuilder()
                .orderDesc(HSQaLiquidsModelDao.Properties.ExpiredTime);
        WhereCondition expireWc = HSQaLiquidsModelDao.Properties.ExpiredTime.ge(now);

        if (null != args) {
            String manufacturer = (String) args[0];
            String liquidNum = (String) args[1];
            WhereCondition statusWc = HSQaLiquidsModelDao.Properties.Status.eq("0");
            WhereCondition manuFactoryWc = HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer);
            WhereCondition depWc = null;
            // The department filter is added only when a third argument is present.
            if (args.length >= 3) {
                int deptId = (int) args[2];
                depWc = HSQaLiquidsModelDao.Properties.DeptId.eq(deptId);
            }

            if (TextUtils.isEmpty(liquidNum)) {
                if (null == depWc) {
                    query = query.where(statusWc, manuFactoryWc, expireWc);
                } else {
                    query = query.where(statusWc, manuFactoryWc, depWc, expireWc);
                }
            } else {
                // A substring match: a liquid number of "12" also returns rows numbered "A123" or
                // "120".
                WhereCondition liquidNumWc = HSQaLiquidsModelDao.Properties.LiquidNum.like("%" + liquidNum + "%");
                if (null == depWc) {
                    query = query.where(statusWc, manuFactoryWc, liquidNumWc, expireWc);
                } else {
                    query = query.where(statusWc, manuFactoryWc, depWc, liquidNumWc, expireWc);
                }
            }
        }
        // With null args only the expiry filter applies, so rows of every status and manufacturer
        // are returned, latest expiry first.
        list = query.list();
        // A null list logs as "0" but is still returned as null.
        Logger.e(TAG, "get qaLiquid number=" + (null == list ? "0" : list.size()));
        return list;
    }

    /**
     * Returns the status "0" row with this exact number that expires first, or null for an empty
     * number or no match. It does not compare expiry with today, so it can return a row already
     * past its expiry.
     */
    public HSQaLiquidsModel findEarliestLiquidByNum(String manufacturer, int deptId, String liquidNum) {
        if (TextUtils.isEmpty(liquidNum)) return null;
        HSQaLiquidsModel model = null;
        AbstractDao<HSQaLiquidsModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        List<HSQaLiquidsModel> list = dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer)
                , HSQaLiquidsModelDao.Properties.DeptId.eq(deptId)
                , HSQaLiquidsModelDao.Properties.LiquidNum.eq(liquidNum)
                , HSQaLiquidsModelDao.Properties.Status.eq("0"))
                .orderAsc(HSQaLiquidsModelDao.Properties.ExpiredTime)
                .build()
                .list();
        if (null != list && !list.isEmpty()) {
            model = list.get(0);
        }
        return model;
    }

    /**
     * Like findEarliestLiquidByNum with an exact type match added; only the number is checked for
     * emptiness before querying.
     */
    public HSQaLiquidsModel findEarliestLiquidByType(String manufacturer, int deptId, String liquidNum, String liquidType) {
        if (TextUtils.isEmpty(liquidNum)) return null;
        HSQaLiquidsModel model = null;
        AbstractDao<HSQaLiquidsModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        List<HSQaLiquidsModel> list = dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer)
                , HSQaLiquidsModelDao.Properties.DeptId.eq(deptId)
                , HSQaLiquidsModelDao.Properties.LiquidNum.eq(liquidNum)
                , HSQaLiquidsModelDao.Properties.LiquidType.eq(liquidType)
                , HSQaLiquidsModelDao.Properties.Status.eq("0"))
                .orderAsc(HSQaLiquidsModelDao.Properties.ExpiredTime)
                .build()
                .list();
        if (null != list && !list.isEmpty()) {
            model = list.get(0);
        }
        return model;
    }

    /**
     * No number or type filter, so the first-expiring status "0" row of the whole department is
     * returned, or null when there is none.
     */
    public HSQaLiquidsModel findEarliestLiquidByDept(String manufacturer, int deptId) {
        HSQaLiquidsModel model = null;
        AbstractDao<HSQaLiquidsModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        List<HSQaLiquidsModel> list = dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer)
                , HSQaLiquidsModelDao.Properties.DeptId.eq(deptId)
                , HSQaLiquidsModelDao.Properties.Status.eq("0"))
                .orderAsc(HSQaLiquidsModelDao.Properties.ExpiredTime)
                .build()
                .list();
        if (null != list && !list.isEmpty()) {
            model = list.get(0);
        }
        return model;
    }

    /**
     * Exact number match with no ordering; returns null, not an empty list, when the number is
     * empty.
     */
    public List<HSQaLiquidsModel> listLiquidsByNum(String manufacturer, int deptId, String liquidNum) {
        if (TextUtils.isEmpty(liquidNum)) return null;
        AbstractDao<HSQaLiquidsModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        return dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer)
                , HSQaLiquidsModelDao.Properties.DeptId.eq(deptId)
                , HSQaLiquidsModelDao.Properties.LiquidNum.eq(liquidNum)
                , HSQaLiquidsModelDao.Properties.Status.eq("0"))
                .build()
                .list();
    }

    /**
     * Returns null when either the type or the number is empty, and an unordered list otherwise.
     */
    public List<HSQaLiquidsModel> listLiquidsByTypeAndNum(String manufacturer, int deptId, String liquidType, String liquidNum) {
        if (TextUtils.isEmpty(liquidType) || TextUtils.isEmpty(liquidNum)) return null;
        AbstractDao<HSQaLiquidsModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        return dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer)
                , HSQaLiquidsModelDao.Properties.DeptId.eq(deptId)
                , HSQaLiquidsModelDao.Properties.LiquidType.eq(liquidType)
                , HSQaLiquidsModelDao.Properties.LiquidNum.eq(liquidNum)
                , HSQaLiquidsModelDao.Properties.Status.eq("0"))
                .build()
                .list();
    }

    /**
     * Every row with isNeedUpdate true, of any status, so both rows added through addLiquid and
     * rows moved to status "2" by deleteLiquid appear. Nothing here clears the flag.
     */
    public List<HSQaLiquidsModel> listLiquidsNeedUpload() {
        AbstractDao<HSQaLiquidsModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao();
        List<HSQaLiquidsModel> list = dao.queryBuilder().where(HSQaLiquidsModelDao.Properties.IsNeedUpdate.eq(true))
                .list();
        Logger.e(TAG, "need upload liquid num=" + (null == list ? "0" : list.size()));
        return list;
    }

    // Drops liquids whose opened bottle is past its validity months.
    private List<HSQaLiquidsModel> filterExpired(List<HSQaLiquidsModel> liquids) {
        // Builds a new list in the input's order, so the expiry sort of the caller's query
        // survives.
        List<HSQaLiquidsModel> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (HSQaLiquidsModel model : liquids) {
            // A row with no open time or with zero or negative validity months is kept without a
            // date check.
            if (TextUtils.isEmpty(model.getBottleOpenTime()) || model.getValidityMonth() <= 0) {
                result.add(model);
                continue;
            }
            Date date = DateUtils.parseDay(model.getBottleOpenTime());
            // The one Calendar is reused for all rows; setTime resets it to each row's open day
            // before adding months.
            calendar.setTime(date);
            // Calendar clamps the day: a bottle opened on the 31st with one validity month ends on
            // the 30th when the next month has 30 days.
            calendar.add(calendar.MONTH, model.getValidityMonth());
            // The month is passed zero-based, as Calendar returns it; the row is kept unless
            // isPastDate reports that end day as past.
            if (!DateUtils.isPastDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), false)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Returns status "0" rows of this manufacturer and department with expiry on or after today,
     * latest expiry first. A non-empty number adds a substring match and a non-empty type an exact
     * match, and opened bottles past their validity months are then removed.
     */
    public List<HSQaLiquidsModel> findValidLiquids(String manufacturer, int deptId, String liquidType, String liquidNum) {
        List<HSQaLiquidsModel> list = null;
        // status=0, bottle_open_time + validity_month > now, dept_id=?
        QueryBuilder<HSQaLiquidsModel> query = DatabaseManager.getInstance(context).getDaoSession().getHSQaLiquidsModelDao().queryBuilder()
                .orderDesc(HSQaLiquidsModelDao.Properties.ExpiredTime);
        String now = DateUtils.formatNow("yyyy-MM-dd");
        WhereCondition statusWc = HSQaLiquidsModelDao.Properties.Status.eq("0");
        WhereCondition manuWc = HSQaLiquidsModelDao.Properties.Manufactor.eq(manufacturer);
        WhereCondition timeWc = HSQaLiquidsModelDao.Properties.ExpiredTime.ge(now);
        WhereCondition deptWc = HSQaLiquidsModelDao.Properties.DeptId.eq(deptId);
        // Conditions added by later where calls are ANDed with these, so every filter must hold.
        query = query.where(statusWc, manuWc, deptWc, timeWc);
        WhereCondition liquidNumWc = null;
        if (!TextUtils.isEmpty(liquidNum)) {
            liquidNumWc = HSQaLiquidsModelDao.Properties.LiquidNum.like("%" + liquidNum + "%");
            query = query.where(liquidNumWc);
        }
        WhereCondition liquidTypeWc = null;
        if (!TextUtils.isEmpty(liquidType)) {
            liquidTypeWc = HSQaLiquidsModelDao.Properties.LiquidType.eq(liquidType);
            query = query.where(liquidTypeWc);
        }
        // filterExpired runs only on a non-empty result, so an empty list is returned as the query
        // gave it.
        list = query.list();
        if (null != list && !list.isEmpty()) {
            list = filterExpired(list);
        }
        Logger.e(TAG, "liquid(" + liquidType + ") num=" + (null == list ? 0 : list.size()));
        return list;
    }

    // One row per liquid number, matching the department or its parent department.
    public List<HSQaLiquidsModel> queryLiquidsBySql(String manufacturer, int deptId, String liquidType, String liquidNum) {
        // Builds the query by hand so the department test can be an OR across department and
        // parent department, which the query builder calls above do not express.
        String now = DateUtils.formatNow("yyyy-MM-dd");
        List<String> selectionArgs = new ArrayList<>();
        String sql = "SELECT * FROM HSQA_LIQUIDS_MODEL WHERE " + HSQaLiquidsModelDao.Properties.Status.columnName + "='0'";
        sql += " AND " + HSQaLiquidsModelDao.Properties.Manufactor.columnName + "=?";
        // String.valueOf turns a null manufacturer into the text "null"; each value is bound to
        // its ? in the order it is added here.
        selectionArgs.add(String.valueOf(manufacturer));
        sql += " AND " + HSQaLiquidsModelDao.Properties.ExpiredTime.columnName + ">=?";
        selectionArgs.add(now);
        if (!TextUtils.isEmpty(liquidNum)) {
            sql += " AND " + HSQaLiquidsModelDao.Properties.LiquidNum.columnName + " LIKE ?";
            // The wildcards wrap the number as in findValidLiquids, so any row containing it
            // matches.
            selectionArgs.add("%" + liquidNum + "%");
        }
        if (!TextUtils.isEmpty(liquidType)) {
            sql += " AND " + HSQaLiquidsModelDao.Properties.LiquidType.columnName + "=?";
            selectionArgs.add(liquidType);
        }
        // The department id is an int, so it is written into the SQL text directly and not bound.
        sql += " AND (" + HSQaLiquidsModelDao.Properties.DeptId.columnName + "=" + deptId;
        sql += " OR " + HSQaLiquidsModelDao.Properties.ParentDeptId.columnName + "=" + deptId + ")";
        // With SELECT * and GROUP BY, SQLite fills each group's other columns from one of the
        // group's rows, and nothing in this query chooses which; the ORDER BY then sorts the
        // groups.
        sql += " GROUP BY " + HSQaLiquidsModelDao.Properties.LiquidNum.columnName;
        sql += " ORDER BY " + HSQaLiquidsModelDao.Properties.ExpiredTime.columnName + " DESC";
        Cursor cursor = DatabaseManager.getInstance(context).getDaoSession().getDatabase().rawQuery(sql, selectionArgs.toArray(new String[0]));

        HSQaLiquidsModel model = null;
        List<HSQaLiquidsModel> list = new ArrayList<>();

        try {
            if (cursor != null) {
                // Column indexes are looked up once before the loop; a missing column gives -1,
                // and reading it throws into the catch below.
                int  localIdIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.LocalId.columnName);
                int  idIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.Id.columnName);
                int  deptIdIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.DeptId.columnName);
                int  parentDeptIdIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.ParentDeptId.columnName);
                int  expiredTimeIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.ExpiredTime.columnName);
                int  liquidNumIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.LiquidNum.columnName);
                int  liquidTypeIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.LiquidType.columnName);
                int  liquidTypeNameIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.LiquidTypeName.columnName);
                int  manufactorIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.Manufactor.columnName);
                int  maxValueIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.MaxValue.columnName);
                int  minValueIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.MinValue.columnName);
                int paramsIndex = cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.Params.columnName);
                int  statusIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.Status.columnName);
                int  isLocalIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.IsLocal.columnName);
                int  isNeedUpdateIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.IsNeedUpdate.columnName);
                int  createByIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.CreateBy.columnName);
                int  createTimeIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.CreateTime.columnName);
                int  bottleOpenTimeIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.BottleOpenTime.columnName);
                int  validityMonthIndex= cursor.getColumnIndex(HSQaLiquidsModelDao.Properties.ValidityMonth.columnName);
                if (cursor.moveToFirst()) {
                    do {
                        model = new HSQaLiquidsModel();
                        // A NULL column reads as 0 through getLong, getInt and getDouble and as
                        // null through getString.
                        model.setLocalId(cursor.getLong(localIdIndex));
                        model.setId(cursor.getLong(idIndex));
                        model.setDeptId(cursor.getInt(deptIdIndex));
                        model.setParentDeptId(cursor.getInt(parentDeptIdIndex));
                        model.setExpiredTime(cursor.getString(expiredTimeIndex));
                        model.setLiquidNum(cursor.getString(liquidNumIndex));
                        model.setLiquidType(cursor.getString(liquidTypeIndex));
                        model.setLiquidTypeName(cursor.getString(liquidTypeNameIndex));
                        model.setManufactor(cursor.getString(manufactorIndex));
                        model.setMaxValue(cursor.getDouble(maxValueIndex));
                        model.setMinValue(cursor.getDouble(minValueIndex));
                        model.setParams(cursor.getString(paramsIndex));
                        model.setStatus(cursor.getString(statusIndex));
                        model.setIsLocal(cursor.getInt(isLocalIndex));
                        // The flag is stored as an integer, and only 1 reads back as true.
                        model.setIsNeedUpdate(cursor.getInt(isNeedUpdateIndex) == 1);
                        model.setCreateBy(cursor.getString(createByIndex));
                        model.setCreateTime(cursor.getString(createTimeIndex));
                        model.setBottleOpenTime(cursor.getString(bottleOpenTimeIndex));
                        model.setValidityMonth(cursor.getInt(validityMonthIndex));
                        list.add(model);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception ex) {
            // Any failure is only logged, and the rows read before it are still filtered and
            // returned.
            Logger.e(TAG, "get liquid, ex:" + ex.getMessage());
        } finally {
            // The cursor is closed on success and failure alike, and each row read is logged.
            if (cursor != null) cursor.close();
            for (HSQaLiquidsModel sm : list) Logger.e(TAG, sm.toString());
        }

        // Opened bottles past their validity months are removed after the cursor is closed.
        if (!list.isEmpty()) {
            list = filterExpired(list);
        }
        Logger.e(TAG, "liquid(" + liquidType + ") num=" + (null == list ? 0 : list.size()));

        return list;
    }
}
