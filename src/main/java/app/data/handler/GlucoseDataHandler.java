/*
 * Gives direct access to the glucose measurement table: row-level insert, update, delete and
 * lookup, two bulk deletes, and execute returning every row newest MeasureTime first. The
 * BaseRequest save and clear hooks store or remove nothing.
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseDataModelDao;

import java.util.List;

public class GlucoseDataHandler extends BaseRequest<List<HSGlucoseDataModel>, Object> {
    public static final String TAG = "GlucoseDataHandler";
    public GlucoseDataHandler(Context context) {
        super(context);
    }

    public void deleteUnsynced() {// 任一条件满足即删除
        // Deletes rows with TaskId above 0 or a non-null HisTaskId, the opposite set to
        // deleteUploaded; a row with null TaskId and null HisTaskId falls in neither. Deleted
        // entities are not detached from the session cache.
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().queryBuilder()
                .whereOr(HSGlucoseDataModelDao.Properties.TaskId.gt(0), HSGlucoseDataModelDao.Properties.HisTaskId.isNotNull()).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    public void insert(HSGlucoseDataModel data) {
        // Plain insert, so a row whose key already exists makes the insert fail instead of
        // replacing it.
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().insert(data);
    }
    public void deleteUploaded() {// 两个条件同时满足才删除
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().queryBuilder()
                .where(HSGlucoseDataModelDao.Properties.TaskId.le(0), HSGlucoseDataModelDao.Properties.HisTaskId.isNull()).buildDelete().executeDeleteWithoutDetachingEntities();
    }
    @Override
    public List<HSGlucoseDataModel> execute(Object... params) {
        // params are ignored and the whole table is loaded.
        return DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().queryBuilder().orderDesc(HSGlucoseDataModelDao.Properties.MeasureTime)
                .build().list();
    }
    public HSGlucoseDataModel loadById(Long glucosedataId) {
        // Returns null when no row has this id.
        return DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().queryBuilder().where(HSGlucoseDataModelDao.Properties.Id.eq(glucosedataId)).unique();
    }

    public void update(HSGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().update(data);
    }

    public void delete(HSGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoSession().getHSGlucoseDataModelDao().delete(data);
    }

    @Override
    public boolean save(List<HSGlucoseDataModel> response) { return false;}
    @Override
    public void clear(Object... params) {


    }
}
