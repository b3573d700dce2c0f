/*
 * Keeps crisis value records in the local greenDAO database, reached through the DatabaseManager
 * session. execute returns the first record for a department, save inserts or replaces one record,
 * and clear empties the table.
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;
import com.fenrazo.sdk.model.HSCrisisValueModel;
import com.fenrazo.sdk.model.HSCrisisValueModelDao;

import java.util.List;

//危急值管理
public class CrisisValueHandler extends BaseRequest<HSCrisisValueModel, Object> {
    public static final String TAG = "CrisisValueDataHandler";

    public CrisisValueHandler(Context context) {
        super(context);
    }
    @Override
    public void clear(Object... params) {
        // Only an explicit null array skips the wipe; a call with no arguments passes an empty
        // array and still deletes every row.
        if(params == null) return;
        Logger.e(TAG, "remove crisisValueData start");
        DatabaseManager.getInstance(context).getDaoSession().getHSCrisisValueModelDao().deleteAll();
        Logger.e(TAG, "remove crisisValueData end");

    }

    @Override
    public HSCrisisValueModel execute(Object... params) {
        Logger.e(TAG, "get crisisValueData start");
        // params[0] must be an Integer; anything else, or no argument at all, throws before the
        // query runs.
        int deptId = (int)params[0];
        List<HSCrisisValueModel> list = DatabaseManager.getInstance(context).getDaoSession().getHSCrisisValueModelDao().queryBuilder()
                    .where(HSCrisisValueModelDao.Properties.DeptId.eq(deptId)).list();
        // No ordering is set, so with several rows for one department the one returned is
        // whichever the database yields first.
        if(!list.isEmpty()) return list.get(0);
        Logger.e(TAG, "get crisisValueData end, num:"+list.size());
        return null;
    }

    @Override
    public boolean save(HSCrisisValueModel model) {
        if(model == null) {
            Logger.e(TAG, "save crisisValueData but no data");

        } else {
            Logger.e(TAG, "save crisisValueData begin");
            DatabaseManager.getInstance(context).getDaoSession().getHSCrisisValueModelDao().insertOrReplaceInTx(model);

            Logger.e(TAG, "save crisisValueData end");
        }
        // Reports true even when the model was null and nothing was written.
        return true;
    }

}
