/*
 * Saves lists of patient measure models into the local greenDAO database as one insert-or-replace
 * transaction. The class has no read or delete path of its own, so stored rows can only be reached
 * through other code.
 */
package app.data.handler;

import android.content.Context;

import app.database.DatabaseManager;
import app.datacenter.BaseRequest;
import app.logger.Logger;

import com.fenrazo.sdk.model.HSPatientMeasureModel;

import java.util.List;

/**
 * Patient measure data handler.
 *
 */

public class PatientMeasureDataHandler extends BaseRequest<List<HSPatientMeasureModel>, Object> {

    public static final String TAG = "PatientMeasureDataHandler";

    /**
     * Handler for patient measure lists; only saving is implemented, execute returns null and
     * clear does nothing.

     */
    public PatientMeasureDataHandler(Context context) {
        super(context);
    }

    @Override
    public boolean save(List<HSPatientMeasureModel> models) {
        // A null or empty list skips the database entirely and still returns true, so callers see
        // success either way.
        if (models == null || models.isEmpty()) {
            Logger.e(TAG, "save patientMeasureData but no data");
            return true;
        }

        Logger.e(TAG, "save patientMeasureData begin, num:" + models.size());

        // Rows that share a primary key with stored ones are overwritten rather than duplicated.
        DatabaseManager.getInstance(context)
                .getDaoSession()
                .getHSPatientMeasureModelDao()
                .insertOrReplaceInTx(models);

        Logger.e(TAG, "save patientMeasureData end");

        return true;
    }

    @Override
    public List<HSPatientMeasureModel> execute(Object... params) {
        return null;
    }

    @Override
    public void clear(Object... params) {

    }

}
