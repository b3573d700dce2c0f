/*
 * Wraps the greenDAO table of QC measure records with load-all, save, delete, clear-all and a
 * filtered query. The base-class hooks do nothing useful, since clear is empty, execute returns
 * null and save returns false, so callers use the named methods here.
 */
package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;

import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModelDao;

import java.util.List;

public class MeasureDataHandler extends BaseRequest<HSQaMeasureDataModel, Object> {
    public static final String TAG = "HSQaMeasureDataHandler";

    public MeasureDataHandler(Context context) {
        super(context);
    }

    public List<HSQaMeasureDataModel> listMeasures() {
        return DatabaseManager.getInstance(context).getDaoSession().getHSQaMeasureDataModelDao().loadAll();
    }

    /**
     * Does nothing; deleteAll is the method that empties the table.
     */
    @Override
    public void clear(Object... args) {
    }

    public void deleteAll() {
        DatabaseManager.getInstance(context).getDaoSession().getHSQaMeasureDataModelDao().deleteAll();
    }

    @Override
    public HSQaMeasureDataModel execute(Object... args) {
        return null;
    }

    @Override
    public boolean save(HSQaMeasureDataModel dataModel) {
        return false;
    }

    public void saveMeasure(HSQaMeasureDataModel qaMeasureDataModel){
        // Writes in a transaction and replaces a stored record with the same key.
        DatabaseManager.getInstance(context).getDaoSession().getHSQaMeasureDataModelDao().insertOrReplaceInTx(qaMeasureDataModel);
    }

    public void deleteMeasure(HSQaMeasureDataModel qaMeasureDataModel){
        DatabaseManager.getInstance(context).getDaoSession().getHSQaMeasureDataModelDao().delete(qaMeasureDataModel);
    }

    /**
     * Each chained where is ANDed: records of this machine and liquid type with a QaResult of 0, a
     * Type of 1 and a QaTime on or after now, compared as stored values, so now must use the
     * stored QaTime format.
     */
    public List<HSQaMeasureDataModel> listQualifiedMeasures(String machineSn, String liquidType, String now){
        List<HSQaMeasureDataModel> measureDataModels = DatabaseManager.getInstance(context).getDaoSession().getHSQaMeasureDataModelDao().queryBuilder()
                .where(HSQaMeasureDataModelDao.Properties.EquipmentSn.eq(machineSn))
                .where(HSQaMeasureDataModelDao.Properties.LiquidType.eq(liquidType))
                .where(HSQaMeasureDataModelDao.Properties.QaResult.eq(0))
                .where(HSQaMeasureDataModelDao.Properties.QaTime.ge(now))
                .where(HSQaMeasureDataModelDao.Properties.Type.eq(1))
                .list();

        // A null result logs as "0" and is returned unchanged.
        Logger.e(TAG, "qualified qc measure(" + liquidType + ") records:" + (measureDataModels == null ? "0"
                : measureDataModels.size()));
        return measureDataModels;
    }
}
