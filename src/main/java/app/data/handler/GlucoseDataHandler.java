package app.data.handler;

import android.content.Context;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseDataModelDao;

import java.util.List;

public class GlucoseDataHandler extends BaseRequest<List<HSGlucoseDataModel>, Object> {
    public static final String TAG = "GlucoseDataHandler";
    public GlucoseDataHandler(Context context) {
        super(context);
    }

    public void deleteUnsynced() {// 任一条件满足即删除
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseDataModelDao().b0()
                .N(HSGlucoseDataModelDao.Properties.TaskId.d(0), HSGlucoseDataModelDao.Properties.HisTaskId.g()).h().g();
    }
    public void insert(HSGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseDataModelDao().n(data);
    }
    public void deleteUploaded() {// 两个条件同时满足才删除
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseDataModelDao().b0()
                .M(HSGlucoseDataModelDao.Properties.TaskId.i(0), HSGlucoseDataModelDao.Properties.HisTaskId.h()).h().g();
    }
    @Override
    public List<HSGlucoseDataModel> loadData(Object... params) {
        return DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseDataModelDao().b0().E(HSGlucoseDataModelDao.Properties.MeasureTime)
                .e().n();
    }
    public HSGlucoseDataModel loadById(Long glucosedataId) {
        return DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseDataModelDao().b0().M(HSGlucoseDataModelDao.Properties.Id.b(glucosedataId)).K();
    }

    public void update(HSGlucoseDataModel data) {
        DatabaseManager.getInstance(context).getDaoMaster().getHSGlucoseDataModelDao().F(data);
    }

    @Override
    public boolean saveData(List<HSGlucoseDataModel> response) { return false;}
    @Override
    public void reset(Object... params) {

    }
}
