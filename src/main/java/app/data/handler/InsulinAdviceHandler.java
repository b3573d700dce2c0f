/*
 * Holds insulin advice records in the local greenDAO table and pages through those with Status "0"
 * for a department. loadAdvicePage lists them page by page, searchPage adds a substring filter on
 * patient name, hospitalization number or bed number, and findByGroupId picks one by group advice
 * id. save upserts a list and posts InsulinAdviceChangedEvent, saveAdvice upserts one record
 * without an event, and clear deletes all rows.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.event.InsulinAdviceChangedEvent;
import app.logger.Logger;

import com.fenrazo.sdk.model.InsulinAdvice;
import com.fenrazo.sdk.model.InsulinAdviceDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class InsulinAdviceHandler extends BaseRequest<List<InsulinAdvice>, Object> {
    public static final String TAG = "InsulinAdviceHandler";

    public InsulinAdviceHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        Logger.e(TAG, "delete insulinAdvice");
        DatabaseManager.getInstance(context).getDaoSession().getInsulinAdviceDao().deleteAll();
    }

    @Override
    public List<InsulinAdvice> execute(Object... params) {

        return null;
    }

    public List<InsulinAdvice> loadAdvicePage(final int pageStart, final int recordNum, final int deptId) {
        // Page numbers are 1-based: page 2 with 10 records gives offset 10. The where and whereOr
        // conditions are ANDed, so a row needs Status "0" and either DeptId or ParentDeptId equal
        // to deptId. No order is set, so page contents follow the database's default row order.
        List<InsulinAdvice> list = DatabaseManager.getInstance(context).getDaoSession().getInsulinAdviceDao().queryBuilder()
                .offset((pageStart - 1) * recordNum)
                .limit(recordNum)
                .where(InsulinAdviceDao.Properties.Status.eq("0"))
                .whereOr(InsulinAdviceDao.Properties.DeptId.eq(deptId),
                        (InsulinAdviceDao.Properties.ParentDeptId.eq(deptId)))
                .build().list();
        Logger.e(TAG, "load insulinAdvice (dept=" + deptId + ") num=" + list.size());
        return list;
    }

    public InsulinAdvice findByGroupId(String groupAdviceId) {
        // Only rows with Status "0" count; if several share the group id the first returned is
        // used, and none gives null.
        List<InsulinAdvice> list = DatabaseManager.getInstance(context).getDaoSession().getInsulinAdviceDao().queryBuilder()
            .where(InsulinAdviceDao.Properties.Status.eq("0"), InsulinAdviceDao.Properties.GroupAdviceId.eq(groupAdviceId)).build().list();
        Logger.e(TAG, "query insulinAdvice (id=" + groupAdviceId + ") num=" + list.size());
        if(list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public List<InsulinAdvice> searchPage(final int pageStart, final int recordNum, final int deptId, final String type, final String key) {
        WhereCondition queryCondition;
        // type "1" searches patient name, "2" hospitalization number, and any other value,
        // including null, bed number; key "12" becomes the pattern "%12%", a substring match.
        if ("1".equals(type)) {
            queryCondition = InsulinAdviceDao.Properties.PatientName.like("%" + key + "%");
        } else if ("2".equals(type)) {
            queryCondition = InsulinAdviceDao.Properties.HospitalizedNum.like("%" + key + "%");
        } else {
            queryCondition = InsulinAdviceDao.Properties.BedNum.like("%" + key + "%");
        }
        AbstractDao<InsulinAdvice, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getInsulinAdviceDao();
        // Same paging and department rule as loadAdvicePage, with the search condition ANDed to
        // Status "0".
        List<InsulinAdvice> list = dao.queryBuilder().offset((pageStart - 1) * recordNum).limit(recordNum)
                .where(InsulinAdviceDao.Properties.Status.eq("0"), queryCondition)
                .whereOr(InsulinAdviceDao.Properties.DeptId.eq(deptId),
                        (InsulinAdviceDao.Properties.ParentDeptId.eq(deptId)))
                .build().list();
        Logger.e(TAG, "query insulinAdvice type(" + type + ") " +
            key + "=" + list.size());
        return list;
    }

    public void saveAdvice(InsulinAdvice advice) {
        DatabaseManager.getInstance(context).getDaoSession().getInsulinAdviceDao().insertOrReplaceInTx(advice);
    }

    @Override
    public boolean save(List<InsulinAdvice> list) {
        if (null == list || list.isEmpty()) {
            Logger.e(TAG, "save insulinAdvice but no data");
        } else {
            Logger.e(TAG, "save insulinAdvice begin, num:"+list.size());
            DatabaseManager.getInstance(context).getDaoSession().getInsulinAdviceDao().insertOrReplaceInTx(list);
            Logger.e(TAG, "save insulinAdvice end");
        }

        // The event is posted after every save call, even when nothing was written.
        EventBus.getDefault().post(new InsulinAdviceChangedEvent());


        return true;
    }
}
