/*
 * Stores, reads and deletes patient-information records in the local greenDAO database, keyed by
 * patient id. save writes one model with insert-or-replace. execute returns the first record whose
 * PatientId matches. clear deletes every matching record one at a time. Both execute and clear
 * expect params[0] to be the patient id as a decimal String, which they parse to an int before
 * querying.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.HSPatientInfoModel;
import com.fenrazo.sdk.model.HSPatientInfoModelDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Patient information data handler.
 *
 */

public class PatientInfoDataHandler extends BaseRequest<HSPatientInfoModel, Object> {

    public static final String TAG = "PatientInfoDataHandler";

    public PatientInfoDataHandler(Context ctx) {
        super(ctx);
    }

    @Override
    public boolean save(HSPatientInfoModel patientInfoModel) {
        // A null model writes nothing but still returns true, the same result as a real save.
        if (patientInfoModel == null) {
            Logger.e(TAG, "save patientInfo but no data");
            return true;
        }
        Logger.e(TAG, "save patientInfo begin");
        // insertOrReplaceInTx overwrites a stored row with the same primary key instead of
        // failing, and does so inside one transaction.
        DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSPatientInfoModelDao().insertOrReplaceInTx(patientInfoModel);

        Logger.e(TAG, "save patientInfo end");

        return true;
    }

    @Override
    public HSPatientInfoModel execute(Object... params) {
        // params[0] must be a String. "42" queries patient id 42, while a value such as "12a"
        // throws NumberFormatException before any query runs.
        int patientId = Integer.parseInt((String) params[0]);

        Logger.e(TAG, "get patientInfo start, patientId:" + patientId);

        QueryBuilder<HSPatientInfoModel> qb = DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSPatientInfoModelDao()
                .queryBuilder();

        List<HSPatientInfoModel> patients = qb.where(HSPatientInfoModelDao.Properties.PatientId.eq(patientId))
                .list();

        Logger.e(TAG, "get patientInfo, list number is:" + (patients == null ? 0 : patients.size()));

        // No match returns null. With several matches only the first row returned is used, and the
        // query sets no ordering.
        if (patients == null || patients.isEmpty()) {
            return null;
        }

        return patients.get(0);
    }

    @Override
    public void clear(Object... params) {
        int patientId = Integer.parseInt((String) params[0]);

        //find and delete
        HSPatientInfoModelDao hsPatientInfoModelDao = DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSPatientInfoModelDao();

        QueryBuilder<HSPatientInfoModel> qb = hsPatientInfoModelDao.queryBuilder();
        List<HSPatientInfoModel> patientInfoList = qb.where(HSPatientInfoModelDao.Properties.PatientId.eq(patientId)).list();

        // Each matching row is deleted with its own call. An id with no rows leaves the table
        // unchanged.
        for (HSPatientInfoModel info : patientInfoList) {
            hsPatientInfoModelDao.delete(info);
        }
    }

}
