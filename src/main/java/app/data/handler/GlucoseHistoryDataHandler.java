package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModelDao;

import g.a.b.AbstractDao;
import g.a.b.p.QueryBuilder;
import g.a.b.p.WhereCondition;

import java.util.List;

/**
 * Stores glucose history rows and reads them by measure-time range.
 */
public class GlucoseHistoryDataHandler extends BaseRequest<List<HSGlucoseHistoryDataModel>, Object> {
    public static final String TAG = "GlucoseHistoryDataHandler";

    public GlucoseHistoryDataHandler(Context context) {
        super(context);
    }

    @Override
    public boolean saveData(List<HSGlucoseHistoryDataModel> glucoseHisModels) {
        // An empty or null list is only logged and still counts as success.
        if (glucoseHisModels == null || glucoseHisModels.isEmpty()) {
            Logger.e(TAG, "save allGlucoseHistory but no data");
        }else {
            Logger.e(TAG, "save allGlucoseHistory begin, num:" + glucoseHisModels.size());
            AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
            dao.L(glucoseHisModels);
            Logger.e(TAG, "save allGlucoseHistory end");
        }
        return true;
    }

    @Override
    public List<HSGlucoseHistoryDataModel> queryData(Object... params) {
        Logger.e(TAG, "get allGlucoseHistory start");
        String timeBegin = (String)params[0];
        String timeEnd = (String)params[1];
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        WhereCondition start = null,end = null;
        QueryBuilder queryBuilder = null;
        // A begin time keeps rows at or after it, an end time rows at or before it. Leave one
        // empty to drop that side.
        if(!TextUtils.isEmpty(timeBegin))
            start = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.c(timeBegin);
        if(!TextUtils.isEmpty(timeEnd))
            end = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.i(timeEnd);
        queryBuilder = dao. b0();
        // Combines both bounds in one condition and sorts newest first.
        queryBuilder.M(queryBuilder.b(start, end)). E(HSGlucoseHistoryDataModelDao.Properties.MeasureTime);
        List<HSGlucoseHistoryDataModel> data = queryBuilder. v();
        Logger.e(TAG, "get allGlucoseHistory end, size: " + (data == null ? 0 : data.size()));
        return data;
    }

    @Override
    public void removeData(Object... arg) {
        Logger.e(TAG, "remove allGlucoseHistory start");
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        // Clears the whole table and ignores any arguments.
        dao. h();
        Logger.e(TAG, "remove allGlucoseHistory end");
    }


}
