/*
 * Keeps device status records in a greenDAO table, at most one per equipment serial number.
 * saveRecord either updates the matching row's status and update time or inserts the incoming
 * model. deleteRecord and findRecord look the row up by serial number. execute returns all records
 * sorted by update time, and clear empties the table. Each method gets the DAO again from the
 * DatabaseManager singleton for the handler's context, so the handler keeps no state of its own.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import com.fenrazo.sdk.model.HSUpdateDeviceStatusModel;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class HSUpdateDeviceStatusHandler extends BaseRequest<List<HSUpdateDeviceStatusModel>, Object> {
    public static final String TAG = "HSUpdateDeviceStatusHandler";

    public HSUpdateDeviceStatusHandler(Context context) {
        super(context);
    }

    @Override
    public List<HSUpdateDeviceStatusModel> execute(Object... objects) {
        // Sorted by update time ascending, so index 0 holds the earliest recorded change.
        List<HSUpdateDeviceStatusModel> list = DatabaseManager.getInstance(context).getDaoSession().getHSUpdateDeviceStatusModelDao().queryBuilder()
                .orderAsc(HSUpdateDeviceStatusModelDao.Properties.UpdateTime).list();
        Logger.e(TAG, "get device status change records:" + (list == null ? 0 : list.size()));
        return list;
    }

    @Override
    public void clear(Object... objects) {
        DatabaseManager.getInstance(context).getDaoSession().getHSUpdateDeviceStatusModelDao().deleteAll();
    }

    public void saveRecord(HSUpdateDeviceStatusModel model) {
        if (model == null) {
            Logger.e(TAG, "save device status, but data is empty");
            return;
        }

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSUpdateDeviceStatusModelDao();
        // greenDAO's unique() returns null when no row has this serial number and throws when
        // several do, so the table must never hold two rows for one serial.
        HSUpdateDeviceStatusModel info = (HSUpdateDeviceStatusModel) dao.queryBuilder().where(HSUpdateDeviceStatusModelDao.Properties.EquipmentSn.eq(model.getEquipmentSn()))
                .unique();
        if (info != null) {
            Logger.e(TAG, "update device status change before:" + info);
            // Only status and update time are copied onto the stored row. Any other field of the
            // incoming model is ignored on this path.
            info.setStatus(model.getStatus());
            info.setUpdateTime(model.getUpdateTime());
            dao.update(info);
            Logger.e(TAG, "update device status change after:" + info);
        } else {
            Logger.e(TAG, "insert device status change");
            // No row has this serial, so the caller's object itself is stored. Insert-or-replace
            // still overwrites a row that has the same primary key.
            dao.insertOrReplaceInTx(new HSUpdateDeviceStatusModel[]{model});
        }
    }

    public void deleteRecord(HSUpdateDeviceStatusModel model) {
        if (model == null) {
            Logger.e(TAG, "delete device status change record, but data is empty");
            return;
        }

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSUpdateDeviceStatusModelDao();
        // Only the serial number of the passed model picks the row, so a partly filled model is
        // enough to delete.
        HSUpdateDeviceStatusModel info = (HSUpdateDeviceStatusModel) dao.queryBuilder().where(HSUpdateDeviceStatusModelDao.Properties.EquipmentSn.eq(model.getEquipmentSn()))
                .unique();
        if (info != null) {
            Logger.e(TAG, "delete device status change record " + info);
            dao.delete(info);
        } else {
            Logger.e(TAG, "delete device status change record but no record");
        }
    }

    public HSUpdateDeviceStatusModel findRecord(String sn) {
        // A null or empty serial number returns null without running a query.
        if (TextUtils.isEmpty(sn)) {
            Logger.e(TAG, "get device status change record, but sn is empty");
            return null;
        }

        HSUpdateDeviceStatusModel info =
                DatabaseManager.getInstance(context).getDaoSession().getHSUpdateDeviceStatusModelDao()
                        .queryBuilder().where(HSUpdateDeviceStatusModelDao.Properties.EquipmentSn.eq(sn)).unique();
        if (info != null) {
            Logger.e(TAG, "get device status change record " + info);
            return info;
        }
        Logger.e(TAG, "get device status change record but no record");
        return null;
    }

    @Override
    public boolean save(List<HSUpdateDeviceStatusModel> list) {

        // Stores nothing and reports false. Rows reach this table only through saveRecord.
        return false;
    }
}
