/*
 * Keeps the patient advice list in a local greenDAO table. save inserts or replaces a batch in one
 * transaction, execute reads every row back, and clear deletes them all. No event is posted on
 * save.
 */
package app.data.handler;

import android.content.Context;

import com.fenrazo.sdk.model.HSPatientAdviceListModel;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Local store for the patient advice list; execute and clear work on the whole table, not per

 * patient.
 */
public class PatientAdviceListHandler extends BaseRequest<List<HSPatientAdviceListModel>, Object> {

    public final static String TAG = "PatientAdviceListHandler";
    public PatientAdviceListHandler(Context context) {
        super(context);


    }

    @Override
    public void clear(Object... params) {
        // params must hold at least one element, and the first must be a String or null; a null or
        // empty array throws before anything is deleted.
        String patientId = (String)params[0];
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientAdviceListModelDao();
        // The table has no key, so its rows can only go all together.
        dao.deleteAll();
    }

    @Override
    public List<HSPatientAdviceListModel> execute(Object... params) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientAdviceListModelDao();
        QueryBuilder builder = dao.queryBuilder();
        List<HSPatientAdviceListModel> list = builder.list();
        // The query has no filter, order or limit, so the logged size is the size of the whole
        // table.
        Logger.log(TAG,"get adviceList number is "+ (null==list?0:list.size()));

        return list;
    }

    @Override
    public boolean save(List<HSPatientAdviceListModel> patients) {
        // Null or empty input writes nothing and still returns true.
        if (patients != null && !patients.isEmpty()) {
            Logger.log(TAG, "save patientAdvice begin, num:"+patients.size());
            DatabaseManager.getInstance(context).getDaoSession().getHSPatientAdviceListModelDao().insertOrReplaceInTx(patients);
            Logger.log(TAG, "save patientAdvice end");
        }
        else {
            Logger.log(TAG, "save patientAdvice but no data");
        }
        return true;

    }
}
