/*
 * Maps HSPatientModel objects to rows of the HSPATIENT_MODEL SQLite table through greenDAO's
 * AbstractDao, with the Long localId stored in the _id column as the key. createTable and
 * dropTable manage the table itself. The two bindValues methods copy an entity's 24 values into
 * statement parameters for writing. The readKey and readEntity methods copy a cursor row back. All
 * of them, and the Properties list, depend on one shared column order: the value at position i is
 * column i in the CREATE statement, parameter i+1 when binding, and cursor index offset+i when
 * reading. Reordering or adding a column means changing every one of these places together.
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
 * The Long key type matches the nullable localId, which stays null until the row has been inserted
 * and given an id.
 */
public class HSPatientModelDao extends AbstractDao<HSPatientModel, Long>{

    /**
     * The CREATE and DROP statements below spell the table name out literally instead of using
     * this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "HSPATIENT_MODEL";
    
    public HSPatientModelDao(DaoConfig config) {
        super(config);
    }
    
    public HSPatientModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are exactly the ones backed by primitive int values, which
        // bindValues always binds; every other column takes NULL when the entity's object field is
        // null. PATIENT_ID is UNIQUE, so a plain insert that repeats a stored patientId fails with
        // a constraint error. _id is AUTOINCREMENT, so SQLite picks the key whenever none is
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"HSPATIENT_MODEL\" (" + //
        		"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
        		"\"PATIENT_ID\" INTEGER NOT NULL UNIQUE ," + // 1: patientId
        		"\"PATIENT_NAME\" TEXT," + // 2: patientName
        		"\"BED_NUM\" TEXT," + // 3: bedNum
        		"\"DOCTOR_ID\" INTEGER NOT NULL ," + // 4: doctorId
        		"\"DOCTOR_NAME\" TEXT," + // 5: doctorName
        		"\"MEATURE_VALUE\" REAL," + // 6: meatureValue
        		"\"BLOOD_GLUCOSE_TYPE\" INTEGER NOT NULL ," + // 7: bloodGlucoseType
        		"\"MEASURE_TIME\" TEXT," + // 8: measureTime
        		"\"MEASURE_PERIOD\" TEXT," + // 9: measurePeriod
        		"\"WRISTBAND_CODE\" TEXT," + // 10: wristbandCode
        		"\"HOSPITALIZED_NUM\" TEXT," + // 11: hospitalizedNum
        		"\"DEPT_NAME\" TEXT," + // 12: deptName
        		"\"PARENT_DEPT_ID\" INTEGER NOT NULL ," + // 13: parentDeptId
        		"\"DEPT_ID\" TEXT," + // 14: deptId
        		"\"MEASURE_PERIOD_NAME\" TEXT," + // 15: measurePeriodName
        		"\"ADVICE_NAME\" TEXT," + // 16: adviceName
        		"\"TASK_NUMBER\" INTEGER NOT NULL ," + // 17: taskNumber
        		"\"BIRTH\" TEXT," + // 18: birth
        		"\"AGE\" INTEGER," + // 19: age
        		"\"CGM_SN\" TEXT," + // 20: cgmSn
        		"\"CGM_START_TIME\" TEXT," + // 21: cgmStartTime
        		"\"CGM_STUDY_STATUS\" INTEGER NOT NULL ," + // 22: cgmStudyStatus
        		"\"CGM_DATA_OFFSET\" INTEGER NOT NULL );"); // 23: cgmDataOffset
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSPATIENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that update operations are allowed for this entity.
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSPatientModel entity) {
        // The statement can be reused across entities, and null fields below are skipped rather
        // than bound. Without this reset, a value left over from the previous entity would be
        // written in their place. After clearing, any parameter left unbound is NULL.
        stmt.clearBindings();
 
        // A null localId leaves parameter 1 unbound, so _id receives NULL and SQLite assigns the
        // next AUTOINCREMENT value; updateKeyAfterInsert then copies it back into the entity.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // Primitive values are bound unconditionally, which keeps the NOT NULL columns filled; an
        // int the caller never set is written as 0.
        stmt.bindLong(2, entity.getPatientId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(3, patientName);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(4, bedNum);
        }
        stmt.bindLong(5, entity.getDoctorId());
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(6, doctorName);
        }
 
        // A Double rather than a double, so a missing value is stored as NULL rather than 0.0.
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(7, meatureValue);
        }
        stmt.bindLong(8, entity.getBloodGlucoseType());
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(9, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(10, measurePeriod);
        }
 
        String wristbandCode = entity.getWristbandCode();
        if (wristbandCode != null) {
            stmt.bindString(11, wristbandCode);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(12, hospitalizedNum);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(13, deptName);
        }
        stmt.bindLong(14, entity.getParentDeptId());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(15, deptId);
        }
 
        String measurePeriodName = entity.getMeasurePeriodName();
        if (measurePeriodName != null) {
            stmt.bindString(16, measurePeriodName);
        }
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(17, adviceName);
        }
        stmt.bindLong(18, entity.getTaskNumber());
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(19, birth);
        }
 
        // The nullable Integer age widens to long for binding; unlike the int-backed columns, AGE
        // has no NOT NULL.
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(20, age);
        }
 
        String cgmSn = entity.getCgmSn();
        if (cgmSn != null) {
            stmt.bindString(21, cgmSn);
        }
 
        String cgmStartTime = entity.getCgmStartTime();
        if (cgmStartTime != null) {
            stmt.bindString(22, cgmStartTime);
        }
        // The last two parameters, 23 and 24, carry property ordinals 22 and 23. Throughout this
        // method the bind index is the property ordinal plus one; for example, deptId has ordinal
        // 14 and is bound at 15.
        stmt.bindLong(23, entity.getCgmStudyStatus());
        stmt.bindLong(24, entity.getCgmDataOffset());
    }

    /**
     * Performs the same binding as the SQLiteStatement overload, but through greenDAO's
     * DatabaseStatement wrapper. The two overloads must be edited in step, or rows would be
     * written differently depending on which statement type the base class hands in.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HSPatientModel entity) {
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getPatientId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(3, patientName);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(4, bedNum);
        }
        stmt.bindLong(5, entity.getDoctorId());
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(6, doctorName);
        }
 
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(7, meatureValue);
        }
        stmt.bindLong(8, entity.getBloodGlucoseType());
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(9, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(10, measurePeriod);
        }
 
        String wristbandCode = entity.getWristbandCode();
        if (wristbandCode != null) {
            stmt.bindString(11, wristbandCode);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(12, hospitalizedNum);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(13, deptName);
        }
        stmt.bindLong(14, entity.getParentDeptId());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(15, deptId);
        }
 
        String measurePeriodName = entity.getMeasurePeriodName();
        if (measurePeriodName != null) {
            stmt.bindString(16, measurePeriodName);
        }
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(17, adviceName);
        }
        stmt.bindLong(18, entity.getTaskNumber());
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(19, birth);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(20, age);
        }
 
        String cgmSn = entity.getCgmSn();
        if (cgmSn != null) {
            stmt.bindString(21, cgmSn);
        }
 
        String cgmStartTime = entity.getCgmStartTime();
        if (cgmStartTime != null) {
            stmt.bindString(22, cgmStartTime);
        }
        stmt.bindLong(23, entity.getCgmStudyStatus());
        stmt.bindLong(24, entity.getCgmDataOffset());
    }

    /**
     * Receives the row id SQLite produced for the insert. Because _id is an INTEGER PRIMARY KEY,
     * that row id is the key, so it is stored in localId and returned. For example, an entity
     * inserted with localId null that lands at rowId 7 ends up with localId 7.
     */
    @Override
    public final Long updateKeyAfterInsert(HSPatientModel entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column at offset + 0. The isNull check makes a NULL _id come back as null
     * instead of the 0 that getLong could give.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor index of this entity's _id column, so the same code can read rows whose
     * columns start further into a wider result. Each value is read at offset plus its property
     * ordinal; for example, wristbandCode is read at offset + 10.
     */
    @Override
    public HSPatientModel readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because the cursor getters may return 0
        // for NULL and a missing age or measurement would then look like a real value. NOT NULL
        // columns are read directly. The argument order must match HSPatientModel's constructor
        // parameter order.
        HSPatientModel entity = new HSPatientModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // patientId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // patientName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bedNum
            cursor.getInt(offset + 4), // doctorId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // doctorName
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // meatureValue
            cursor.getInt(offset + 7), // bloodGlucoseType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // measureTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // measurePeriod
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // wristbandCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hospitalizedNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deptName
            cursor.getInt(offset + 13), // parentDeptId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deptId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // measurePeriodName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // adviceName
            cursor.getInt(offset + 17), // taskNumber
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // birth
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // age
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // cgmSn
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cgmStartTime
            cursor.getInt(offset + 22), // cgmStudyStatus
            cursor.getInt(offset + 23) // cgmDataOffset
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place instead of building a new one, using the same offsets
     * and null handling as the constructor-based readEntity above; the two methods must change
     * together.
     */
    @Override
    public void readEntity(Cursor cursor, HSPatientModel entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientId(cursor.getInt(offset + 1));
        entity.setPatientName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBedNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDoctorId(cursor.getInt(offset + 4));
        entity.setDoctorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeatureValue(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setBloodGlucoseType(cursor.getInt(offset + 7));
        entity.setMeasureTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMeasurePeriod(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWristbandCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHospitalizedNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeptName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setParentDeptId(cursor.getInt(offset + 13));
        entity.setDeptId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMeasurePeriodName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAdviceName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTaskNumber(cursor.getInt(offset + 17));
        entity.setBirth(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAge(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCgmSn(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCgmStartTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCgmStudyStatus(cursor.getInt(offset + 22));
        entity.setCgmDataOffset(cursor.getInt(offset + 23));
     }
    
    /**
     * A null entity returns null here instead of throwing.
     */
    @Override
    public Long getKey(HSPatientModel entity) {
        return entity != null ? entity.getLocalId() : null;
    }

    /**
     * Requires a non-null entity. Returns true once localId is set, either by the caller or by
     * updateKeyAfterInsert after an insert.
     */
    @Override
    public boolean hasKey(HSPatientModel entity) {
        return entity.getLocalId() != null;
    }

    /** Properties of entity HSPatientModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal must equal the column's position in the CREATE statement and its cursor offset
         * in readEntity. LocalId is the only property flagged as the primary key.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property PatientId = new Property(1, int.class, "patientId", false, "PATIENT_ID");
        public final static Property PatientName = new Property(2, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property BedNum = new Property(3, String.class, "bedNum", false, "BED_NUM");
        public final static Property DoctorId = new Property(4, int.class, "doctorId", false, "DOCTOR_ID");
        public final static Property DoctorName = new Property(5, String.class, "doctorName", false, "DOCTOR_NAME");
        public final static Property MeatureValue = new Property(6, Double.class, "meatureValue", false, "MEATURE_VALUE");
        public final static Property BloodGlucoseType = new Property(7, int.class, "bloodGlucoseType", false, "BLOOD_GLUCOSE_TYPE");
        public final static Property MeasureTime = new Property(8, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property MeasurePeriod = new Property(9, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static Property WristbandCode = new Property(10, String.class, "wristbandCode", false, "WRISTBAND_CODE");
        public final static Property HospitalizedNum = new Property(11, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
        public final static Property DeptName = new Property(12, String.class, "deptName", false, "DEPT_NAME");
        public final static Property ParentDeptId = new Property(13, int.class, "parentDeptId", false, "PARENT_DEPT_ID");
        public final static Property DeptId = new Property(14, String.class, "deptId", false, "DEPT_ID");
        public final static Property MeasurePeriodName = new Property(15, String.class, "measurePeriodName", false, "MEASURE_PERIOD_NAME");
        public final static Property AdviceName = new Property(16, String.class, "adviceName", false, "ADVICE_NAME");
        public final static Property TaskNumber = new Property(17, int.class, "taskNumber", false, "TASK_NUMBER");
        public final static Property Birth = new Property(18, String.class, "birth", false, "BIRTH");
        public final static Property Age = new Property(19, Integer.class, "age", false, "AGE");
        public final static Property CgmSn = new Property(20, String.class, "cgmSn", false, "CGM_SN");
        public final static Property CgmStartTime = new Property(21, String.class, "cgmStartTime", false, "CGM_START_TIME");
        public final static Property CgmStudyStatus = new Property(22, int.class, "cgmStudyStatus", false, "CGM_STUDY_STATUS");
        /**
         * Ordinal 23 is the last column, so one entity's columns in a cursor run from offset to
         * offset + 23.
         */
        public final static Property CgmDataOffset = new Property(23, int.class, "cgmDataOffset", false, "CGM_DATA_OFFSET");
    };

}
