/*
 * Keeps blood ketone records in the local greenDAO table: save upserts one record, listAll loads
 * every stored record, deleteData and deleteDataList remove one or many, and clear empties the
 * table. execute returns null, so reads go through listAll.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.BloodKetoneData;

import java.util.List;

/**
 * 血酮
 */

public class BloodKetoneHandler extends BaseRequest<BloodKetoneData, Object> {

    public static final String TAG = "BloodKetoneHandler";

    public BloodKetoneHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        DatabaseManager.getInstance(context).getDaoSession().getBloodKetoneDataDao().deleteAll();
    }

    public void deleteData(BloodKetoneData data) {
        // A null record is logged and ignored, so callers may pass the result of a failed lookup.
        if(data == null) {
            Logger.e(TAG, "prepare delete ketone record is null");
            return;
        }

        DatabaseManager.getInstance(context).getDaoSession().getBloodKetoneDataDao().delete(data);
        Logger.e(TAG, "delete ketone record end");
    }

    public void deleteDataList(List<BloodKetoneData> bloodKetoneData) {
        if(bloodKetoneData == null || bloodKetoneData.size() == 0) {
            Logger.e(TAG, "prepare delete ketone records is null");
            return;
        }

        // deleteInTx removes the whole list in one transaction; a null or empty list is turned
        // away earlier with only a log line.
        DatabaseManager.getInstance(context).getDaoSession().getBloodKetoneDataDao().deleteInTx(bloodKetoneData);
        Logger.e(TAG, "delete ketone records end");
    }

    @Override
    public BloodKetoneData execute(Object... params) {
        return null;
    }

    @Override
    public boolean save(BloodKetoneData ketoneData) {

        // save reports true whether or not a record was given; null input is only logged.
        if (null == ketoneData) {
            Logger.e(TAG, "save ketone but no data");
        } else {
            DatabaseManager.getInstance(context).getDaoSession().getBloodKetoneDataDao().insertOrReplace(ketoneData);
            Logger.e(TAG, "save ketone end");
        }

        return true;
    }

    public List<BloodKetoneData> listAll() {
        return DatabaseManager.getInstance(context).getDaoSession().getBloodKetoneDataDao().loadAll();

    }
}
