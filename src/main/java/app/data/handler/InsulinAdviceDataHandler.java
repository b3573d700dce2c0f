/*
 * Stores insulin advice task rows in a local greenDAO table and reads them back a page at a time,
 * filtered by department and by fragments of bed number, patient name and hospitalization number.
 * save writes a batch keyed by primary key, then posts an InsulinAdviceUpdatedEvent on the default
 * EventBus so subscribers can reload. clear empties the whole table. Every call fetches the DAO
 * afresh from the DatabaseManager singleton, so the handler keeps no state beyond its context.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;
import app.event.InsulinAdviceUpdatedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store for insulin advice tasks; save also tells listeners via EventBus that the data
 * changed.
 */
public class InsulinAdviceDataHandler extends BaseRequest <List<HSInsulinAdviceTaskModel>,Object>{

    public static final String TAG = "InsulinAdviceDataHandler";

    public InsulinAdviceDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSInsulinAdviceTaskModelDao();
        dao.deleteAll();
    }

    @Override
    public List<HSInsulinAdviceTaskModel> execute(Object... params) {
        List<HSInsulinAdviceTaskModel> list = new ArrayList<>();
        // A null array returns null rather than an empty list. Otherwise six elements are needed,
        // in the order page, num, deptId, bedNum, patientName, hospitalizedNum, and a null in any
        // of the first three throws on unboxing.
        if(params == null) {
            return null;
        }
        int page = (Integer)params[0];
        int num = (Integer)params[1];
        int deptId=(Integer)params[2];               // required
        String bedNum=(String) params[3];            // option
        String patientName=(String)params[4];        // option
        String hospitalizedNum=(String)params[5];    // option


        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSInsulinAdviceTaskModelDao();
        // Page is 1-based: page 3 with num 20 gives offset 40, so rows 41 to 60 come back.
        QueryBuilder  builder = dao.queryBuilder()
                                   .offset((page-1)*num).limit(num);
        Logger.log(TAG,"deptId: "+deptId);
        // A deptId of -1 skips the department filter. Any other id matches rows whose own or
        // parent department equals it, as one OR group.
        if(-1 != deptId) {
            builder = builder.whereOr(HSInsulinAdviceTaskModelDao.Properties.DeptId.eq(deptId),
                    HSInsulinAdviceTaskModelDao.Properties.ParentDeptId.eq(deptId));
        }
        // Each non-empty text adds a LIKE with % on both sides, so it matches anywhere in the
        // column. greenDAO ANDs these conditions with the department group.
        if(!TextUtils.isEmpty(hospitalizedNum) || !TextUtils.isEmpty(patientName) || !TextUtils.isEmpty(bedNum)) {
            if(!TextUtils.isEmpty(bedNum)) {
                WhereCondition bn = HSInsulinAdviceTaskModelDao.Properties.BedNum.like("%"+bedNum+"%");
                builder = builder.where(bn);
            }
            if(!TextUtils.isEmpty(patientName)) {
                WhereCondition pn = HSInsulinAdviceTaskModelDao.Properties.PatientName.like("%"+patientName+"%");
                builder = builder.where(pn);
            }
            if(!TextUtils.isEmpty(hospitalizedNum)) {
                WhereCondition hn = HSInsulinAdviceTaskModelDao.Properties.HospitalizedNum.like("%"+hospitalizedNum+"%");
                builder = builder.where(hn);
            }
        }

        list = builder.list();
        Logger.log(TAG, "get insulinAdviceTask num： "+list.size());
        return list;
    }



    /**
     * save InsulinAdvice
     * param: insulinAdvices
     * @return true is success
     */
    @Override
    public boolean save(List<HSInsulinAdviceTaskModel> insulinAdvices) {

        // insertOrReplaceInTx writes the batch in one transaction and replaces rows that have the
        // same key. Null or empty input writes nothing, yet the event below is still posted and
        // true is returned in every case.
        if (insulinAdvices != null && !insulinAdvices.isEmpty()) {
            Logger.log(TAG, "save insulinAdviceTask begin, num:"+insulinAdvices.size());
            DatabaseManager.getInstance(context).getDaoSession().getHSInsulinAdviceTaskModelDao()
                    .insertOrReplaceInTx(insulinAdvices);
            Logger.log(TAG, "save insulinAdviceTask end");
        }
        else {
            Logger.log(TAG, "save insulinAdviceTask but no data");
        }

        // 胰岛素医嘱更新了，做下通知
        EventBus.getDefault().post(new InsulinAdviceUpdatedEvent());
        return true;
    }
}
