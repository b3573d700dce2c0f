/*
 * Wraps the glucose update table with insert, upsert, update, delete and load-all calls; the
 * BaseRequest save and clear hooks leave the table untouched.
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;

import java.util.List;

public class UpdateGlucoseDataHandler extends BaseRequest<List<UpdateGlucoseDataModel>, Object> {
    public static final String TAG = "UpdateGlucoseDataHandler";

    public UpdateGlucoseDataHandler(Context context) {
        super(context);
    }

    public void deleteAll() {
        // Unlike clear, this really empties the table.
        DatabaseManager.getInstance(context).getDaoSession().getUpdateGlucoseDataModelDao().deleteAll();
    }
    public void insert(UpdateGlucoseDataModel data) {
        // Plain insert fails on a duplicate key, while insertList replaces such rows inside one
        // transaction.
        DatabaseManager.getInstance(context).getDaoSession().getUpdateGlucoseDataModelDao().insert(data);
    }
    public void insertList(List<UpdateGlucoseDataModel> data) {
        DatabaseManager.getInstance(context).getDaoSession().getUpdateGlucoseDataModelDao().insertOrReplaceInTx(data);
    }
    @Override
    public List<UpdateGlucoseDataModel> execute(Object... params) {
        // params are ignored; every row is returned.
        return DatabaseManager.getInstance(context).getDaoSession().getUpdateGlucoseDataModelDao().loadAll();
    }
    public void delete(UpdateGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoSession().getUpdateGlucoseDataModelDao().delete(data);
    }
    public void update(UpdateGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoSession().getUpdateGlucoseDataModelDao().update(data);
    }
    @Override
    public void clear(Object... params) {

    }

    @Override
    public boolean save(List<UpdateGlucoseDataModel> response) { return true;}

}
