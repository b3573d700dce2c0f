/*
 * Keeps continuous glucose readings in the local database and derives the patient's summary fields
 * from them. Device batches go through saveCgmData or saveCgmDataForSensor. These delete the
 * stored rows of the same indexes in batches, stamp the new rows with patient, sensor and
 * department, upsert them and then refresh the patient's latest value, offset and study status
 * through DataCenter. Uploaded lists go through setCgmParams followed by save; save reads the
 * params that setCgmParams stored and reuses local app ids by index. Each write posts an EventBus
 * event, and the other methods delete or query rows by patient, sensor, index, type or upload
 * flag.
 */
package app.data.handler;

import android.content.Context;
import android.text.TextUtils;

import app.datacenter.BaseRequest;
import app.datacenter.DataCenter;
import app.database.DatabaseManager;
import app.event.CgmDataUpdateEvent;
import app.event.CgmReportUpdateEvent;
import app.logger.Logger;
import app.support.DateUtils;

import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.CgmDataDao;
import com.fenrazo.sdk.model.HSPatientModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class CgmDataHandler extends BaseRequest<List<CgmData>,Object> {
    public static final String TAG = "CGMDataHandler";

    public CgmDataHandler(Context context) {
        super(context);
    }
    /**
     * 把病人信息设置到cgm数据上
     * 病人与cgm的开始时间不一致时，根据病人的开始时间和数据下标重新计算数据的measureTime
     */
    private void assignPatientToData(List<CgmData> cgmDataList,
                                     HSPatientModel patient,
                                     int deptId,
                                     String sensorSN,
                                     int interval) {
        // The first row stands for the whole batch: its sensor SN and start time decide whether
        // the measure times are recomputed. The list must not be empty.
        CgmData refCgm = cgmDataList.get(0);
        if(!TextUtils.isEmpty(patient.getCgmSn()) && patient.getCgmSn().equals(refCgm.getCgmSN())) {
            Logger.e(TAG, "startTime, patient=" + patient.getCgmStartTime() + ", cgm=" + refCgm.getStartTime());
            // Only a non-empty patient start time that differs from the batch's triggers the
            // rewrite. If the times match, or if the patient's SN differs from the batch's, the
            // plain tagging loop below runs instead.
            if(!TextUtils.isEmpty(patient.getCgmStartTime()) && !patient.getCgmStartTime().equals(refCgm.getStartTime())) {
                long startTime = DateUtils.parseMillisByFormat(patient.getCgmStartTime(), "yyyy-MM-dd HH:mm:ss");
                Logger.e(TAG, "recalculate cgm data measure time");
                for (CgmData cgmData : cgmDataList) {
                    // Type 5 rows keep their own time and get only the patient, sensor and
                    // department.
                    if(cgmData.getDataType() == 5) {
                        cgmData.setCgmSN(sensorSN);
                        cgmData.setPatientId(patient.getPatientId());
                        cgmData.setDeptId(deptId);
                        continue;
                    }
                    // The time is the start plus (index + 1) intervals in minutes. With interval
                    // 5, index 0 gives start + 5 minutes and index 11 gives start + 60 minutes.
                    String measureTime = DateUtils.formatMillis(startTime + (cgmData.getIndex() + 1) * interval * 60 * 1000L, "yyyy-MM-dd HH:mm:ss");
                    cgmData.setCgmSN(sensorSN);
                    cgmData.setMeasureTime(measureTime);
                    cgmData.setStartTime(patient.getCgmStartTime());
                    cgmData.setPatientId(patient.getPatientId());
                    cgmData.setDeptId(deptId);
                }
                // Returning here skips the plain loop, which would only repeat the SN, patient and
                // department writes.
                return;
            }
        }
        Logger.e(TAG, "set patient to cgm data");
        // Measure and start times stay as delivered; only the ownership fields are set.
        for (CgmData cgmData : cgmDataList) {
            cgmData.setCgmSN(sensorSN);
            cgmData.setPatientId(patient.getPatientId());
            cgmData.setDeptId(deptId);
        }
    }

    /**
     * Collects the indexes in list order, duplicates included, for the batched delete in
     * saveCgmDataForSensor.
     */
    private List<Integer> extractIndexes(List<CgmData> cgmDataList) {
        List<Integer> result = new ArrayList<>();
        for (CgmData cgmData :cgmDataList) {
            result.add(cgmData.getIndex());
        }
        return result;
    }

    /**
     * Reads the patient's non-type-5 rows for the patient's current SN, newest index first, and
     * uses the newest one to update the patient's value, offset and study status. The patient's
     * CGM SN must already be set; saveCgmDataForSensor sets it just before calling.
     */
    public void refreshPatientCgm(HSPatientModel patient, CgmDataDao dao) {
        List<CgmData> cgmDataList = dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patient.getPatientId()),
                CgmDataDao.Properties.CgmSN.eq(patient.getCgmSn()), CgmDataDao.Properties.DataType.notEq(5)).orderDesc(CgmDataDao.Properties.Index).build().list();
        if(cgmDataList == null || cgmDataList.isEmpty()) {
            Logger.e(TAG,"change patient glucose value no data");
        }else {
            String today = DateUtils.getToday();
            CgmData cgmData = cgmDataList.get(0);
            Logger.e(TAG,"last cgmData:"+cgmData);
            // Today's reading replaces the shown value only if the patient has none or the reading
            // is not older. The times are compared as text, which follows time order only when
            // both use the same zero-padded layout.
            if(cgmData.getMeasureTime().startsWith(today)) {
                if(TextUtils.isEmpty(patient.getMeasureTime())
                || cgmData.getMeasureTime().compareTo(patient.getMeasureTime()) >= 0) {
                    patient.setBloodGlucoseType(2);
                    patient.setMeatureValue(cgmData.getValue());
                    patient.setMeasureTime(cgmData.getMeasureTime());
                }
            }
            // The offset is five per index step: newest index 11 gives (11 + 1) * 5 = 60. It is
            // set even when the newest reading is from an earlier day.
            patient.setCgmDataOffset((cgmData.getIndex() + 1) * 5);
        }
        // Status becomes 2 once more than 14 days have passed since the CGM start time, and 1
        // otherwise. A start 15 days ago gives 2.
        if(DateUtils.parseMillis(patient.getCgmStartTime(), "yyyy-MM-dd HH:mm:ss") + 14 * 24 * 3600 * 1000L < System.currentTimeMillis()) {
            patient.setCgmStudyStatus(2);
        }else {
            patient.setCgmStudyStatus(1);
        }
        // A patient DataCenter does not know yet is added through savePatients as a one-element
        // list; a known patient goes through updatePatient.
        if(DataCenter.getInstance().getPatientById(patient.getPatientId()) == null) {
            List<HSPatientModel> tmpPatientList = new ArrayList<>();
            tmpPatientList.add(patient);
            DataCenter.getInstance().savePatients(tmpPatientList);
        }else {
            DataCenter.getInstance().updatePatient(patient);
        }
    }

    public void insertCgmData(CgmData cgmData) {
        if (cgmData == null) return;

        CgmDataDao dao = DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        dao.insertOrReplaceInTx(cgmData);
    }

    /**
     * Makes clear and save work on the server's readings of this patient's sensor.
     */
    public CgmDataHandler setCgmParams(int patientId, String sensorSN) {
        // The id is widened to long. save reads it back with Number.intValue() and casts params[1]
        // to String, so these two types must hold.
        setParams((long) patientId, sensorSN);
        return this;
    }

    @Override
    public boolean save(List<CgmData> cgmDatas){
        if(cgmDatas == null || cgmDatas.isEmpty()) {
            Logger.e(TAG, "no cgm data save");
            // Listeners get the update event even when nothing was written.
            EventBus.getDefault().post(new CgmDataUpdateEvent());
            return true;
        }
        Logger.e(TAG, "save cgm data start, num="+cgmDatas.size());
        CgmDataDao dao = DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // Without setCgmParams the rows get patient ID -1, so they match no patient until assigned
        // later. With them they are the patient's uploaded readings and replace the local row of
        // the same index.
        int patientId = params == null ? -1 : ((Number) params[0]).intValue();
        Map<Integer, Long> localIds = new HashMap<>();
        if (params != null) {
            // Maps each index already stored for this patient and sensor to its app id. If one
            // index occurs twice, the last row read wins.
            for (CgmData local : dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patientId),
                    CgmDataDao.Properties.CgmSN.eq(params[1])).list()) {
                localIds.put(local.getIndex(), local.getAppId());
            }
        }
        for(CgmData cgmData : cgmDatas){
            cgmData.setPatientId(patientId);
            if (params != null) {
                cgmData.setCgmSN((String) params[1]);
                cgmData.setNeedUpload(false);
                // A known index takes over the stored row's app id so the upsert can land on that
                // row; an index with no local row gets null.
                cgmData.setAppId(localIds.get(cgmData.getIndex()));
            }
        }
        dao.insertOrReplaceInTx(cgmDatas);
        Logger.e(TAG, "save cgm data end");
        // Posted after the write, so listeners read the new rows.
        EventBus.getDefault().post(new CgmDataUpdateEvent());
        return true;
    }


    @Override
    public void clear(Object... objects) {
        CgmDataDao dao = DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // A null or empty argument list deletes every reading, including readings still waiting
        // for upload.
        if(objects == null || objects.length == 0) {
            Logger.e(TAG,"remove all cgm data");
            dao.deleteAll();
            return;
        }
        try {
            // Any other argument type lands in the catch, which then wipes the whole table.
            long patientId = ((Number)objects[0]).longValue();
            // If a second argument is present, the SN condition below is added even when that
            // argument is null.
            String sensorSN = objects.length > 1 ? (String)objects[1] : null;
            Logger.e(TAG,"remove cgm data, patientId=" + patientId+", sn=" + sensorSN);
            // Readings still waiting for upload are kept; with no sensor SN given, every sensor's
            // readings of the patient go.
            QueryBuilder<CgmData> qb = dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patientId),
                    CgmDataDao.Properties.NeedUpload.eq(false));
            if (objects.length > 1) {
                qb.where(CgmDataDao.Properties.CgmSN.eq(sensorSN));
            }
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        }catch (Exception ex) {
            Logger.e(TAG,"remove cgm data ex:" + ex.getMessage());
            dao.deleteAll();
        }
    }


    public void deleteAllCgmData(){
        Logger.e(TAG, "delete all cgm data before ");
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // Deletes every row, like deleteAll, but as a bulk delete query that leaves loaded
        // entities in the session cache.
        dao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }



    public void deleteExpiredCgmData(){
        // Rows whose measure time sorts before this cutoff are deleted. The comparison is textual,
        // so the cutoff must share the rows' time layout.
        String dayBefore =DateUtils.getDistanceDate(2, -1);
        Logger.e(TAG, "delete cgm data before "+ dayBefore);
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        dao.queryBuilder().where(CgmDataDao.Properties.MeasureTime.lt( dayBefore )).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteCgmDataBySensor(String sensorSN) {
        Logger.e(TAG, "delete cgm data(sensorSN="+sensorSN+")");
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // Removes this sensor's readings for all patients and all data types, uploaded or not.
        dao.queryBuilder().where(CgmDataDao.Properties.CgmSN.eq(sensorSN)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<CgmData> queryCgmData(int patientId, String sensorSN, boolean needAll){
        Logger.e(TAG, "get cgm data(patientId="+patientId+"), sensorSN="+sensorSN+", all="+needAll);
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        QueryBuilder<CgmData> queryBuilder = dao.queryBuilder();
        // Index must be at least 11, value above 0 and type at most 3; without needAll type 3 (the
        // points filled in between readings) is left out.
        queryBuilder.where(CgmDataDao.Properties.PatientId.eq(patientId)
                , CgmDataDao.Properties.Index.ge(11)
                , CgmDataDao.Properties.Value.gt(0)
                , CgmDataDao.Properties.DataType.le(3));
        if(!needAll) {
            queryBuilder.where(CgmDataDao.Properties.DataType.notEq(3));
        }if(!TextUtils.isEmpty(sensorSN)) {
            queryBuilder.where(CgmDataDao.Properties.CgmSN.eq(sensorSN));
        }
        // Newest index first; when nothing matches, greenDAO returns an empty list.
        List<CgmData> cgmDataList =queryBuilder.orderDesc(CgmDataDao.Properties.Index).build().list();
        return cgmDataList;
    }

    public int getLastCgmOffset(int patientId, String sensorSN) {
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // Only rows of type 3 or lower count toward the offset.
        List<CgmData> cgmDatas = dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patientId), CgmDataDao.Properties.CgmSN.eq(sensorSN),
                CgmDataDao.Properties.DataType.le(3)).orderDesc(CgmDataDao.Properties.Index).build().list();
        if(cgmDatas == null || cgmDatas.isEmpty()) {
            Logger.e(TAG, "patient("+patientId+") cgm("+sensorSN+") data is empty in local db");
            return 0;
        }
        Logger.e(TAG, "patient("+patientId+") cgm("+sensorSN+") lastData " + cgmDatas.get(0));
        // Uses the same rule as refreshPatientCgm: newest index 23 gives (23 + 1) * 5 = 120, and
        // no rows gives 0.
        return (cgmDatas.get(0).getIndex()+1) * 5;
    }

    public List<CgmData> queryUnuploadedCgmData(int patientId, String sensorSN) {
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        List<CgmData> cgmDatas = dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patientId)
                , CgmDataDao.Properties.CgmSN.eq(sensorSN)
                , CgmDataDao.Properties.NeedUpload.eq(true)).build().list();
        return cgmDatas;
    }

    public CgmData queryRealtimeCgmData(int patientId,String sensorSN) {
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        QueryBuilder<CgmData> qb = dao.queryBuilder();
        // The or condition is built from the same builder it joins. Among type 5 and 6 rows, the
        // newest measure time (compared as text) comes first.
        List<CgmData> cgmDatas = qb.where(CgmDataDao.Properties.PatientId.eq(patientId), CgmDataDao.Properties.CgmSN.eq(sensorSN)
                , qb.or(CgmDataDao.Properties.DataType.eq(5), CgmDataDao.Properties.DataType.eq(6))).orderDesc(CgmDataDao.Properties.MeasureTime).build().list();

        if(cgmDatas == null || cgmDatas.isEmpty()) {
            Logger.e(TAG, "no realtime cgm data(patientId="+patientId+"), sensorSN="+sensorSN);
            return null;
        }
        Logger.e(TAG, "get realtime cgm data "+ cgmDatas.get(0));
        return cgmDatas.get(0);
    }


    /**
     * 获取所有需要上传的cgm数据
     */
    public List<CgmData> queryNotUploadedCgmData() {
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // Covers every patient and sensor, unlike queryUnuploadedCgmData.
        List<CgmData> cgmDatas = dao.queryBuilder().where(CgmDataDao.Properties.NeedUpload.eq(true)).build().list();
        return cgmDatas;
    }

    public void saveCgmData(List<CgmData> cgmDataList, HSPatientModel patient, int deptId, int interval) {
        if(cgmDataList == null || cgmDataList.isEmpty()) {
            Logger.e(TAG, "save cgm data(empty)");
            return;
        }
        // The batch's SN comes from its first row; assignPatientToData relabels any row with
        // another SN.
        String sensorSN = cgmDataList.get(0).getCgmSN();
        saveCgmDataForSensor(cgmDataList, patient, deptId, sensorSN, interval);
    }

    public void saveCgmDataForSensor(List<CgmData> cgmDataList, HSPatientModel patient, int deptId, String sensorSN, int interval) {
        if(cgmDataList == null || cgmDataList.isEmpty()) {
            Logger.e(TAG, "save cgm data(empty)");
            return;
        }
        if(patient == null) {
            Logger.e(TAG, "save cgm data(no patient)");
            return;
        }
        Logger.e(TAG, "save cgm data(patientId="+patient.getPatientId()+", sensorSN="+sensorSN+")");
        List<Integer> indexes = extractIndexes(cgmDataList);
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        // 按每批500个下标删除旧数据
        int batchSize = 500;
        // Deletes in slices of at most 500 indexes per IN clause. For 1,200 indexes the slices are
        // 0-500, 500-1000 and 1000-1200, and the last one goes through the shorter branch.
        for(int i =0; i < indexes.size(); i=i+batchSize) {
            int end = i+batchSize;
            if(end > indexes.size()){
                dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patient.getPatientId())
                        , CgmDataDao.Properties.CgmSN.eq(sensorSN)
                        , CgmDataDao.Properties.Index.in(indexes.subList(i, indexes.size()))).buildDelete().executeDeleteWithoutDetachingEntities();
            }else {
                dao.queryBuilder().where(CgmDataDao.Properties.PatientId.eq(patient.getPatientId())
                        , CgmDataDao.Properties.CgmSN.eq(sensorSN)
                        , CgmDataDao.Properties.Index.in(indexes.subList(i, i+batchSize))).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        // Tagging happens after the delete and before the upsert, so the new rows are written with
        // their owner and the old rows of those indexes are already gone.
        assignPatientToData(cgmDataList, patient, deptId, sensorSN, interval);
        dao.insertOrReplaceInTx(cgmDataList);
        Logger.e(TAG, "save cgm data end, num="+cgmDataList.size());
        // The SN must be set before the refresh, because refreshPatientCgm queries by the
        // patient's SN.
        patient.setCgmSn(sensorSN);
        refreshPatientCgm(patient, dao);
    }


    public void markCgmDataUploaded(List<CgmData> cgmDataList) {
        // The list must be non-null. The rows are flagged in memory and then written back by key
        // through updateInTx.
        Logger.e(TAG, "update cmg data upload status, num="+cgmDataList.size());
        for(CgmData data : cgmDataList) {
            data.setNeedUpload(false);
        }
        CgmDataDao dao =  DatabaseManager.getInstance(context).getDaoSession().getCgmDataDao();
        dao.updateInTx(cgmDataList);
        EventBus.getDefault().post(new CgmReportUpdateEvent());
        Logger.e(TAG, "update cmg data upload status end");
    }

    @Override
    public List<CgmData> execute(Object... args) {
        // Always returns null; reads go through the named query methods.
        return null;
    }
}
