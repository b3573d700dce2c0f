/*
 * Maps HSPatientInfoModel to the HSPATIENT_INFO_MODEL SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity's fifteen fields into
 * statement parameters 1 to 15, and the two readEntity methods turn cursor columns offset to
 * offset+14 back into fields. Column order is repeated four times, in Properties, the CREATE TABLE
 * text, the bind indexes and the cursor reads, and all four must agree. The key type is Void, so
 * this DAO has no primary key to look up, return or assign after an insert.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

public class HSPatientInfoModelDao extends org.greenrobot.greendao.AbstractDao<HSPatientInfoModel, Void> {

    public static final String TABLENAME = "HSPATIENT_INFO_MODEL";

    /**
     * Properties of entity HSPatientInfoModel, for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is column n of CREATE TABLE, bind parameter n+1 and cursor column offset+n;
         * for example DoctorId is ordinal 9, bound at index 10 and read from offset+9. The false
         * argument marks none of these as a primary key.
         */
        public final static org.greenrobot.greendao.Property PatientId = new org.greenrobot.greendao.Property(0, int.class, "patientId", false, "PATIENT_ID");
        public final static org.greenrobot.greendao.Property PatientName = new org.greenrobot.greendao.Property(1, String.class, "patientName", false, "PATIENT_NAME");
        public final static org.greenrobot.greendao.Property Sex = new org.greenrobot.greendao.Property(2, String.class, "sex", false, "SEX");
        public final static org.greenrobot.greendao.Property HospitalizedNum = new org.greenrobot.greendao.Property(3, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
        public final static org.greenrobot.greendao.Property Birth = new org.greenrobot.greendao.Property(4, String.class, "birth", false, "BIRTH");
        public final static org.greenrobot.greendao.Property HospitalizedDate = new org.greenrobot.greendao.Property(5, String.class, "hospitalizedDate", false, "HOSPITALIZED_DATE");
        public final static org.greenrobot.greendao.Property WristbandCode = new org.greenrobot.greendao.Property(6, String.class, "wristbandCode", false, "WRISTBAND_CODE");
        public final static org.greenrobot.greendao.Property DeptId = new org.greenrobot.greendao.Property(7, String.class, "deptId", false, "DEPT_ID");
        public final static org.greenrobot.greendao.Property BedNum = new org.greenrobot.greendao.Property(8, String.class, "bedNum", false, "BED_NUM");
        public final static org.greenrobot.greendao.Property DoctorId = new org.greenrobot.greendao.Property(9, int.class, "doctorId", false, "DOCTOR_ID");
        public final static org.greenrobot.greendao.Property DoctorName = new org.greenrobot.greendao.Property(10, String.class, "doctorName", false, "DOCTOR_NAME");
        public final static org.greenrobot.greendao.Property Mobile = new org.greenrobot.greendao.Property(11, String.class, "mobile", false, "MOBILE");
        public final static org.greenrobot.greendao.Property HospitalizedType = new org.greenrobot.greendao.Property(12, String.class, "hospitalizedType", false, "HOSPITALIZED_TYPE");
        public final static org.greenrobot.greendao.Property Age = new org.greenrobot.greendao.Property(13, String.class, "age", false, "AGE");
        public final static org.greenrobot.greendao.Property DeptName = new org.greenrobot.greendao.Property(14, String.class, "deptName", false, "DEPT_NAME");
    }


    public HSPatientInfoModelDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public HSPatientInfoModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // ifNotExists true makes a repeated call harmless; with false, a second creation fails in
        // SQLite because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSPATIENT_INFO_MODEL\" (" + //
                "\"PATIENT_ID\" INTEGER NOT NULL UNIQUE ," + // 0: patientId
                "\"PATIENT_NAME\" TEXT," + // 1: patientName
                "\"SEX\" TEXT," + // 2: sex
                "\"HOSPITALIZED_NUM\" TEXT," + // 3: hospitalizedNum
                "\"BIRTH\" TEXT," + // 4: birth
                "\"HOSPITALIZED_DATE\" TEXT," + // 5: hospitalizedDate
                "\"WRISTBAND_CODE\" TEXT," + // 6: wristbandCode
                "\"DEPT_ID\" TEXT," + // 7: deptId
                "\"BED_NUM\" TEXT," + // 8: bedNum
                "\"DOCTOR_ID\" INTEGER NOT NULL ," + // 9: doctorId
                "\"DOCTOR_NAME\" TEXT," + // 10: doctorName
                "\"MOBILE\" TEXT," + // 11: mobile
                "\"HOSPITALIZED_TYPE\" TEXT," + // 12: hospitalizedType
                "\"AGE\" TEXT," + // 13: age
                "\"DEPT_NAME\" TEXT);"); // 14: deptName
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // ifExists true skips quietly when the table is absent; without it, dropping a missing
        // table is an SQLite error. Dropping removes every stored patient row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSPATIENT_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSPatientInfoModel entity) {
        // Clear first because the statement may be reused: null string fields are not bound below,
        // and only clearing makes them NULL instead of the previous entity's value.
        stmt.clearBindings();
        // The two int fields are bound unconditionally, since a primitive has no null case and
        // their columns are NOT NULL.
        stmt.bindLong(1, entity.getPatientId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(2, patientName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        // Strings are bound only when non-null; for example a record with no wristbandCode leaves
        // parameter 7 unbound, and after clearBindings it is stored as NULL.
        if (hospitalizedNum != null) {
            stmt.bindString(4, hospitalizedNum);
        }
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(5, birth);
        }
 
        String hospitalizedDate = entity.getHospitalizedDate();
        if (hospitalizedDate != null) {
            stmt.bindString(6, hospitalizedDate);
        }
 
        String wristbandCode = entity.getWristbandCode();
        if (wristbandCode != null) {
            stmt.bindString(7, wristbandCode);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(8, deptId);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(9, bedNum);
        }
        // Index 10 is doctorId, ordinal 9, sitting between bedNum at 9 and doctorName at 11;
        // shifting any column means renumbering every later bind.
        stmt.bindLong(10, entity.getDoctorId());
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(11, doctorName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(12, mobile);
        }
 
        String hospitalizedType = entity.getHospitalizedType();
        if (hospitalizedType != null) {
            stmt.bindString(13, hospitalizedType);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(14, age);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(15, deptName);
        }
    }

    @Override
    public final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, HSPatientInfoModel entity) {
        // Mirror of the SQLiteStatement overload for greenDAO's own statement type; any change to
        // indexes or null handling must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPatientId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(2, patientName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(4, hospitalizedNum);
        }
 
        String birth = entity.getBirth();
        if (birth != null) {
            stmt.bindString(5, birth);
        }
 
        String hospitalizedDate = entity.getHospitalizedDate();
        if (hospitalizedDate != null) {
            stmt.bindString(6, hospitalizedDate);
        }
 
        String wristbandCode = entity.getWristbandCode();
        if (wristbandCode != null) {
            stmt.bindString(7, wristbandCode);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(8, deptId);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(9, bedNum);
        }
        stmt.bindLong(10, entity.getDoctorId());
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(11, doctorName);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(12, mobile);
        }
 
        String hospitalizedType = entity.getHospitalizedType();
        if (hospitalizedType != null) {
            stmt.bindString(13, hospitalizedType);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(14, age);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(15, deptName);
        }
    }

    @Override
    public Void getKey(HSPatientInfoModel entity) {
        // No key column exists, so there is no key to return; hasKey is likewise false.
        return null;
    }

    @Override
    public boolean hasKey(HSPatientInfoModel entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity by passing columns positionally to the fifteen-argument constructor;
     * offset is where this entity's first column sits in the row, so with offset 3 patientId comes
     * from column 3 and deptName from column 17.
     */
    @Override
    public HSPatientInfoModel readEntity(Cursor cursor, int offset) {
        // String columns check isNull so a NULL cell yields null, while the two int columns are
        // read directly because the table declares them NOT NULL.
        HSPatientInfoModel entity = new HSPatientInfoModel( //
            cursor.getInt(offset + 0), // patientId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // patientName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hospitalizedNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // birth
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hospitalizedDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // wristbandCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deptId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bedNum
            cursor.getInt(offset + 9), // doctorId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // doctorName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mobile
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hospitalizedType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // age
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // deptName
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place with the same column mapping as the constructing
     * readEntity, so the two must be edited together.
     */
    @Override
    public void readEntity(Cursor cursor, HSPatientInfoModel entity, int offset) {
        // Read without an isNull check because PATIENT_ID is NOT NULL; the same holds for
        // DOCTOR_ID below.
        entity.setPatientId(cursor.getInt(offset + 0));
        entity.setPatientName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHospitalizedNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBirth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHospitalizedDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWristbandCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeptId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBedNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDoctorId(cursor.getInt(offset + 9));
        entity.setDoctorName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHospitalizedType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAge(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeptName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public final Void updateKeyAfterInsert(HSPatientInfoModel entity, long rowId) {
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
}
