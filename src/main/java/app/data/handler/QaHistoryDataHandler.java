/*
 * Manages quality-control history records in the local greenDAO database. It saves batches, pages
 * through filtered results and finds passed records for one device. save writes models with
 * insert-or-replace and then posts a QaHistoryUpdateEvent on the default EventBus so subscribers
 * can refresh. execute builds its filter from a positional params array. The two find methods run
 * fixed queries that match QaResult 0 and Type 1. clear empties the whole table rather than one
 * device's rows.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.event.QaHistoryUpdateEvent;
import app.logger.Logger;

import com.fenrazo.sdk.model.HSQaHistoryDataModel;
import com.fenrazo.sdk.model.HSQaHistoryDataModelDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * QC history data handler
 *
 */

public class QaHistoryDataHandler extends BaseRequest<List<HSQaHistoryDataModel>, Object> {

    public static final String TAG = "QaHistoryDataHandler";

    public QaHistoryDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaHistoryDataModelDao()
                .deleteAll();

        Logger.e(TAG, "clear qc history");
    }

    @Override
    public List<HSQaHistoryDataModel> execute(Object... params) {
        Logger.e(TAG, "get qaHistory start..");

        // params must hold seven values in this order: page number, page size, time from, time to,
        // equipment serial, pcsn and type. Each int cast throws ClassCastException unless a boxed
        // Integer is supplied at that index.
        int pageNum = (int) params[0];
        int pageSize = (int) params[1];
        String qaTimeFrom = (String) params[2];
        String qaTimeTo = (String) params[3];
        String equipmentSn = (String) params[4];
        int pcsn = (int) params[5];
        int type = (int) params[6];

        // Each time bound is added only when it is non-empty, so a null or "" bound leaves that
        // side of the range open.
        List<WhereCondition> whereConditionList = new ArrayList<>();

        if (!TextUtils.isEmpty(qaTimeFrom)) {
            whereConditionList.add(HSQaHistoryDataModelDao.Properties.QaTime.ge(qaTimeFrom));
        }
        if (!TextUtils.isEmpty(qaTimeTo)) {
            whereConditionList.add(HSQaHistoryDataModelDao.Properties.QaTime.le(qaTimeTo));
        }

        whereConditionList.add(HSQaHistoryDataModelDao.Properties.Type.eq(type));

        // greenDAO's where takes one condition followed by varargs, so the list is turned into an
        // array and passed after the equipment condition. All conditions are ANDed.
        WhereCondition[] conditions = new WhereCondition[whereConditionList.size()];
        whereConditionList.toArray(conditions);

        // Pages are 1-based. For example, pageNum 3 with pageSize 20 skips 40 rows and returns
        // rows 41 to 60 in ascending QaTime order.
        List<HSQaHistoryDataModel> models = DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaHistoryDataModelDao()
                .queryBuilder()
                .where(HSQaHistoryDataModelDao.Properties.EquipmentSn.eq(equipmentSn),
                        conditions)
                .orderAsc(HSQaHistoryDataModelDao.Properties.QaTime)
                .offset((pageNum - 1) * pageSize)
                .limit(pageSize)
                .list();


        Logger.e(TAG, "get qaHistory number=" + (models == null ? 0 : models.size()));

        return models;
    }

    @Override
    public boolean save(List<HSQaHistoryDataModel> models) {
        if (models == null || models.isEmpty()) {
            Logger.e(TAG, "save qaHistory but no data");
        } else {
            Logger.e(TAG, "save qaHistory begin, num:" + models.size());

            DatabaseManager.getInstance(context)
                    .getDaoSession()
                    .getHSQaHistoryDataModelDao()
                    .insertOrReplaceInTx(models);

            Logger.e(TAG, "save qaHistory end");
        }

        // The event is posted after the write on both branches, so listeners are notified even
        // when nothing was saved.
        EventBus.getDefault().post(new QaHistoryUpdateEvent());
        return true;
    }

    /**
     * Returns the record with the earliest QaTime for the device among those with QaResult 0 and
     * Type 1. Chained where calls are ANDed, and null comes back when nothing matches.
     */
    public HSQaHistoryDataModel findFirstQualifiedQcRecord(String equipmentSn) {
        List<HSQaHistoryDataModel> models = DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaHistoryDataModelDao()
                .queryBuilder()
                .where(HSQaHistoryDataModelDao.Properties.EquipmentSn.eq(equipmentSn))
                .where(HSQaHistoryDataModelDao.Properties.QaResult.eq(0))
                .where(HSQaHistoryDataModelDao.Properties.Type.eq(1))
                .orderAsc(HSQaHistoryDataModelDao.Properties.QaTime)
                .list();

        Logger.e(TAG, "qualified qc history records num:" + (models == null?"0":models.size()));

        if (models == null || models.isEmpty()) {
            return null;
        }

        return models.get(0);
    }

    /**
     * Returns every record for the device and liquid type that has QaResult 0, Type 1 and a QaTime
     * at or after startTime. No ordering is set, so rows come back in whatever order the database
     * gives.
     */
    public List<HSQaHistoryDataModel> findQualifiedQcHistory(String equipmentKey, String liquidType, String startTime) {
        List<HSQaHistoryDataModel> models = DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSQaHistoryDataModelDao()
                .queryBuilder()
                .where(HSQaHistoryDataModelDao.Properties.EquipmentSn.eq(equipmentKey))
                .where(HSQaHistoryDataModelDao.Properties.LiquidType.eq(liquidType))
                .where(HSQaHistoryDataModelDao.Properties.QaResult.eq(0))
                .where(HSQaHistoryDataModelDao.Properties.QaTime.ge(startTime))
                .where(HSQaHistoryDataModelDao.Properties.Type.eq(1))
                .list();

        Logger.e(TAG, "qualified qc history(" + liquidType + ") records:" + (models == null?"0":models.size()));

        return models;
    }
}
