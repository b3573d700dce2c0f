/*
 * Writes, reads and deletes blood pressure records in the local greenDAO table. Both save for a
 * list and saveData for a single record upsert through insertOrReplaceInTx, listAll loads the
 * whole table and deleteAll wipes it; clear leaves the table untouched, so emptying it needs
 * deleteAll.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.BloodPressureData;

import java.util.List;

/**
 * Stores blood pressure records; execute and clear are no-ops.
 */
public class BloodPressureHandler extends BaseRequest<List<BloodPressureData>, Object> {

    /**
     * The log tag differs from the class name, so log filters must use this value.
     */
    public static final String TAG = "BPDataHandler";

    public BloodPressureHandler(Context context) {
        super(context);
    }

    public void deleteAll() {
        DatabaseManager.getInstance(context).getDaoSession().getBloodPressureDataDao().deleteAll();
    }

    @Override
    public void clear(Object... params) {

    }

    public void deleteData(BloodPressureData data) {
        Logger.e(TAG, "delete blood pressure data");
        DatabaseManager.getInstance(context).getDaoSession().getBloodPressureDataDao().delete(data);
        Logger.e(TAG, "delete blood pressure data finish");
    }

    @Override
    public List<BloodPressureData> execute(Object... params) {
        return null;
    }

    public List<BloodPressureData> listAll() {
        return DatabaseManager.getInstance(context).getDaoSession().getBloodPressureDataDao().loadAll();
    }

    public void saveData(BloodPressureData data) {
        if(data == null) {
            return;
        }
        Logger.e(TAG, "save blood pressure data");
        // The single record is passed as a one-element varargs array, so it is still written
        // inside a transaction and replaces any row with the same key.
        DatabaseManager.getInstance(context).getDaoSession().getBloodPressureDataDao().insertOrReplaceInTx(data);
        Logger.e(TAG, "save blood pressure data finish");
    }

    @Override
    public boolean save(List<BloodPressureData> list) {
        // A null or empty list counts as success and touches no database state.
        if (null == list || list.isEmpty()) {
            return true;
        }

        Logger.e(TAG, "save blood pressure data begin");
        DatabaseManager.getInstance(context).getDaoSession().getBloodPressureDataDao().insertOrReplaceInTx(list);

        Logger.e(TAG, "save blood pressure finish");

        return true;
    }
}
