/*
 * Maps HSGlucoseDataModel entities to and from rows of the HSGLUCOSE_DATA_MODEL SQLite table for
 * greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the parameter
 * positions in both bindValues overloads and the cursor offsets in both readEntity methods all
 * follow the same 28-column order. An entity is written at position ordinal + 1 and read back at
 * cursor offset + ordinal. The autoincrement "_id" column backs localId, which is the entity key
 * used by readKey, getKey, hasKey and updateKeyAfterInsert. Adding, removing or moving a column
 * means changing every one of these together.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type is the localId row id, not the separate id field.
 */
public class HSGlucoseDataModelDao extends AbstractDao<HSGlucoseDataModel, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HSGLUCOSE_DATA_MODEL";

    /**
     * Properties of entity HSGlucoseDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalId is the only property flagged as primary key, so greenDAO identifies rows through
         * the "_id" column rather than through Id.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * Id is an ordinary nullable INTEGER column and plays no part in key handling.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property MobileNo = new Property(2, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property BedNum = new Property(4, String.class, "bedNum", false, "BED_NUM");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property MeasureStatus = new Property(6, String.class, "measureStatus", false, "MEASURE_STATUS");
        public final static Property AbnormalResult = new Property(7, String.class, "abnormalResult", false, "ABNORMAL_RESULT");
        public final static Property EquipmentSn = new Property(8, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property OtherRemark = new Property(9, String.class, "otherRemark", false, "OTHER_REMARK");
        public final static Property PatientId = new Property(10, String.class, "patientId", false, "PATIENT_ID");
        /**
         * Boxed Double, stored as REAL, so a missing reading stays null instead of becoming 0.0.
         */
        public final static Property MeatureValue = new Property(11, Double.class, "meatureValue", false, "MEATURE_VALUE");
        public final static Property MeasureTime = new Property(12, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property MeasurePeriod = new Property(13, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static Property MeasurePeriodName = new Property(14, String.class, "measurePeriodName", false, "MEASURE_PERIOD_NAME");
        public final static Property Remark = new Property(15, String.class, "remark", false, "REMARK");
        public final static Property Type = new Property(16, String.class, "type", false, "TYPE");
        public final static Property DataSource = new Property(17, String.class, "dataSource", false, "DATA_SOURCE");
        /**
         * Primitive int, matching the NOT NULL column; it always has a value and is bound without
         * a null check.
         */
        public final static Property TaskId = new Property(18, int.class, "taskId", false, "TASK_ID");
        public final static Property UploadStatus = new Property(19, int.class, "UploadStatus", false, "UPLOAD_STATUS");
        public final static Property LoginName = new Property(20, String.class, "loginName", false, "LOGIN_NAME");
        /**
         * Boxed Integer, unlike the primitive TaskId, UploadStatus and DeptId, so this column may
         * hold NULL.
         */
        public final static Property ClickReasonType = new Property(21, Integer.class, "clickReasonType", false, "CLICK_REASON_TYPE");
        public final static Property ClickReason = new Property(22, String.class, "clickReason", false, "CLICK_REASON");
        public final static Property Manufacture = new Property(23, String.class, "manufacture", false, "MANUFACTURE");
        public final static Property HisTaskId = new Property(24, String.class, "hisTaskId", false, "HIS_TASK_ID");
        public final static Property Manufactor = new Property(25, String.class, "manufactor", false, "MANUFACTOR");
        public final static Property DeptId = new Property(26, int.class, "deptId", false, "DEPT_ID");
        public final static Property ResurveyTime = new Property(27, String.class, "resurveyTime", false, "RESURVEY_TIME");
    }

    /**
     * Builds the DAO from its config alone, without a session.
     */
    public HSGlucoseDataModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession to AbstractDao together with the config.
     */
    public HSGlucoseDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating an already present table is skipped instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must equal the Properties ordinals, because binding and reading go by
        // position. Only TASK_ID, UPLOAD_STATUS and DEPT_ID are NOT NULL, matching the three
        // primitive int properties.
        db.execSQL("CREATE TABLE " + constraint + "\"HSGLUCOSE_DATA_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER," + // 1: id
                "\"MOBILE_NO\" TEXT," + // 2: mobileNo
                "\"NAME\" TEXT," + // 3: name
                "\"BED_NUM\" TEXT," + // 4: bedNum
                "\"STATUS\" TEXT," + // 5: status
                "\"MEASURE_STATUS\" TEXT," + // 6: measureStatus
                "\"ABNORMAL_RESULT\" TEXT," + // 7: abnormalResult
                "\"EQUIPMENT_SN\" TEXT," + // 8: equipmentSn
                "\"OTHER_REMARK\" TEXT," + // 9: otherRemark
                "\"PATIENT_ID\" TEXT," + // 10: patientId
                "\"MEATURE_VALUE\" REAL," + // 11: meatureValue
                "\"MEASURE_TIME\" TEXT," + // 12: measureTime
                "\"MEASURE_PERIOD\" TEXT," + // 13: measurePeriod
                "\"MEASURE_PERIOD_NAME\" TEXT," + // 14: measurePeriodName
                "\"REMARK\" TEXT," + // 15: remark
                "\"TYPE\" TEXT," + // 16: type
                "\"DATA_SOURCE\" TEXT," + // 17: dataSource
                "\"TASK_ID\" INTEGER NOT NULL ," + // 18: taskId
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 19: UploadStatus
                "\"LOGIN_NAME\" TEXT," + // 20: loginName
                "\"CLICK_REASON_TYPE\" INTEGER," + // 21: clickReasonType
                "\"CLICK_REASON\" TEXT," + // 22: clickReason
                "\"MANUFACTURE\" TEXT," + // 23: manufacture
                "\"HIS_TASK_ID\" TEXT," + // 24: hisTaskId
                "\"MANUFACTOR\" TEXT," + // 25: manufactor
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 26: deptId
                "\"RESURVEY_TIME\" TEXT);"); // 27: resurveyTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSGLUCOSE_DATA_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, HSGlucoseDataModel entity) {
        // Null fields are skipped rather than bound, so clearing first keeps values bound by an
        // earlier entity on this statement from leaking in. Cleared parameters are written as
        // NULL.
        stmt.clearBindings();
 
        // A null localId leaves parameter 1 unbound, so NULL goes into the INTEGER PRIMARY KEY
        // AUTOINCREMENT column and SQLite assigns a new row id.
        Long localId = entity.getLocalId();
        if (localId != null) {
            // Parameter positions are 1-based and equal the ordinal plus one, so localId (ordinal
            // 0) binds at 1.
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(3, mobileNo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(5, bedNum);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String measureStatus = entity.getMeasureStatus();
        if (measureStatus != null) {
            stmt.bindString(7, measureStatus);
        }
 
        String abnormalResult = entity.getAbnormalResult();
        if (abnormalResult != null) {
            stmt.bindString(8, abnormalResult);
        }
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(9, equipmentSn);
        }
 
        String otherRemark = entity.getOtherRemark();
        if (otherRemark != null) {
            stmt.bindString(10, otherRemark);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(11, patientId);
        }
 
        // meatureValue is ordinal 11, so it binds at position 12 as a double.
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(12, meatureValue);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(13, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(14, measurePeriod);
        }
 
        String measurePeriodName = entity.getMeasurePeriodName();
        if (measurePeriodName != null) {
            stmt.bindString(15, measurePeriodName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
 
        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(18, dataSource);
        }
        // taskId and uploadStatus are primitive ints, so they are bound unconditionally and
        // widened to long, at positions 19 and 20 for ordinals 18 and 19.
        stmt.bindLong(19, entity.getTaskId());
        stmt.bindLong(20, entity.getUploadStatus());
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(21, loginName);
        }
 
        Integer clickReasonType = entity.getClickReasonType();
        if (clickReasonType != null) {
            // The Integer is unboxed and widened to long, because SQLite binding has no separate
            // int call.
            stmt.bindLong(22, clickReasonType);
        }
 
        String clickReason = entity.getClickReason();
        if (clickReason != null) {
            stmt.bindString(23, clickReason);
        }
 
        String manufacture = entity.getManufacture();
        if (manufacture != null) {
            stmt.bindString(24, manufacture);
        }
 
        String hisTaskId = entity.getHisTaskId();
        if (hisTaskId != null) {
            stmt.bindString(25, hisTaskId);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(26, manufactor);
        }
        // deptId is the third primitive field and is always bound, at position 27 for ordinal 26.
        stmt.bindLong(27, entity.getDeptId());
 
        String resurveyTime = entity.getResurveyTime();
        if (resurveyTime != null) {
            // resurveyTime is the last of the 28 parameters, which matches the 28 table columns.
            stmt.bindString(28, resurveyTime);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSGlucoseDataModel entity) {
        // This overload, for Android's SQLiteStatement, binds the same values at the same
        // positions as the DatabaseStatement version. Any change to one must be copied to the
        // other.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(3, mobileNo);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(5, bedNum);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String measureStatus = entity.getMeasureStatus();
        if (measureStatus != null) {
            stmt.bindString(7, measureStatus);
        }
 
        String abnormalResult = entity.getAbnormalResult();
        if (abnormalResult != null) {
            stmt.bindString(8, abnormalResult);
        }
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(9, equipmentSn);
        }
 
        String otherRemark = entity.getOtherRemark();
        if (otherRemark != null) {
            stmt.bindString(10, otherRemark);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(11, patientId);
        }
 
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(12, meatureValue);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(13, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(14, measurePeriod);
        }
 
        String measurePeriodName = entity.getMeasurePeriodName();
        if (measurePeriodName != null) {
            stmt.bindString(15, measurePeriodName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
 
        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(18, dataSource);
        }
        stmt.bindLong(19, entity.getTaskId());
        stmt.bindLong(20, entity.getUploadStatus());
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(21, loginName);
        }
 
        Integer clickReasonType = entity.getClickReasonType();
        if (clickReasonType != null) {
            stmt.bindLong(22, clickReasonType);
        }
 
        String clickReason = entity.getClickReason();
        if (clickReason != null) {
            stmt.bindString(23, clickReason);
        }
 
        String manufacture = entity.getManufacture();
        if (manufacture != null) {
            stmt.bindString(24, manufacture);
        }
 
        String hisTaskId = entity.getHisTaskId();
        if (hisTaskId != null) {
            stmt.bindString(25, hisTaskId);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(26, manufactor);
        }
        stmt.bindLong(27, entity.getDeptId());
 
        String resurveyTime = entity.getResurveyTime();
        if (resurveyTime != null) {
            stmt.bindString(28, resurveyTime);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing entity in place through the
        // three-argument readEntity.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, "_id" at offset + 0. A NULL there yields
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public HSGlucoseDataModel readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start part-way through a wider cursor row. For
        // example, with offset 5, localId is read from column 5 and resurveyTime from column 32.
        // Arguments are passed in ordinal order.
        HSGlucoseDataModel entity = new HSGlucoseDataModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobileNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bedNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // measureStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // abnormalResult
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // equipmentSn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // otherRemark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // patientId
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // meatureValue
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // measureTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // measurePeriod
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // measurePeriodName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // remark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dataSource
            cursor.getInt(offset + 18), // taskId
            cursor.getInt(offset + 19), // UploadStatus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // loginName
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // clickReasonType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // clickReason
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // manufacture
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // hisTaskId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // manufactor
            cursor.getInt(offset + 26), // deptId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // resurveyTime
        );
        // Returns a new instance. The other readEntity overload fills an existing one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HSGlucoseDataModel entity, int offset) {
        // Fills the given instance from the same column positions as the constructing overload.
        // taskId, uploadStatus and deptId are read with getInt and no null test, because their
        // columns are NOT NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMobileNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBedNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeasureStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAbnormalResult(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEquipmentSn(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOtherRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPatientId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMeatureValue(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setMeasureTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMeasurePeriod(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMeasurePeriodName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDataSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTaskId(cursor.getInt(offset + 18));
        entity.setUploadStatus(cursor.getInt(offset + 19));
        entity.setLoginName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setClickReasonType(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setClickReason(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setManufacture(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHisTaskId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setManufactor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDeptId(cursor.getInt(offset + 26));
        entity.setResurveyTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HSGlucoseDataModel entity, long rowId) {
        // The row id SQLite returned from the insert becomes the entity's localId, so the entity
        // holds its key from then on. The same value is returned as the key.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HSGlucoseDataModel entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HSGlucoseDataModel entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity. An entity not yet inserted has a null localId and reports false.
        return entity.getLocalId() != null;
    }

}
