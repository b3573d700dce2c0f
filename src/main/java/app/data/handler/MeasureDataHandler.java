package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import com.client.base.logger.Logger;

import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModelDao;

import java.util.List;

public class MeasureDataHandler extends BaseRequest<HSQaMeasureDataModel, Object> {
    public static final String TAG = "HSQaMeasureDataHandler";

    public MeasureDataHandler(Context context) {
        super(context);
    }

    public List<HSQaMeasureDataModel> listMeasures() {
        // Returns every stored measure with no filter.
        return DatabaseManager.getInstance(context).getDaoMaster().getHSQaMeasureDataModelDao().R();
    }

    /**
     * Does nothing; deleteAll is the method that empties the table.
     */
    @Override
    public void clear(Object... args) {
    }

    public void deleteAll() {
        DatabaseManager.getInstance(context).getDaoMaster().getHSQaMeasureDataModelDao().h();
    }

    @Override
    public HSQaMeasureDataModel load(Object... args) {
        return null;
    }

    /**
     * Always returns false without storing; saveMeasure is the method that writes.
     */
    @Override
    public boolean save(HSQaMeasureDataModel dataModel) {
        return false;
    }

    public void saveMeasure(HSQaMeasureDataModel qaMeasureDataModel){
        DatabaseManager.getInstance(context).getDaoMaster().getHSQaMeasureDataModelDao().N(qaMeasureDataModel);
    }

    public void deleteMeasure(HSQaMeasureDataModel qaMeasureDataModel){
        DatabaseManager.getInstance(context).getDaoMaster().getHSQaMeasureDataModelDao().g(qaMeasureDataModel);
    }

    /**
     * now is compared as a string against QaTime, so it must use the same format as the stored
     * times for QaTime >= now to order correctly.
     */
    public List<HSQaMeasureDataModel> listQualifiedMeasures(String machineSn, String liquidType, String now){
        List<HSQaMeasureDataModel> measureDataModels = DatabaseManager.getInstance(context).getDaoMaster().getHSQaMeasureDataModelDao().b0()
                .M(HSQaMeasureDataModelDao.Properties.EquipmentSn.b(machineSn))
                .M(HSQaMeasureDataModelDao.Properties.LiquidType.b(liquidType))
                .M(HSQaMeasureDataModelDao.Properties.QaResult.b(0))
                .M(HSQaMeasureDataModelDao.Properties.QaTime.c(now))
                .M(HSQaMeasureDataModelDao.Properties.Type.b(1))
                .v();
        Logger.e(TAG, "qualified qc measure(" + liquidType + ") records:" + (measureDataModels == null ? "0"
                : measureDataModels.size()));
        return measureDataModels;
    }
}
