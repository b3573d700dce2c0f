/*
 * Stores the measure periods of each department in a local greenDAO table. save inserts or
 * replaces a batch in one transaction, execute returns the periods of one department, and clear
 * deletes all of them. Nothing is posted on save.
 */
package app.data.handler;

import android.content.Context;

import com.fenrazo.sdk.model.HSMeasurePeriodModel;
import com.fenrazo.sdk.model.HSMeasurePeriodModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class PeriodDataHandler extends BaseRequest<List<HSMeasurePeriodModel>,Object>{

    public static final String TAG = "PeriodDataHandler";

    public PeriodDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSMeasurePeriodModelDao();
        dao.deleteAll();
    }

    @Override
    public List<HSMeasurePeriodModel> execute(Object... params) {
        // params[0] must be a non-null Integer. The match is exact, with no -1 case meaning all
        // departments as in the patient handlers.
        int deptId=(Integer)params[0];
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSMeasurePeriodModelDao();
        List<HSMeasurePeriodModel> modelList = dao.queryBuilder()
                .where(HSMeasurePeriodModelDao.Properties.DeptId.eq(deptId))
                .list();

        return modelList;
    }



    /**
     * save period
     * param: period
     * @return true is success
     */
    @Override
    public boolean save(List<HSMeasurePeriodModel> period) {
        // Null or empty input writes nothing, and true is returned either way.
        if (period != null && !period.isEmpty()) {
            Logger.log(TAG, "save measure period begin, num:"+period.size());
            DatabaseManager.getInstance(context).getDaoSession().getHSMeasurePeriodModelDao().insertOrReplaceInTx(period);
            Logger.log(TAG, "save measure period");
        }
        else {
            Logger.log(TAG, "save measure period but no data");
        }
        return true;
    }
}
