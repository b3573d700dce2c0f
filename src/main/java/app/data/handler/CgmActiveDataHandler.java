/*
 * Stores CGM activation rows through the greenDAO session that DatabaseManager supplies. Single
 * rows and lists are upserted, rows are removed either by sensor SN or as a list, and execute
 * returns the whole table. Each method fetches the DAO again, so the handler keeps no state beyond
 * the context it receives.
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmActiveDataDao;

import java.util.List;

/**
 * Keeps the CGM activation records; clear does nothing.
 */
public class CgmActiveDataHandler extends BaseRequest<List<CgmActiveData>, Object> {
    public static final String TAG = "CgmActiveDataHandler";

    public CgmActiveDataHandler(Context context) {
        super(context);
    }
    public void saveCgmActiveData(CgmActiveData data) {
        if(data == null){
            Logger.e(TAG, "save cgm active data but is empty");
            return ;
        }

        // insertOrReplaceInTx replaces a row that has the same key instead of adding a second one,
        // so saving the same activation twice leaves one row.
        CgmActiveDataDao dao = DatabaseManager.getInstance(context).getDaoSession().getCgmActiveDataDao();
        Logger.e(TAG, "save cgm active data");
        dao.insertOrReplaceInTx(data);
    }

    @Override
    public boolean save(List<CgmActiveData> cgmActiveDataList){
        if(cgmActiveDataList == null || cgmActiveDataList.isEmpty()) {
            Logger.e(TAG, "no cgm active data save");
            // A null or empty list counts as success, so callers cannot tell it apart from a real
            // write.
            return true;
        }
        Logger.e(TAG, "save cgm active data start, num="+cgmActiveDataList.size());
        CgmActiveDataDao dao = DatabaseManager.getInstance(context).getDaoSession().getCgmActiveDataDao();
        dao.insertOrReplaceInTx(cgmActiveDataList);
        Logger.e(TAG, "save cgm active data end");
        return true;
    }

    /**
     * 按传感器SN删除cgm激活数据
     */
    public void deleteCgmActiveData(CgmActiveData data){
        if(data == null) {
            Logger.e(TAG, "no cgm active data delete");
            return;
        }
        Logger.e(TAG, "delete cgm active data"+data);
        CgmActiveDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmActiveDataDao();
        // Deletes every row that shares this sensor SN, not just the passed entity. Entities
        // already loaded stay in the session cache because the delete does not detach them.
        dao.queryBuilder().where(CgmActiveDataDao.Properties.CgmSN.eq(data.getCgmSN())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteCgmActiveDataList(List<CgmActiveData> cgmActiveDataList){
        if(cgmActiveDataList == null || cgmActiveDataList.isEmpty()){
            Logger.e(TAG, "no cgm active data list delete");
            return;
        }
        CgmActiveDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmActiveDataDao();
        Logger.e(TAG, "delete cgm active data, num="+cgmActiveDataList.size());
        // deleteInTx matches each entity by its key, unlike deleteCgmActiveData, which matches on
        // sensor SN.
        dao.deleteInTx(cgmActiveDataList);
    }

    @Override
    public List<CgmActiveData> execute(Object... obj){
        CgmActiveDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmActiveDataDao();
        // The arguments are ignored, and every activation row comes back unfiltered in the DAO's
        // default order.
        return dao.loadAll();
    }

    @Override
    public void clear(Object... obj) {}


}
