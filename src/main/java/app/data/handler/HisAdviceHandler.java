/*
 * Stores HIS medical advice records locally and looks them up by id or by department, patient and
 * HIS task. saveModel upserts one record and save upserts a list in one transaction; clear deletes
 * all advice. The two lookups build greenDAO queries and return the first matching row or null.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.PatientHisAdviceModel;
import com.fenrazo.sdk.model.PatientHisAdviceModelDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class HisAdviceHandler extends BaseRequest<List<PatientHisAdviceModel>, Object> {

    public static final String TAG = "HisAdviceHandler";

    public HisAdviceHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        //清除所有HIS医嘱数据
        DatabaseManager.getInstance(context).getDaoSession().getPatientHisAdviceModelDao().deleteAll();
    }

    public boolean saveModel(PatientHisAdviceModel model) {
        if (null == model) {
            // Null input is treated as success and nothing is written.
            return true;
        }

        Logger.e(TAG, "save hisAdvice start");
        DatabaseManager.getInstance(context).getDaoSession().getPatientHisAdviceModelDao().insertOrReplace(model);
        Logger.e(TAG, "save hisAdvice end");


        return true;
    }

    @Override
    public boolean save(List<PatientHisAdviceModel> models) {
        if (null == models || models.isEmpty()) {
            Logger.e(TAG, "save hisAdvice but no data");
            return true;
        }

        Logger.e(TAG, "save hisAdvice start");
        DatabaseManager.getInstance(context).getDaoSession().getPatientHisAdviceModelDao().insertOrReplaceInTx(models);
        Logger.e(TAG, "save hisAdvice end,num=" + models.size());

        return true;
    }

    @Override
    public List<PatientHisAdviceModel> execute(Object... params) {
        return null;
    }

    public PatientHisAdviceModel getById(int id) {
        // The int id is widened to long to match the Long Id property; the query yields a list and
        // only its first row is kept.
        List<PatientHisAdviceModel> list = DatabaseManager.getInstance(context).getDaoSession().getPatientHisAdviceModelDao().queryBuilder()
                .where(PatientHisAdviceModelDao.Properties.Id.eq((long) id)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public PatientHisAdviceModel queryByFilter(Long deptId, Long patientId, String hisTaskId) {
        QueryBuilder<PatientHisAdviceModel> qb = DatabaseManager.getInstance(context).getDaoSession().getPatientHisAdviceModelDao().queryBuilder();
        // -1 means "any" for both filters: with deptId 5 and patientId -1 the query becomes
        // (DeptId = 5 OR ParentDeptId = 5) AND HisTaskId = task, with no patient condition.
        if(deptId != -1){
            qb = qb.whereOr(PatientHisAdviceModelDao.Properties.DeptId.eq(deptId), PatientHisAdviceModelDao.Properties.ParentDeptId.eq(deptId));
        }
        if(patientId != -1) {
            qb = qb.where(PatientHisAdviceModelDao.Properties.PatientId.eq(patientId));
        }
        // HisTaskId is always required, and every where call on the builder is ANDed with the
        // others; if several rows match, the first one the query returns is kept.
        List<PatientHisAdviceModel> list = qb.where(PatientHisAdviceModelDao.Properties.HisTaskId.eq(hisTaskId))
            .list();

        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
