/*
 * Keeps a most-recently-used list of reasons why a measurement was not taken, at most
 * maxReasonCount entries. Reasons are matched by exact text: a known reason only gets its
 * last-used time updated, while a new one is inserted after the least recently used row is evicted
 * when the list is full. listReasons returns the reason texts newest first, and save and
 * saveReason differ in where the timestamp comes from.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.NotMeasuredReason;
import com.fenrazo.sdk.model.NotMeasuredReasonDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class NotMeasuredReasonHandler extends BaseRequest<NotMeasuredReason, Object> {
    public static final String TAG = "NotMeasuredReasonHandler";
    /**
     * Cap on stored reasons; eviction checks for this exact count.
     */
    public final int maxReasonCount = 5;

    public NotMeasuredReasonHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {

    }

    @Override
    public NotMeasuredReason execute(Object... params) {
        return null;
    }

    public List<String> listReasons(){
        List<NotMeasuredReason> list = DatabaseManager.getInstance(context).getDaoSession().getNotMeasuredReasonDao().queryBuilder()
                .orderDesc(NotMeasuredReasonDao.Properties.LastUsedTime).list();
        List<String> strList = new ArrayList<>();
        // Each row becomes its text, keeping the newest-first order so the most recent reason
        // leads the list.
        for(NotMeasuredReason reason : list){
            strList.add(reason.getReason());
        }
        return strList;
    }

    @Override
    public boolean save(NotMeasuredReason reason) {
        // Null input is logged and still reported as true.
        if(reason == null){
            Logger.e(TAG, "save new notMeasured reason but no data");
        } else {
            AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getNotMeasuredReasonDao();
            // Exact equality on the text, so "Fasting" and "fasting" are stored as separate
            // reasons.
            List<NotMeasuredReason> list = dao.queryBuilder().where(NotMeasuredReasonDao.Properties.Reason.eq(reason.getReason()))
                    .list();
            if(null != list && !list.isEmpty()){
                //已有该原因，更新最后使用时间
                NotMeasuredReason dbReason = list.get(0);
                // The caller's timestamp is copied onto the stored row, so it decides where the
                // reason sorts; the caller's own object is not written here.
                dbReason.setLastUsedTime(reason.getLastUsedTime());
                dao.update(dbReason);
                Logger.e(TAG, "update lastUsed time");
                return true;
            }

            // Newest use first, so the last row is the least recently used one.
            List<NotMeasuredReason> allReasonList = dao.queryBuilder().orderDesc(NotMeasuredReasonDao.Properties.LastUsedTime).list();
            // With 5 reasons stored, the oldest is deleted before the insert, leaving 5; below 5
            // nothing is deleted.
            if(allReasonList.size() == maxReasonCount){
                //已满，删除最早使用的原因
                Logger.e(TAG, "delete earliest reason");
                dao.delete(allReasonList.get(allReasonList.size() - 1));
            }
            dao.insertOrReplace(reason);
            Logger.e(TAG, "save new notMeasured reason");
        }
        return true;
    }

    /**
     * Same upsert as save, but stamps the current time and evicts using LastUsedTime order.
     */
    public void saveReason(String strReason) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getNotMeasuredReasonDao();
        List<NotMeasuredReason> list = dao.queryBuilder()
                .where(NotMeasuredReasonDao.Properties.Reason.eq(strReason)).list();
        if (null != list && list.size() > 0) {
            NotMeasuredReason reason = list.get(0);
            // The current clock time is used, so the reason moves to the top of listReasons.
            reason.setLastUsedTime(System.currentTimeMillis());
            dao.update(reason);
            Logger.e(TAG, "update lastUsed time");
        } else {
            List<NotMeasuredReason> allReasonList = dao.queryBuilder().orderDesc(NotMeasuredReasonDao.Properties.LastUsedTime).list();
            if (allReasonList.size() == maxReasonCount) {
                //已满，删除最早使用的原因
                Logger.e(TAG, "delete earliest reason");
                dao.delete(allReasonList.get(allReasonList.size() - 1));
            }
            // A fresh entity is built from the text and stamped with the current time.
            NotMeasuredReason reason = new NotMeasuredReason();
            reason.setReason(strReason);
            reason.setLastUsedTime(System.currentTimeMillis());
            dao.insertOrReplace(reason);
            Logger.e(TAG, "save new notMeasured reason");
        }
    }

}
