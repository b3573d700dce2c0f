/*
 * Stores today's patient advice rows in the local greenDAO table and answers lookups by
 * department, patient, doctor, search terms or an advice number. Department filters match DeptId
 * or ParentDeptId, with -1 meaning every department. save upserts a list and clear empties the
 * table.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModelDao;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class TodayAdviceHandler extends BaseRequest<List<PatientTodayAdviceModel>, Object> {
    public static final String TAG = "TodayAdviceDataHandler";

    public TodayAdviceHandler(Context context) {
        super(context);
    }
    @Override
    public void clear(Object... params){
        Logger.e(TAG, "delete today advice start");
        DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao().deleteAll();
        Logger.e(TAG, "delete today advice end");
    }
    @Override
    public List<PatientTodayAdviceModel> execute(Object... params) {
        List<PatientTodayAdviceModel> modelList = new ArrayList<>();
        // params order: [0] deptId as a boxed Long (an Integer here throws ClassCastException),
        // [1] doctorName, [2] hospitalizedNum, [3] patientName, [4] bedNum, [5] wristBandCode.
        long deptId = ((Long)params[0]);
        String hospitalizedNum = (String)params[2];
        String patientName = (String)params[3];
        String bedNum = (String)params[4];
        String wristBandCode = (String)params[5];
        String doctorName = (String)params[1];
        QueryBuilder<PatientTodayAdviceModel> qb = DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao().queryBuilder();
        if(-1L != deptId)  {
            qb = qb.whereOr(PatientTodayAdviceModelDao.Properties.DeptId.eq(deptId), PatientTodayAdviceModelDao.Properties.ParentDeptId.eq(deptId));
        }
        // Any search term takes priority and the doctor filter is then ignored; the given terms
        // are ANDed, so a bed number plus a name must both match.
        if(!TextUtils.isEmpty(hospitalizedNum) || !TextUtils.isEmpty(patientName) || !TextUtils.isEmpty(bedNum) || !TextUtils.isEmpty(wristBandCode)) {
            if(!TextUtils.isEmpty(bedNum)) {
                qb = qb.where(PatientTodayAdviceModelDao.Properties.BedNum.like("%"+bedNum+"%"));
            }
            if(!TextUtils.isEmpty(hospitalizedNum)) {
                qb = qb.where(PatientTodayAdviceModelDao.Properties.HospitalizedNum.like("%"+hospitalizedNum+"%"));
            }
            if(!TextUtils.isEmpty(patientName)) {
                qb = qb.where(PatientTodayAdviceModelDao.Properties.PatientName.like("%"+patientName+"%"));
            }
            if(!TextUtils.isEmpty(wristBandCode)) {
                // The wristband code must match exactly, unlike the substring LIKE used for bed,
                // hospitalizedNum and name.
                qb = qb.where(PatientTodayAdviceModelDao.Properties.WristbandCode.eq(wristBandCode));
            }
        } else {
            if(!TextUtils.isEmpty(doctorName)) {
                qb = qb.where(PatientTodayAdviceModelDao.Properties.DoctorName.eq(doctorName));
            }
        }
        // No paging is applied, so every matching row is loaded.
        modelList = qb.list();
        Logger.e(TAG, "today advice number：" +(modelList == null? 0: modelList.size()));
        return modelList;
    }
    /**
     * Returns every row for the patient, or an empty list.
     */
    public List<PatientTodayAdviceModel> loadByPatientId(long patientId) {
        List<PatientTodayAdviceModel> list = DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao().queryBuilder()
                .where(PatientTodayAdviceModelDao.Properties.PatientId.eq(patientId)).list();

        return list;
    }

    public List<PatientTodayAdviceModel> loadByDeptId(long deptId) {
        QueryBuilder<PatientTodayAdviceModel> qb = DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao().queryBuilder();
        if(-1L != deptId) {
            qb = qb.whereOr(PatientTodayAdviceModelDao.Properties.DeptId.eq(deptId), PatientTodayAdviceModelDao.Properties.ParentDeptId.eq(deptId));
        }
        List<PatientTodayAdviceModel> list = qb.list();
        Logger.e(TAG, "load today advice (deptId=" +deptId +") num:" + (list == null? 0 : list.size()));
        return list;
    }

    @Override
    public boolean save(List<PatientTodayAdviceModel> response) {
        if(response == null || response.isEmpty()) {
            Logger.e(TAG, "save today advice but no data");

        } else {
            Logger.e(TAG, "save today advice begin, num:"+response.size());
            // insertOrReplaceInTx writes the whole list in one transaction, replacing rows whose
            // key already exists.
            AbstractDao<PatientTodayAdviceModel, Long> dao = DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao();
            dao.insertOrReplaceInTx(response);
            Logger.e(TAG, "save today advice end");
        }
        // Returns false even after a successful write, unlike the crisis value and glucose advice
        // handlers, which return true.
        return false;
    }

    /**
     * Finds one advice row in the department scope whose LongAdviceList or TemporaryAdviceList
     * text contains patNum.
     */
    public PatientTodayAdviceModel findAdvice(long deptId, String patNum) {
        QueryBuilder<PatientTodayAdviceModel> qb = DatabaseManager.getInstance(context).getDaoSession().getPatientTodayAdviceModelDao().queryBuilder();
        if(-1L != deptId) {
            qb = qb.whereOr(PatientTodayAdviceModelDao.Properties.DeptId.eq(deptId), PatientTodayAdviceModelDao.Properties.ParentDeptId.eq(deptId));
        }
        // The department OR-group and this OR-group are ANDed; limit(1) lets unique return the
        // first matching row instead of throwing when several match, and null when none does.
        return qb.whereOr(PatientTodayAdviceModelDao.Properties.LongAdviceList.like("%" + patNum + "%"), PatientTodayAdviceModelDao.Properties.TemporaryAdviceList.like("%" + patNum + "%")).limit(1).unique();

    }
}
