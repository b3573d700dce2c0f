/*
 * Keeps test-strip records and their upload state. A strip is identified by manufacturer, lot
 * number and type. addStrip and deleteStrip set isNeedUpdate, so getNeedUploadStrips can return
 * the changed rows. The search and find methods return only rows whose status is "0". Deleting a
 * strip with isLocal 0 is a logical delete that sets status "2", while a strip with isLocal 1 is
 * removed outright. save and replaceStrips write whole lists with insert-or-replace, and only save
 * posts a StripChangedEvent on the default EventBus.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import com.fenrazo.sdk.model.HSTestStripModel;
import com.fenrazo.sdk.model.HSTestStripModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.event.StripChangedEvent;
import app.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class TestStripDataHandler extends BaseRequest<List<HSTestStripModel>, Object> {
    public static final String TAG = "TestStripDataHandler";

    public TestStripDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... objects) {
        // Removes every strip, including rows still flagged for upload.
        DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao().deleteAll();
    }

    public void deleteStrip(String manufacturer, HSTestStripModel strip) {
        // A null strip or an empty manufacturer leaves the table unchanged.
        if (strip == null) {
            Logger.e(TAG, "delete strip but data is null");
            return;
        }

        if (TextUtils.isEmpty(manufacturer)) {
            Logger.e(TAG, "delete strip, manufacturer is empty");
            return;
        }

        AbstractDao dao =
                DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao();
        // Manufacturer, lot and type together pick the row, as in addStrip.
        HSTestStripModel dbModel = (HSTestStripModel) dao.queryBuilder().where(
                HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer),
                HSTestStripModelDao.Properties.StripLotNum.eq(strip.getStripLotNum()),
                HSTestStripModelDao.Properties.Type.eq(strip.getType())).build()
                .unique();
        if (dbModel != null) {
            // isLocal 0 keeps the row with status "2" and the upload flag set. The strip then
            // drops out of the status "0" queries but is still returned by getNeedUploadStrips.
            // Rows with any other isLocal value than 0 or 1 are left as they are.
            if (dbModel.getIsLocal() == 0) {
                Logger.e(TAG, "delete strip exist on server, before update:" + dbModel);
                dbModel.setStatus("2");
                dbModel.setIsNeedUpdate(true);
                dao.insertOrReplaceInTx(new HSTestStripModel[]{dbModel});
                Logger.e(TAG, "delete strip after update:" + dbModel);
            } else if (dbModel.getIsLocal() == 1) {
                Logger.e(TAG, "strip added and not upload, delete it");
                // A strip with isLocal 1 is deleted directly, so nothing about it is left to
                // upload.
                dao.delete(dbModel);
            }
        } else {
            Logger.e(TAG, "delete strip not exist in db");
        }
    }

    /**
     * 检索试纸，要求进行逻辑删除的不能检索出来
     *
     * @param manufacturer manufacturer
     * @param lotNumber    lot number
     * @param unit         strip type
     * @return result list
     */
    public List<HSTestStripModel> searchStrips(String manufacturer, String lotNumber, int unit) {
        // Results come sorted by invalid date ascending, so the strip that expires first is at
        // index 0.
        QueryBuilder<HSTestStripModel> queryBuilder =
                DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao()
                        .queryBuilder()
                        .orderAsc(HSTestStripModelDao.Properties.InvalidDate);
        List<HSTestStripModel> list;
        // An empty lot number drops the lot filter. Otherwise the lot is matched as a substring,
        // for example "23" matches lot "A1234". A % or _ inside lotNumber acts as a wildcard.
        if (TextUtils.isEmpty(lotNumber)) {
            list = queryBuilder.where(HSTestStripModelDao.Properties.Status.eq("0"),
                    HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer),
                    HSTestStripModelDao.Properties.Type.eq(unit)).list();
        } else {
            list = queryBuilder.where(HSTestStripModelDao.Properties.Status.eq("0"),
                    HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer),
                    HSTestStripModelDao.Properties.Type.eq(unit),
                    HSTestStripModelDao.Properties.StripLotNum.like("%" + lotNumber + "%"))
                    .list();
        }
        Logger.e(TAG, "search strip num=" + (list == null ? 0 : list.size()));
        return list;
    }

    @Override
    public List<HSTestStripModel> execute(Object... objects) {
        QueryBuilder<HSTestStripModel> queryBuilder =
                DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao()
                        .queryBuilder()
                        .orderAsc(HSTestStripModelDao.Properties.InvalidDate);

        WhereCondition statusCondition =
                HSTestStripModelDao.Properties.Status.eq("0");
        List<HSTestStripModel> list;
        if (objects != null) {
            String manufacturer = (String) objects[0];
            String lotNumber = (String) objects[1];
            WhereCondition manufacturerCondition =
                    HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer);
            if (TextUtils.isEmpty(lotNumber)) {
                list = queryBuilder.where(statusCondition, manufacturerCondition).list();
            } else {
                list = queryBuilder.where(statusCondition, manufacturerCondition,
                        HSTestStripModelDao.Properties.StripLotNum.like("%" + lotNumber + "%"))
                        .list();
            }
        } else {
            // Only an explicit null array reaches this branch, which returns every strip of every
            // status, sorted by invalid date.
            list = queryBuilder.list();
        }
        Logger.e(TAG, "search strip num=" + (list == null ? 0 : list.size()));
        return list;
    }

    /**
     * 获取本地添加，或者删除，需要上传到服务器的数据
     *
     * @return strip list
     */
    public List<HSTestStripModel> getNeedUploadStrips() {
        // Returns all flagged rows whatever their status, so logically deleted strips are included
        // for upload.
        List<HSTestStripModel> list =
                DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao()
                .queryBuilder()
                .where(HSTestStripModelDao.Properties.IsNeedUpdate.eq(true))
                        .list();
        Logger.e(TAG, "need upload strip num=" + (list == null ? 0 : list.size()));
        return list;
    }

    /**
     * 找到指定批号、状态为0的试纸中最晚过期的一个
     *
     * @param manufacturer manufacturer
     * @param lotNumber    lot number
     * @param unit         strip type
     * @return test strip
     */
    public HSTestStripModel findStrip(String manufacturer, String lotNumber, int unit) {
        // An empty lot number returns null without a query.
        if (TextUtils.isEmpty(lotNumber)) {
            return null;
        }
        // The lot must match exactly. Sorting by invalid date descending puts the latest expiry at
        // index 0: of two rows expiring on days 10 and 20, the day-20 row is returned.
        List<HSTestStripModel> list = DatabaseManager.getInstance(this.context).getDaoSession()
                .getHSTestStripModelDao().queryBuilder().where(
                        HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer),
                        HSTestStripModelDao.Properties.StripLotNum.eq(lotNumber),
                        HSTestStripModelDao.Properties.Status.eq("0"),
                        HSTestStripModelDao.Properties.Type.eq(unit))
                .orderDesc(HSTestStripModelDao.Properties.InvalidDate).build().list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 找到对应厂家，对应类型，有效期最晚的一支试纸
     *
     * @param manufacturer manufacturer
     * @param unit         strip type
     * @return strip model
     */
    public HSTestStripModel findLatestStrip(String manufacturer, int unit) {
        // Same as findStrip but without a lot filter, so the latest-expiring usable strip of any
        // lot is returned.
        List<HSTestStripModel> list = DatabaseManager.getInstance(this.context).getDaoSession()
                .getHSTestStripModelDao().queryBuilder().where(
                        HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer),
                        HSTestStripModelDao.Properties.Status.eq("0"),
                        HSTestStripModelDao.Properties.Type.eq(unit))
                .orderDesc(HSTestStripModelDao.Properties.InvalidDate).build().list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public boolean save(List<HSTestStripModel> list) {
        // Null or empty input still posts the change event, and the method always returns true.
        if (list == null || list.isEmpty()) {
            Logger.e(TAG, "save testStrip but no data");
        } else {
            Logger.e(TAG, "save testStrip begin, num:" + list.size());
            // Rows whose key already exists are overwritten exactly as given. isLocal, status and
            // the upload flag are not adjusted here.
            DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao()
                    .insertOrReplaceInTx(list);
            Logger.e(TAG, "save testStrip end");
        }
        EventBus.getDefault().post(new StripChangedEvent());
        return true;
    }

    public void addStrip(String manufacturer, HSTestStripModel strip) {
        if (strip == null) {
            Logger.e(TAG, "add strip but strip is empty");
            return;
        }

        if (TextUtils.isEmpty(manufacturer)) {
            Logger.e(TAG, "add strip, but manufacturer is empty");
            return;
        }

        AbstractDao dao = DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao();

        // unique() throws if several rows share this manufacturer, lot and type, so addStrip and
        // deleteStrip both rely on that triple being unique.
        HSTestStripModel dbStrip = (HSTestStripModel) dao.queryBuilder().where(HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer), HSTestStripModelDao.Properties.StripLotNum.eq(strip.getStripLotNum())
                ,HSTestStripModelDao.Properties.Type.eq(strip.getType())).build().unique();
        if (dbStrip != null) {
            Logger.e(TAG, "add strip, exist info:" + dbStrip);
            // A matching row is set back to status "0" and flagged for upload. Its isLocal keeps
            // the stored value, so a server-known strip is still deleted logically later.
            dbStrip.setStatus("0");
            dbStrip.setIsNeedUpdate(true);
            // The id is copied from the incoming strip too, so the row key may change; the row
            // under the old key goes first so that no duplicate stays.
            dao.delete(dbStrip);
            // Fields not copied here keep their stored values, among them isLocal, and type, which
            // already matches the incoming strip.
            dbStrip.setId(strip.getId());
            dbStrip.setDeptId(strip.getDeptId());
            dbStrip.setManufacturer(strip.getManufacturer());
            dbStrip.setCreateBy(strip.getCreateBy());
            dbStrip.setCreateTime(strip.getCreateTime());
            dbStrip.setStripLotNum(strip.getStripLotNum());
            dbStrip.setInvalidDate(strip.getInvalidDate());
            dbStrip.setLowMin(strip.getLowMin());
            dbStrip.setLowMax(strip.getLowMax());
            dbStrip.setMidMin(strip.getMidMin());
            dbStrip.setMidMax(strip.getMidMax());
            dbStrip.setHighMin(strip.getHighMin());
            dbStrip.setHighMax(strip.getHighMax());
            dao.insertOrReplaceInTx(new HSTestStripModel[]{dbStrip});
            Logger.e(TAG, "add strip, after update:" + dbStrip);
        } else {
            Logger.e(TAG, "add strip, insert");
            // A new strip is marked local, so a later deleteStrip removes the row instead of
            // marking it deleted.
            strip.setIsLocal(1);
            strip.setStatus("0");
            strip.setIsNeedUpdate(true);
            dao.insertOrReplaceInTx(new HSTestStripModel[]{strip});
        }
    }

    public void replaceStrips(List<HSTestStripModel> list) {
        // Unlike save, this writes no log, does not check for null and posts no change event.
        DatabaseManager.getInstance(this.context).getDaoSession().getHSTestStripModelDao().insertOrReplaceInTx(list);

    }

    public List<HSTestStripModel> findUnusedStrips(String manufacturer, String lotNumber, int unit) {
        // An empty lot number returns null. Otherwise every usable match is returned unsorted, as
        // a list that may be empty.
        if (TextUtils.isEmpty(lotNumber)) {
            return null;
        }
        List<HSTestStripModel> list = DatabaseManager.getInstance(this.context).getDaoSession()
                .getHSTestStripModelDao().queryBuilder().where(
                        HSTestStripModelDao.Properties.Manufacturer.eq(manufacturer),
                        HSTestStripModelDao.Properties.StripLotNum.eq(lotNumber),
                        HSTestStripModelDao.Properties.Type.eq(unit),
                        HSTestStripModelDao.Properties.Status.eq("0"))
                .build().list();
        return list;
    }
}
