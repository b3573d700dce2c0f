/*
 * Keeps a history of login accounts, capped by maxAccountCount. save matches an incoming account
 * by account number: a known account only gets its login time and password refreshed, while a new
 * one is inserted after the oldest login is evicted when the table is full. findByAccountNum
 * returns the first matching account or null.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.HistoryAccount;
import com.fenrazo.sdk.model.HistoryAccountDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class HistoryAccountHandler extends BaseRequest<HistoryAccount, Object> {
    public static final String TAG = "HistoryAccountHandler";
    /**
     * The cap is a mutable public field and is read afresh on each save.
     */
    public int maxAccountCount = 30;

    public HistoryAccountHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {

    }

    @Override
    public HistoryAccount execute(Object... params) {
        return null;
    }

    public HistoryAccount findByAccountNum(String num){
        List<HistoryAccount> list = DatabaseManager.getInstance(context).getDaoSession().getHistoryAccountDao()
                .queryBuilder().where(HistoryAccountDao.Properties.AccountNum.like(num)).list();
        if(null == list || list.isEmpty()){
            return null;
        }
        return list.get(0);
    }

    @Override
    public boolean save(HistoryAccount account) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHistoryAccountDao();
        List<HistoryAccount> dbList = dao.queryBuilder().where(HistoryAccountDao.Properties.AccountNum
                .like(account.getAccountNum())).list();
        if(null != dbList && !dbList.isEmpty()){
            //已有记录，更新登录时间和密码
            HistoryAccount dbAccount = dbList.get(0);
            dbAccount.setLoginTime(account.getLoginTime());
            dbAccount.setPassword(account.getPassword());
            dao.update(dbAccount);
            Logger.e(TAG, "update login time");
            return true;
        }

        // Accounts are sorted newest login first, so the last row is the least recently used.
        // Eviction fires only when the count equals the cap exactly: with 30 stored, the 30th is
        // deleted and the new one inserted, leaving 30.
        List<HistoryAccount> allAccountList = dao.queryBuilder().orderDesc(HistoryAccountDao.Properties.LoginTime).list();
        if(allAccountList.size() == maxAccountCount){
            //已满，删除最早使用的记录
            Logger.e(TAG, "delete earliest account");
            dao.delete(allAccountList.get(allAccountList.size() - 1));
        }
        dao.insertOrReplace(account);

        Logger.e(TAG, "save login account");
        return true;
    }
}
