/*
 * Stores patient records looked up by wristband code. execute returns the first patient row whose
 * wristband code equals objects[0], clear deletes that first matching row, and save writes a
 * patient with insert-or-replace.
 */
package app.data.handler;

import android.content.Context;

import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSPatientModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class WristbandDataHandler extends BaseRequest<HSPatientModel, Object> {
    public static final String TAG = "WristbandDataHandler";

    public WristbandDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... objects) {
        // A null array does nothing. An empty array throws when objects[0] is read.
        if (objects == null) {
            return;
        }
        Logger.e(TAG, "remove wristbandData start");

        String wristbandCode = (String) objects[0];
        AbstractDao dao = DatabaseManager.getInstance(this.context).getDaoSession().getHSPatientModelDao();

        List<HSPatientModel> list = dao.queryBuilder().where(HSPatientModelDao.Properties.WristbandCode.eq(wristbandCode))
                .list();
        if (list != null && !list.isEmpty()) {
            // Only the first matching row is deleted. Any other rows with the same code stay.
            dao.delete(list.get(0));
        }
        Logger.e(TAG, "remove wristbandData end");
    }

    @Override
    public HSPatientModel execute(Object... objects) {
        if (objects == null) {
            return null;
        }
        Logger.e(TAG, "get wristbandData start");
        String wristbandCode = (String) objects[0];
        List<HSPatientModel> list = DatabaseManager.getInstance(this.context).getDaoSession().getHSPatientModelDao().queryBuilder()
                .where(HSPatientModelDao.Properties.WristbandCode.eq(wristbandCode)).list();
        if (list == null || list.isEmpty()) {
            Logger.e(TAG, "get wristbandData end");
            return null;
        }
        // With no ordering in the query, "first" is whatever order the database returns.
        return list.get(0);
    }

    @Override
    public boolean save(HSPatientModel patient) {

        // A null patient counts as success and writes nothing.
        if (patient == null) {
            Logger.e(TAG, "save wristbandData but no data");
            return true;
        }
        Logger.e(TAG, "save wristbandData begin");
        // Rows are matched by primary key, not by wristband code, so two rows with different keys
        // can share a code.
        DatabaseManager.getInstance(this.context).getDaoSession().getHSPatientModelDao().insertOrReplaceInTx(new HSPatientModel[]{patient});
        Logger.e(TAG, "save wristbandData end");
        return true;
    }
}
