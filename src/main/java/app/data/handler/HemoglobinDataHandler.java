/*
 * Upserts hemoglobin records into the local greenDAO table, one at a time through saveData or in
 * bulk through save, and removes single records through deleteData. Both write paths use
 * insertOrReplaceInTx, so a record whose key already exists is replaced rather than duplicated.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.HemoglobinData;

import java.util.List;

/**
 * Persists hemoglobin records; execute and clear do nothing, so data only enters through save
 * and saveData.
 */
public class HemoglobinDataHandler extends BaseRequest<List<HemoglobinData>, Object> {

    public static final String TAG = "HemoglobinDataHandler";

    public HemoglobinDataHandler(Context context) {
        super(context);
    }

    public void deleteData(HemoglobinData data) {
        Logger.e(TAG, "delete hemoglobin data");
        // greenDAO deletes by the entity's key, so the object must carry the key it was stored
        // with.
        DatabaseManager.getInstance(context).getDaoSession().getHemoglobinDataDao().delete(data);
        Logger.e(TAG, "delete hemoglobin data finish");
    }

    @Override
    public void clear(Object... params) {

    }

    @Override
    public List<HemoglobinData> execute(Object... params) {
        return null;
    }

    public void saveData(HemoglobinData data) {
        // A null record returns quietly; nothing is logged or written.
        if(data == null) {
            return;
        }
        Logger.e(TAG, "save hemoglobin data");
        DatabaseManager.getInstance(context).getDaoSession().getHemoglobinDataDao().insertOrReplaceInTx(data);
        Logger.e(TAG, "save hemoglobin data finish");
    }

    @Override
    public boolean save(List<HemoglobinData> list) {
        // A null or empty list is treated as success with nothing written.
        if (null == list || list.isEmpty()) {
            return true;
        }

        Logger.e(TAG, "save hemoglobin data begin");
        DatabaseManager.getInstance(context).getDaoSession().getHemoglobinDataDao().insertOrReplaceInTx(list);

        Logger.e(TAG, "save hemoglobin data finish");

        return true;
    }
}
