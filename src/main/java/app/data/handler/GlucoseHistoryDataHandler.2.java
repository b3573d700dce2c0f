package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store for glucose history rows, read and written through the greenDAO session from
 * DatabaseManager; every method runs synchronously on the calling thread.
 */
public class GlucoseHistoryDataHandler extends BaseRequest<List<HSGlucoseHistoryDataModel>,Object> {
    public static final String TAG="GlucoseHistoryDataHandler";
    public GlucoseHistoryDataHandler(Context context) {
        super(context);
    }

    @Override
    public void remove(Object... params) {
        // params[0] must be a String patient id; a missing argument throws at this index and a
        // non-String fails the cast.
        String patientId=(String)params[0];
        Logger.log(TAG, "remove patient("+patientId+") glucoseHistory start");
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao();
        QueryBuilder builder = dao.queryBuilder()
                .where(HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId));
        DeleteQuery query = builder.buildDelete();
        // Deletes in one SQL statement and leaves any already-loaded entities in the DAO identity
        // scope, so cached objects can still be returned after their rows are gone.
        query.executeDeleteWithoutDetachingEntities();
        Logger.log(TAG, "remove glucoseHistory end");

    }

    /**
     * 保存一条
     * model
     */
    public void insertHistory(HSGlucoseHistoryDataModel history){
        // The single row is wrapped in an array so it is written inside a transaction; a duplicate
        // primary key makes the insert fail rather than replace.
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao()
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
    @Override
    public List<HSGlucoseHistoryDataModel> load(Object... params) {
        Logger.log(TAG, " get glucoseHistory start");
        // Expects six positional params: page, num, startTime, endTime, bedNum, patientId; the
        // ints must be boxed Integers or the cast throws. bedNum is read but not used in the
        // query.
        int page = (Integer)params[0];
        int num = (Integer)params[1];
        String startTime=(String)params[2];
        String endTime=(String)params[3];
        String bedNum=(String)params[4];
        String patientId=(String)params[5];

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao();
        List<HSGlucoseHistoryDataModel> list = null;
        List<WhereCondition> whereConditions = new ArrayList<WhereCondition>();
        WhereCondition eq = HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId);
        // Null or empty bounds are simply left out, so the range can be open on either side;
        // comparison is on the stored text, so the format must sort the same way as time.
        if(!TextUtils.isEmpty(startTime)){
            WhereCondition st = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.ge(startTime);
            whereConditions.add(st);
        }
        if(!TextUtils.isEmpty(endTime)){
            WhereCondition et = HSGlucoseHistoryDataModelDao.Properties.MeasureTime.le(endTime);
            whereConditions.add(et);
        }

        // The array is only a size hint for toArray; with no bounds it is empty and the patient
        // condition alone is applied.
        WhereCondition[] wh=new WhereCondition[whereConditions.size()];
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
    public List<HSGlucoseHistoryDataModel> listByPatient(final String patientientId) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao();
        QueryBuilder builder = dao.queryBuilder();
        builder.where(HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientientId))
                .orderAsc(HSGlucoseHistoryDataModelDao.Properties.MeasureTime);
        List<HSGlucoseHistoryDataModel> list = builder.list();
        Logger.log(TAG, "get patient("+patientientId+") glucose history num="+(list==null ? 0 : list.size()));
        return list;
    }

    /**
     * get today history
     * param: patientId
     * @return HSGlucoseHistoryDataModel
     */
    public HSGlucoseHistoryDataModel getTodayHistory(final String patientId) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao();
        // The match is a substring LIKE, so todayStr must appear in MeasureTime exactly as stored;
        // the earliest match of the day is returned, or null when none exists.
        String todayStr = app.util.DateUtils.getToday();
        List<HSGlucoseHistoryDataModel> list = dao.queryBuilder()
                .where(HSGlucoseHistoryDataModelDao.Properties.PatientId.eq(patientId),
                       HSGlucoseHistoryDataModelDao.Properties.MeasureTime.like("%"+todayStr+"%"))
                .orderAsc(HSGlucoseHistoryDataModelDao.Properties.MeasureTime)
                .build().list();
        HSGlucoseHistoryDataModel todayHistory = (list==null || list.isEmpty())?null:list.get(0);
        return todayHistory;
    }

    public void removeHistory(HSGlucoseHistoryDataModel model){
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao()
                .deleteInTx(new HSGlucoseHistoryDataModel[]{model});
    }

    @Override
    public boolean saveAll(List<HSGlucoseHistoryDataModel> glucoseHistories) {
        if (glucoseHistories != null && !glucoseHistories.isEmpty()) {
            Logger.log(TAG, "save glucoseHistory begin, num:"+glucoseHistories.size());
            DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseHistoryDataModelDao()
                    .insertOrReplaceInTx(glucoseHistories);
            Logger.log(TAG, "save glucoseHistory end");
        }
        else {
            Logger.log(TAG, "save glucoseHistory but no data");
        }
        return true;
    }

}
