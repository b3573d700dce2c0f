package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;

import java.util.List;

public class UpdateGlucoseDataHandler extends BaseRequest<List<UpdateGlucoseDataModel>, Object> {
    public static final String TAG = "UpdateGlucoseDataHandler";

    public UpdateGlucoseDataHandler(Context context) {
        super(context);
    }

    public void deleteAll() {
        DatabaseManager.getInstance(context).getDaoMaster().getUpdateGlucoseDataModelDao().h();
    }
    public void insert(UpdateGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoMaster().getUpdateGlucoseDataModelDao().n(data);
    }
    public void insertList(List<UpdateGlucoseDataModel> data) {
        DatabaseManager.getInstance(context).getDaoMaster().getUpdateGlucoseDataModelDao().m(data);
    }
    @Override
    public List<UpdateGlucoseDataModel> loadData(Object... params) {
        return DatabaseManager.getInstance(context).getDaoMaster().getUpdateGlucoseDataModelDao().R();
    }
    public void delete(UpdateGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoMaster().getUpdateGlucoseDataModelDao().I(data);
    }
    @Override
    public void reset(Object... params) {

    }

    @Override
    public boolean saveData(List<UpdateGlucoseDataModel> response) { return true;}
}
