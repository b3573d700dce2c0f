/*
 * Reads and writes the local greenDAO patient table and tells listeners through EventBus when it
 * changes. Lookups come in three kinds: paged lists filtered by department and by search text or
 * doctor; single patients by id, by CGM serial or as the first row; and patients bound to a CGM.
 * save replaces whole entities through the DAO, while the three update methods write chosen
 * columns of one row straight through SQLiteDatabase, keyed by PATIENT_ID. save and updateCgmInfo
 * put the changed patients in their PatientUpdatedEvent, whereas updateCgmStudy and
 * updateMeasureInfo post the event without them.
 */
package app.data.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSPatientModelDao;

import app.datacenter.BaseRequest;
import app.database.DatabaseManager;
import app.logger.Logger;
import app.event.PatientUpdatedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public class PatientDataHandler extends BaseRequest<List<HSPatientModel>, Object> {

    public static final String TAG = "PatientDataHandler";
    public PatientDataHandler(Context context) {
        super(context);
    }

    @Override
    public void clear(Object... params) {
        Logger.log(TAG, "remove patients start");

       // The params are ignored, and every patient row is removed, whatever its department.
       AbstractDao dao =  DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        dao.deleteAll();

       Logger.log(TAG, "remove patients end");
    }


    public List<HSPatientModel> loadCgmPatients(){
        // Returns every patient with a non-null CgmSn, using the same query and log as
        // listCgmPatients. No order is set, so rows come in whatever order the database returns.
        List<HSPatientModel> modelList = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao().queryBuilder()
                .where(HSPatientModelDao.Properties.CgmSn.isNotNull())
                .build()
                .list();
        int num =0;
        if(modelList != null){
            num = modelList.size();
        }
        Logger.log(TAG, "cgm patient num=" + num);
        return modelList;
    }
    public List<HSPatientModel> listCgmPatients() {
        List<HSPatientModel> list = null;

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        list = dao.queryBuilder()
                .where(HSPatientModelDao.Properties.CgmSn.isNotNull())
                .build()
                .list();

        int num = 0;
        if(list != null) {
            num = list.size();
        }
        Logger.log(TAG, "cgm patient num=" + num);
        return list;
    }

    /**
     * param: pageNum,
     * pageSize,
     * deptId,
     * doctorName,
     * hospitalizedNum,
     * patientName,
     * bedNum,
     * wristbandCode
     * @return list
     */
    @Override
    public List<HSPatientModel> execute(Object... params) {

        Logger.log(TAG, "get patients start");
        List<HSPatientModel> list =new ArrayList<>();
        // All eight params must be present. A null page, size or deptId throws on unboxing, while
        // null strings count as empty.
        int page  =(Integer)params[0];
        int num =(Integer)params[1];
        int deptId =(Integer)params[2];
        String doctor = (String)params[3];
        String hospitalizedNum = (String)params[4];
        String patientName = (String)params[5];
        String bedNum = (String)params[6];
        String wristbandCode=(String)params[7];
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();

        QueryBuilder  builder = dao.queryBuilder();

        // A deptId of -1 means all departments. Any other id matches a patient's own or parent
        // department, as one OR group.
        if(-1 != deptId ) {
            builder = builder.whereOr(HSPatientModelDao.Properties.DeptId.eq(deptId),
                    HSPatientModelDao.Properties.ParentDeptId.eq(deptId));
        }
        // Any search text switches to search mode: results are not paged and the doctor filter is
        // dropped. For example, page 2, num 10 and bedNum "12" returns every bed in the department
        // containing 12, not rows 11 to 20.
        if(!TextUtils.isEmpty(hospitalizedNum) || !TextUtils.isEmpty(patientName) ||
                !TextUtils.isEmpty(bedNum) || !TextUtils.isEmpty(wristbandCode)) {
            if(!TextUtils.isEmpty(bedNum)) {
                // Bed, hospitalization number and name match as substrings through a %…% LIKE, but
                // the wristband code must match exactly. greenDAO ANDs all of them together.
                WhereCondition bn = HSPatientModelDao.Properties.BedNum.like("%"+bedNum+"%");
                builder = builder.where(bn);
            }
            if(!TextUtils.isEmpty(hospitalizedNum)) {
                WhereCondition hn = HSPatientModelDao.Properties.HospitalizedNum.like("%"+hospitalizedNum+"%");
                builder = builder.where(hn);
            }
            if(!TextUtils.isEmpty(patientName)) {
                WhereCondition pn = HSPatientModelDao.Properties.PatientName.like("%"+patientName+"%");
                builder = builder.where(pn);
            }
            if(!TextUtils.isEmpty(wristbandCode)) {
                WhereCondition wn = HSPatientModelDao.Properties.WristbandCode.eq(wristbandCode);
                builder = builder.where(wn);
            }


        } else {
            // Without search text the list is paged from page 1, so page 2 with num 10 starts at
            // offset 10.
            builder = builder.offset((page-1)*num).limit(num);
            if(!TextUtils.isEmpty(doctor)) {
                // A doctor value equal to the fixed label selects patients whose TaskNumber is
                // above 0 instead of matching a name. Any other non-empty value must equal
                // DoctorName exactly.
                WhereCondition doc = ("医嘱患者".equals(doctor)) ?
                        HSPatientModelDao.Properties.TaskNumber.gt(0)
                        :HSPatientModelDao.Properties.DoctorName.eq(doctor);
                builder = builder.where(doc);
            }

        }
        list = builder.list();
        Logger.log(TAG, "get patients(dept=" + deptId + ", doc=" + doctor +
                "), num:" + (list==null ? 0 : list.size()));
        return list;
    }

    public HSPatientModel getPatientById(int patientId) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        WhereCondition patientEq = HSPatientModelDao.Properties.PatientId.eq(patientId);
        // unique returns null when no row has this id, and greenDAO throws a DaoException if more
        // than one does.
        HSPatientModel patient = (HSPatientModel)dao.queryBuilder()
                .where(patientEq)
                .unique();
        Logger.log(TAG, (patient != null)?("get "+patient.simpleInfo()):("no patient="+patientId));
        return patient;
    }

    /**
     * -1 gives the current patient: the first stored one, the patient the CGM reader binds.
     */
    public HSPatientModel getPatient(int patientId) {
        if (-1 != patientId) {
            return getPatientById(patientId);
        }
        // No order is set, so the patient returned is the first row the database gives back. An
        // empty table returns null.
        List<HSPatientModel> list = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao()
                .queryBuilder().limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void delete(HSPatientModel patient) {
        // Deletes by the entity's primary key through the DAO, and posts no event.
        DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao().delete(patient);
    }

    public HSPatientModel getPatientByCgmSn(String cgmSn) {

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        // When several patients share the serial, the first one returned is used and the log shows
        // how many matched. If none match, null is returned without logging.
        List<HSPatientModel> list = dao.queryBuilder().where(HSPatientModelDao.Properties.CgmSn.eq(cgmSn)).build().list();
        if (list.isEmpty()) {
            return null;
        }
        HSPatientModel patient = list.get(0);
        Logger.log(TAG, "cgm("+cgmSn+") "+"patient num="+list.size()+", "+patient.simpleInfo());
        return patient;
    }

    public List<HSPatientModel> loadByDept(int deptId) {
        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        QueryBuilder <HSPatientModel> builder = dao.queryBuilder();

        // Same department rule as execute, but the result is neither paged nor filtered further.
        if(-1 != deptId ) {
            builder = builder.whereOr(HSPatientModelDao.Properties.DeptId.eq(deptId),
                    HSPatientModelDao.Properties.ParentDeptId.eq(deptId));
        }

        List <HSPatientModel> list = builder.list();
        Logger.log(TAG, "get patients(dept=" + deptId + "), num:" + (list==null ? 0 : list.size()));
        return list;
    }

    public List<HSPatientModel> loadPageByDoctor(int page, int num, int deptId, String doctor) {

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();

        List<HSPatientModel> list = null;
        // Same 1-based paging as execute, but the doctor is always an exact DoctorName match, with
        // no special label. Search text plays no part here.
        QueryBuilder builder = dao.queryBuilder().offset((page-1)*num).limit(num);

        if(-1 != deptId ) {
            builder = builder.whereOr(HSPatientModelDao.Properties.DeptId.eq(deptId),
                    HSPatientModelDao.Properties.ParentDeptId.eq(deptId));
        }

        if(!TextUtils.isEmpty(doctor)) {
            WhereCondition doc = HSPatientModelDao.Properties.DoctorName.eq(doctor);
            builder = builder.where(doc);
        }

        list = builder.list();
        Logger.log(TAG, "load patients(dept=" + deptId + "), num:" + (list==null ? 0 : list.size()));
        return list;
    }


    /**
     * save patient
     * param: patients
     * @return true is success
     */
    @Override
    public boolean save(List<HSPatientModel> patients) {
        // insertOrReplaceInTx writes the batch in one transaction and replaces rows that have the
        // same key. Null or empty input writes nothing and posts no event, and true is returned
        // either way.
        if (patients != null && !patients.isEmpty()) {
            Logger.log(TAG, "save patients begin, num:"+patients.size());
            DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao().insertOrReplaceInTx(patients);
            Logger.log(TAG, "save patients end");
        }
        else {
            Logger.log(TAG, "save patients but no data");
        }

        // 患者信息更新了，做下通知
        if (null != patients && patients.size() > 0) {
            PatientUpdatedEvent event = new PatientUpdatedEvent();
            event.setPatients(patients);
            EventBus.getDefault().post(event);
        }


        return true;
    }


    public List<HSPatientModel> loadPageByHospital(int page, int num,int deptId, String hospitalizedNum,
                                                   String wristbandCode) {

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        List<HSPatientModel> list = null;
        // Paged like execute: page 1 with num 20 gives offset 0 and at most 20 rows.
        QueryBuilder builder = dao.queryBuilder().offset((page-1)*num).limit(num);

        if(-1 != deptId ) {
            builder = builder.whereOr(HSPatientModelDao.Properties.DeptId.eq(deptId),
                    HSPatientModelDao.Properties.ParentDeptId.eq(deptId));
        }

        // The hospitalization number takes priority, and the wristband code is used only when it
        // is empty. Both match exactly, not as substrings as in execute.
        if(!TextUtils.isEmpty(hospitalizedNum)) {
            WhereCondition hospitalNum = HSPatientModelDao.Properties.HospitalizedNum.eq(hospitalizedNum);
            builder = builder.where(hospitalNum);
        }else if(!TextUtils.isEmpty(wristbandCode)){
            WhereCondition wristbandCodes = HSPatientModelDao.Properties.WristbandCode.eq(wristbandCode);
            builder = builder.where(wristbandCodes);
        }

        list = builder.list();

        return list;
    }
    public List<HSPatientModel> loadByWristband( int deptId, String wristbandCode) {

        AbstractDao dao = DatabaseManager.getInstance(context).getDaoSession().getHSPatientModelDao();
        List<HSPatientModel> list = null;
        QueryBuilder builder = dao.queryBuilder();

        if(-1 != deptId ) {
            builder = builder.whereOr(HSPatientModelDao.Properties.DeptId.eq(deptId),
                    HSPatientModelDao.Properties.ParentDeptId.eq(deptId));
        }
        // An empty wristband code returns the whole department, unpaged.
        if(!TextUtils.isEmpty(wristbandCode)){
            WhereCondition wristbandCodes = HSPatientModelDao.Properties.WristbandCode.eq(wristbandCode);
            builder = builder.where(wristbandCodes);
        }

        list = builder.list();

        return list;
    }

    /**
     * update patient
     * param: patient
     */
    public void updateCgmInfo(HSPatientModel patient) {
        // Writes straight to the HSPATIENT_MODEL table, so only the columns put below change. The
        // table name and PATIENT_ID column must match the DAO schema.
        SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabase();
        ContentValues contentValues = new ContentValues();
        // glucose
        if (patient.getMeatureValue() != null) {
            Logger.log(TAG, "put glucose value");
            contentValues.put(HSPatientModelDao.Properties.MeatureValue.columnName, patient.getMeatureValue());
            contentValues.put(HSPatientModelDao.Properties.MeasureTime.columnName, patient.getMeasureTime());
            contentValues.put(HSPatientModelDao.Properties.BloodGlucoseType.columnName, patient.getBloodGlucoseType());
        }

        // cgm
        if (patient.getCgmSn() != null) {
            // A null CgmSn leaves the stored serial alone, but the start time, study status and
            // data offset below are written whatever their value.
            contentValues.put(HSPatientModelDao.Properties.CgmSn.columnName, patient.getCgmSn());
        }
        contentValues.put(HSPatientModelDao.Properties.CgmStartTime.columnName, patient.getCgmStartTime());
        contentValues.put(HSPatientModelDao.Properties.CgmStudyStatus.columnName, patient.getCgmStudyStatus());
        contentValues.put(HSPatientModelDao.Properties.CgmDataOffset.columnName, patient.getCgmDataOffset());

        // recordNum is the number of rows changed. 0 means no row has this PatientId, and the
        // event is still posted.
        long recordNum = db.update("HSPATIENT_MODEL",
                contentValues,
                "PATIENT_ID=?",
                new String[] {String.valueOf(patient.getPatientId())});

        Logger.log(TAG, "update patient("+patient.getPatientName()+") cgm info: " + recordNum);

        // 患者信息更新了，做下通知
        PatientUpdatedEvent event = new PatientUpdatedEvent();
        // The event carries only the patient object passed in, not a row reloaded from the table.
        List<HSPatientModel> ps = new ArrayList<>();
        ps.add(patient);
        event.setPatients(ps);
        EventBus.getDefault().post(event);
    }

    public void updateCgmStudy(HSPatientModel patient) {
        SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabase();
        ContentValues contentValues = new ContentValues();

        // Unlike updateCgmInfo, every column is written unconditionally, so null fields on the
        // patient clear the stored values, CgmSn included.
        contentValues.put(HSPatientModelDao.Properties.CgmSn.columnName, patient.getCgmSn());
        contentValues.put(HSPatientModelDao.Properties.CgmStartTime.columnName, patient.getCgmStartTime());
        contentValues.put(HSPatientModelDao.Properties.CgmStudyStatus.columnName, patient.getCgmStudyStatus());
        contentValues.put(HSPatientModelDao.Properties.MeatureValue.columnName, patient.getMeatureValue());
        contentValues.put(HSPatientModelDao.Properties.MeasureTime.columnName, patient.getMeasureTime());
        contentValues.put(HSPatientModelDao.Properties.BloodGlucoseType.columnName, patient.getBloodGlucoseType());
        contentValues.put(HSPatientModelDao.Properties.MeasurePeriod.columnName,patient.getMeasurePeriod());
        contentValues.put(HSPatientModelDao.Properties.MeasurePeriodName.columnName,patient.getMeasurePeriodName());
        contentValues.put(HSPatientModelDao.Properties.CgmDataOffset.columnName, patient.getCgmDataOffset());

        long recordNum = db.update("HSPATIENT_MODEL",
                contentValues,
                "PATIENT_ID=?",
                new String[] {String.valueOf(patient.getPatientId())});

        Logger.log(TAG, "update patient("+patient.getPatientName()+") cgm study info: " + recordNum);

        // 患者信息更新了，做下通知
        PatientUpdatedEvent event = new PatientUpdatedEvent();
        // This event has no patient list set, so listeners get no changed patients from it.
        EventBus.getDefault().post(event);
    }

    /**
     * update patient
     * param: patient
     */
    public void updateMeasureInfo(HSPatientModel patient) {
        SQLiteDatabase db = DatabaseManager.getInstance(context).getDatabase();
        ContentValues contentValues = new ContentValues();

            // Only these five measurement columns change, and each is written as given, nulls
            // included.
            contentValues.put(HSPatientModelDao.Properties.BloodGlucoseType.columnName, patient.getBloodGlucoseType());
            contentValues.put(HSPatientModelDao.Properties.MeasureTime.columnName, patient.getMeasureTime());
            contentValues.put(HSPatientModelDao.Properties.MeasurePeriod.columnName,patient.getMeasurePeriod());
            contentValues.put(HSPatientModelDao.Properties.MeatureValue.columnName, patient.getMeatureValue());
            contentValues.put(HSPatientModelDao.Properties.MeasurePeriodName.columnName,patient.getMeasurePeriodName());

        long recordNum = db.update("HSPATIENT_MODEL",
                contentValues,
                "PATIENT_ID=?",
                new String[] {String.valueOf(patient.getPatientId())});

        // The logged count is 0 when no row has this PatientId; the event below is posted
        // regardless.
        Logger.log(TAG, "update patient: " + recordNum);

        // 患者信息更新了，做下通知
        PatientUpdatedEvent event = new PatientUpdatedEvent();
        EventBus.getDefault().post(event);
    }

}
