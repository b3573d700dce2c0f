package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.NotMeasuredReason;
import com.fenrazo.sdk.model.NotMeasuredReasonDao;

import g.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class NotMeasuredReasonHandler extends BaseRequest<NotMeasuredReason, Object> {
    public static final String TAG = "NotMeasuredReasonHandler";
    /**
     * At most this many reasons are kept; one is evicted when the count reaches the cap.
     */
    public final int maxReasonCount = 5;

    public NotMeasuredReasonHandler(Context context) {
        super(context);
    }

    @Override
    public void enqueue(Object... params) {

    }

    @Override
    public NotMeasuredReason execute(Object... params) {
        return null;
    }

    /**
     * Reason texts are returned in LastUsedTime order.
     */
    public List<String> listReasons(){
        List<NotMeasuredReason> list = DatabaseManager.getInstance(context).getDaoMaster().getNotMeasuredReasonDao().b0()
                .E(NotMeasuredReasonDao.Properties.LastUsedTime).v();
        List<String> strList = new ArrayList<>();
        for(NotMeasuredReason reason : list){
            strList.add(reason.getReason());
        }
        return strList;
    }

    @Override
    public boolean verify(NotMeasuredReason reason) {
        if(reason == null){
            Logger.e(TAG, "save new notMeasured reason but no data");
        } else {
            a_2 dao = DatabaseManager.getInstance(context).getDaoMaster().getNotMeasuredReasonDao();
            // Reasons are matched by exact text, so a reused reason refreshes its time instead of
            // adding a duplicate row.
            List<NotMeasuredReason> list = dao.b0().M(NotMeasuredReasonDao.Properties.Reason.b(reason.getReason()))
                    .v();
            if(null != list && !list.isEmpty()){
                //已有该原因，更新最后使用时间
                NotMeasuredReason dbReason = list.get(0);
                dbReason.setLastUsedTime(reason.getLastUsedTime());
                dao.o0(dbReason);
                Logger.e(TAG, "update lastUsed time");
                return true;
            }

            // This list is loaded without ordering, so which row is evicted depends on the DAO's
            // default order.
            List<NotMeasuredReason> allReasonList = dao.R();
            if(allReasonList.size() == maxReasonCount){
                //已满，删除最早使用的原因
                Logger.e(TAG, "delete earliest reason");
                dao.g(allReasonList.get(allReasonList.size() - 1));
            }
            dao.K(reason);
            Logger.e(TAG, "save new notMeasured reason");
        }
        return true;
    }

    /**
     * Same upsert as verify, but stamps the current time and evicts using LastUsedTime order.
     */
    public void saveReason(String strReason) {
        a_2 dao = DatabaseManager.getInstance(context).getDaoMaster().getNotMeasuredReasonDao();
        List<NotMeasuredReason> list = dao.b0()
                .M(NotMeasuredReasonDao.Properties.Reason.b(strReason)).v();
        if (null != list && list.size() > 0) {
            NotMeasuredReason reason = list.get(0);
            reason.setLastUsedTime(System.currentTimeMillis());
            dao.o0(reason);
            Logger.e(TAG, "update lastUsed time");
        } else {
            List<NotMeasuredReason> allReasonList = dao.b0().E(NotMeasuredReasonDao.Properties.LastUsedTime).v();
            if (allReasonList.size() == maxReasonCount) {
                //已满，删除最早使用的原因
                Logger.e(TAG, "delete earliest reason");
                dao.g(allReasonList.get(allReasonList.size() - 1));
            }
            NotMeasuredReason reason = new NotMeasuredReason();
            reason.setReason(strReason);
            reason.setLastUsedTime(System.currentTimeMillis());
            dao.K(reason);
            Logger.e(TAG, "save new notMeasured reason");
        }
    }
}
