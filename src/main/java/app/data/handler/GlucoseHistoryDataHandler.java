/*
 * Reads and writes glucose history rows through the greenDAO session from DatabaseManager. save
 * upserts a list; insertHistory, updateHistory and removeHistory act on single rows; clear either
 * empties the table or passes a patient id to remove. execute filters by an optional measure-time
 * range, newest first. queryHistory pages one patient's rows oldest first, listByPatient returns
 * all of a patient's rows, and getTodayHistory picks that patient's earliest row of today. Time
 * bounds are strings compared as text, so they must use the stored time layout.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;
import app.support.DateUtils;

import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModelDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores glucose history rows and reads them by measure-time range or by patient.
 */
public class GlucoseHistoryDataHandler extends BaseRequest<List<HSGlucoseHistoryDataModel>, Object> {
    public static final String TAG = "GlucoseHistoryDataHandler";

    public GlucoseHistoryDataHandler(Context context) {
        super(context);
    }

    @Override
    public boolean save(List<HSGlucoseHistoryDataModel> glucoseHisModels) {
        // A null or empty list writes nothing yet still reports success.
        if (glucoseHisModels == null || glucoseHisModels.isEmpty()) {
            Logger.e(TAG, "save allGlucoseHistory but no data");
        }else {
            Logger.e(TAG, "save allGlucoseHistory begin, num:" + glucoseHisModels.size());
            AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
            dao.insertOrReplaceInTx(glucoseHisModels);
            Logger.e(TAG, "save allGlucoseHistory end");
        }
        return true;
    }

    @Override
    public List<HSGlucoseHistoryDataModel> execute(Object... params) {
        Logger.e(TAG, "get allGlucoseHistory start");
        // params must hold at least two entries. An empty or null bound leaves that side of the
        // range open, and with both open every row is returned.
        String timeBegin = (String)params[0];
        String timeEnd = (String)params[1];
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        WhereCondition start = null,end = null;
        QueryBuilder queryBuilder = null;
        if(!TextUtils.isEmpty(timeBegin))
            start = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.ge(timeBegin);
        if(!TextUtils.isEmpty(timeEnd))
            end = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.le(timeEnd);
        queryBuilder = dao.queryBuilder();
        // Adds each given bound and sorts newest first.
        if (start != null) queryBuilder.where(start);
        if (end != null) queryBuilder.where(end);
        queryBuilder.orderDesc(HSGlucoseHistoryDataModelDao.Properties.MeasureTime);
        List<HSGlucoseHistoryDataModel> data = queryBuilder.list();
        Logger.e(TAG, "get allGlucoseHistory end, size: " + (data == null ? 0 : data.size()));
        return data;
    }

    /**
     * With a patient id in params[0] only that patient's rows are removed, otherwise the whole
     * table.
     */
    @Override
    public void clear(Object... params) {
        if (params != null && params.length > 0 && params[0] != null) {
            remove(params);
            return;
        }
        Logger.e(TAG, "remove allGlucoseHistory start");
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        dao.deleteAll();
        Logger.e(TAG, "remove allGlucoseHistory end");
    }

    public void remove(
Object... params) {
        // The patient id must be passed as a String. Entities already loaded stay cached because
        // the delete does not detach them.
        String patientId=(String)params[0];
        Logger.log(TAG, "remove patient("+patientId+") glucoseHistory start");
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        QueryBuilder builder = dao.queryBuilder()
                .where(HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId));
        DeleteQuery query = builder.buildDelete();
        query.executeDeleteWithoutDetachingEntities();
        Logger.log(TAG, "remove glucoseHistory end");

    }

    /**
     * 保存一条
     * model
     */
    public void insertHistory(HSGlucoseHistoryDataModel history){
        // This is a plain insert, unlike save's insertOrReplaceInTx, so it does not overwrite a
        // stored row with the same key.
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao()
                .insertInTx(new HSGlucoseHistoryDataModel[]{history});

    }

    /**
     *载入血糖历史数据
     * params:
     *  page    分页
     *  num 每页数量
     *  startTime 起始时间
     *  endTime 终止时间
     *
     */
    public List<HSGlucoseHistoryDataModel> queryHistory(Object... params) {
        Logger.log(TAG, " get glucoseHistory start");
        // params must hold six entries in this order: page, page size, start time, end time, bed
        // number and patient id.
        int page = (Integer)params[0];
        int num = (Integer)params[1];
        String startTime=(String)params[2];
        String endTime=(String)params[3];
        String bedNum=(String)params[4];
        String patientId=(String)params[5];

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        List<HSGlucoseHistoryDataModel> list = null;
        List<WhereCondition> whereConditions = new ArrayList<WhereCondition>();
        WhereCondition eq = HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId);
        // Empty time bounds are left out; with neither set, the query covers all of the patient's
        // rows.
        if(!TextUtils.isEmpty(startTime)){
            WhereCondition st = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.ge(startTime);
            whereConditions.add(st);
        }
        if(!TextUtils.isEmpty(endTime)){
            WhereCondition et = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.le(endTime);
            whereConditions.add(et);
        }

        // An empty array is valid here, and then the patient condition is the only filter.
        WhereCondition[] wh=new WhereCondition[whereConditions.size()];
        // Pages start at 1: page 3 with 10 per page skips 20 rows and returns rows 21-30 in
        // ascending measure time.
        QueryBuilder<HSGlucoseHistoryDataModel> builder = dao.queryBuilder()
                .distinct().where(eq,whereConditions.toArray(wh))
                .orderAsc(HSGlucoseHistoryDataModelDao.Properties.MeasureTime)
                .offset((page-1)*num).limit(num);
        list = builder.list();

        Logger.log(TAG, "get glucoseHistory end, size:" + (list==null?0:list.size()));
        return list;
    }

    /**
     * get all glucose history
     * param: patientId
     * @return List
     */
    public List<HSGlucoseHistoryDataModel> listByPatient(final String patientId) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        QueryBuilder builder = dao.queryBuilder();
        // No paging or time bounds apply here, unlike queryHistory.
        builder.where(HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId))
                .orderAsc(HSGlucoseHistoryDataModelDao.Properties.MeasureTime);
        List<HSGlucoseHistoryDataModel> list = builder.list();
        Logger.log(TAG, "get patient("+patientId+") glucose history num="+(list==null ? 0 : list.size()));
        return list;
    }

    /**
     * get today history
     * param: patientId
     * @return HSGlucoseHistoryDataModel
     */
    public HSGlucoseHistoryDataModel getTodayHistory(final String patientId) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao();
        String todayStr = DateUtils.getToday();
        // The like pattern matches today's date anywhere in the measure time text. Ascending order
        // makes the first row today's earliest.
        List<HSGlucoseHistoryDataModel> list = dao.queryBuilder()
                .where(HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId),
                       HSGlucoseHistoryDataModelDao.Properties.MeasureTime.like("%"+todayStr+"%"))
                .orderAsc(HSGlucoseHistoryDataModelDao.Properties.MeasureTime)
                .build().list();
        // Returns null when the patient has no row for today.
        HSGlucoseHistoryDataModel todayHistory = (list==null || list.isEmpty())?null:list.get(0);
        return todayHistory;
    }

    public void removeHistory(HSGlucoseHistoryDataModel model){
        // deleteInTx removes by the model's key, so the model must carry one.
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao()
                .deleteInTx(new HSGlucoseHistoryDataModel[]{model});
    }

    public void updateHistory(HSGlucoseHistoryDataModel history) {
        // update writes all columns of the row that has this model's key.
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseHistoryDataModelDao().update(history);
    }
}
