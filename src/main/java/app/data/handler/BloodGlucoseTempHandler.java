/*
 * Stores and pages temporary blood glucose readings in the local greenDAO database, newest
 * measurement first. execute and queryPage both turn a 1-based page number into an offset and
 * return the rows wrapped in a BloodTemData; queryPage also filters by department and device
 * serial. save upserts rows in one transaction and then posts a BloodGlucoseChangedEvent so
 * listeners can reload, while clear deletes every temporary row.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.event.BloodGlucoseChangedEvent;
import app.logger.Logger;

import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodGlucoseTempModelDao;
import com.fenrazo.sdk.model.BloodTemData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class BloodGlucoseTempHandler extends BaseRequest<BloodTemData, Object> {

    public static final String TAG = "BloodGlucoseTempHandler";

    public BloodGlucoseTempHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        //清除所有临时血糖数据
        Logger.e(TAG, "clear temp bloodGlucose");
        DatabaseManager.getInstance(context).getDaoSession().getBloodGlucoseTempModelDao().deleteAll();
    }

    @Override
    public BloodTemData execute(Object... params) {
        // execute needs at least a page number and a page size; with fewer arguments it returns
        // null rather than an empty result.
        if (null == params || params.length < 2) {
            return null;
        }
        // Both arguments are unboxed from Object, so each must be an Integer; any other type fails
        // with a ClassCastException.
        int pageIndex = (int) params[0];
        int pageSize = (int) params[1];
        // Pages are 1-based: page 3 with size 20 gives offset (3 - 1) * 20 = 40, i.e. rows 41 to
        // 60 in descending MeasureTime order. greenDAO accepts an offset only together with a
        // limit, so both are set.
        List<BloodGlucoseTempModel> list = DatabaseManager.getInstance(context).getDaoSession().getBloodGlucoseTempModelDao()
                .queryBuilder()
                .orderDesc(BloodGlucoseTempModelDao.Properties.MeasureTime)
                .offset((pageIndex - 1) * pageSize).limit(pageSize)
                .build().list();
        BloodTemData bloodTemData = new BloodTemData();
        bloodTemData.setRows(list);
        Logger.e(TAG, "load temp bloodGlucose, num=" + (null == list ? 0 : list.size()));

        return bloodTemData;
    }

    // 按科室和设备分页查询临时血糖数据
    public BloodTemData queryPage(final int pageStart, final int recordNum,
                                  final int deptId, final String equipmentSn) {

        QueryBuilder<BloodGlucoseTempModel> queryBuilder =
                DatabaseManager.getInstance(context).getDaoSession().getBloodGlucoseTempModelDao().queryBuilder()
                        .orderDesc(BloodGlucoseTempModelDao.Properties.MeasureTime)
                        .offset((pageStart - 1) * recordNum).limit(recordNum);

        BloodTemData bloodTemData = new BloodTemData();
        List<BloodGlucoseTempModel> list;
        // Without a serial, only rows of the department that carry no serial (empty or null) are
        // returned; the department and serial conditions are ANDed.
        if (TextUtils.isEmpty(equipmentSn)) {
            list = queryBuilder.where(BloodGlucoseTempModelDao.Properties.DeptId.eq(deptId)
                    , queryBuilder.or(
                            BloodGlucoseTempModelDao.Properties.EquipmentSn.eq("")
                            ,BloodGlucoseTempModelDao.Properties.EquipmentSn.isNull())
                ).build().list();
        } else {
            // With a serial, a row matches if it has that serial in any department, or if it
            // belongs to the department and has no serial, whether empty or null.
            list = queryBuilder.whereOr(
                    BloodGlucoseTempModelDao.Properties.EquipmentSn.eq(equipmentSn)
                    , queryBuilder.and(
                            BloodGlucoseTempModelDao.Properties.DeptId.eq(deptId)
                            ,BloodGlucoseTempModelDao.Properties.EquipmentSn.eq(""))
                    , queryBuilder.and(
                            BloodGlucoseTempModelDao.Properties.DeptId.eq(deptId)
                            ,BloodGlucoseTempModelDao.Properties.EquipmentSn.isNull()) ).build().list();
        }
        Logger.e(TAG, "load temp glucose records: " + list.size());

        bloodTemData.setRows(list);
        return bloodTemData;
    }

    @Override
    public boolean save(BloodTemData bloodTemData) {

        if (null == bloodTemData) {
            Logger.e(TAG, "save temp bloodGlucose but no data");
        } else {

            List<BloodGlucoseTempModel> result = bloodTemData.getRows();

            Logger.e(TAG, "save temp bloodGlucose start, num=" +
                    (result == null ? 0 : result.size()));

            if (result != null && !result.isEmpty()) {
                final BloodGlucoseTempModelDao measureModelDao
                        = DatabaseManager.getInstance(context).getDaoSession().getBloodGlucoseTempModelDao();
                // All inserts run inside one transaction, so the batch is written in a single
                // commit; null entries are skipped instead of stopping the batch.
                measureModelDao.getSession().runInTx(() -> {
                    for (int i = 0; i < result.size(); i++) {
                        BloodGlucoseTempModel tempModel = result.get(i);
                        if (tempModel != null)
                            measureModelDao.insertOrReplace(tempModel);
                    }
                });
            }
            Logger.e(TAG, "save temp bloodGlucose end");
        }

        // The event is posted on every call, even when the input was null or empty, so subscribers
        // refresh regardless.
        EventBus.getDefault().post(new BloodGlucoseChangedEvent());


        return false;
    }
}
