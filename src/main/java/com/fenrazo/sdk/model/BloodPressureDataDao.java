/*
 * Maps BloodPressureData objects to the BLOOD_PRESSURE_DATA table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates, loads and refreshes entities. The Properties
 * ordinals, the createTable column order, the bind indexes (ordinal plus one) and the cursor reads
 * (offset plus ordinal) all describe the same eleven columns and must change together. Five
 * columns (patient, department and the three readings) are primitive ints and NOT NULL, so they
 * are always bound and are read without null checks. A row inserted without appId gets a SQLite
 * row id, which updateKeyAfterInsert copies back.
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
 * DAO for table "BLOOD_PRESSURE_DATA".
 血压数据
 */
public class BloodPressureDataDao extends AbstractDao<BloodPressureData, Long> {

    /**
     * Matches the literal table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BLOOD_PRESSURE_DATA";

    /**
     * Properties of entity BloodPressureData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes appId the key, stored in _id; each following
         * ordinal is that column's position in createTable.
         */
        public final static Property AppId = new Property(0, Long.class, "appId", true, "_id");
        public final static Property LoginName = new Property(1, String.class, "loginName", false, "LOGIN_NAME");
        /**
         * The int.class type marks a primitive field; createTable makes its column NOT NULL and
         * bindValues binds it on every call.
         */
        public final static Property PatientId = new Property(2, int.class, "patientId", false, "PATIENT_ID");
        public final static Property PatientName = new Property(3, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property DeptId = new Property(4, int.class, "deptId", false, "DEPT_ID");
        public final static Property EquipmentSn = new Property(5, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property MeasureTime = new Property(6, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property DataSource = new Property(7, String.class, "dataSource", false, "DATA_SOURCE");
        public final static Property Diastolic = new Property(8, int.class, "diastolic", false, "DIASTOLIC");
        public final static Property Pluse = new Property(9, int.class, "pluse", false, "PLUSE");
        public final static Property Systolic = new Property(10, int.class, "systolic", false, "SYSTOLIC");
    }


    /**
     * Builds the DAO without a DaoSession; the next constructor also passes a session to the base
     * class.
     */
    public BloodPressureDataDao(DaoConfig config) {
        super(config);
    }
    
    public BloodPressureDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, a repeated call
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // For example, DIASTOLIC is column 8 here, so bindValues binds it at parameter 9 and
        // readEntity reads it at offset + 8.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: appId
                "\"LOGIN_NAME\" TEXT," + // 1: loginName
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 2: patientId
                "\"PATIENT_NAME\" TEXT," + // 3: patientName
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 4: deptId
                "\"EQUIPMENT_SN\" TEXT," + // 5: equipmentSn
                "\"MEASURE_TIME\" TEXT," + // 6: measureTime
                "\"DATA_SOURCE\" TEXT," + // 7: dataSource
                "\"DIASTOLIC\" INTEGER NOT NULL ," + // 8: diastolic
                "\"PLUSE\" INTEGER NOT NULL ," + // 9: pluse
                "\"SYSTOLIC\" INTEGER NOT NULL );"); // 10: systolic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_PRESSURE_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into an insert or update statement, one parameter per column at ordinal
     * plus one.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BloodPressureData entity) {
        // Resetting every parameter to NULL first makes each skipped null field store NULL instead
        // of a value left from the previous entity.
        stmt.clearBindings();
 
        Long appId = entity.getAppId();
        // A null appId is left unbound, so _id receives NULL and SQLite assigns the next row id.
        if (appId != null) {
            stmt.bindLong(1, appId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
        // Bound without a check because getPatientId returns a primitive that cannot be null.
        stmt.bindLong(3, entity.getPatientId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(4, patientName);
        }
        stmt.bindLong(5, entity.getDeptId());
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(6, equipmentSn);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(7, measureTime);
        }
 
        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(8, dataSource);
        }
        // The three readings are always bound, so one that was never set is stored as 0.
        stmt.bindLong(9, entity.getDiastolic());
        stmt.bindLong(10, entity.getPluse());
        stmt.bindLong(11, entity.getSystolic());
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; a column change
     * must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BloodPressureData entity) {
        stmt.clearBindings();
 
        Long appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(1, appId);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
        stmt.bindLong(3, entity.getPatientId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(4, patientName);
        }
        stmt.bindLong(5, entity.getDeptId());
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(6, equipmentSn);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(7, measureTime);
        }
 
        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(8, dataSource);
        }
        stmt.bindLong(9, entity.getDiastolic());
        stmt.bindLong(10, entity.getPluse());
        stmt.bindLong(11, entity.getSystolic());
    }

    /**
     * Gives null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(BloodPressureData entity) {
        if(entity != null) {
            return entity.getAppId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodPressureData entity) {
        return entity.getAppId() != null;
    }

    /**
     * Returning true allows the base class to reload existing objects in place through the
     * three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public BloodPressureData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns starting at offset; String and key columns are checked
        // with isNull so that NULL stays null, while the NOT NULL int columns are read directly.
        BloodPressureData entity = new BloodPressureData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // appId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginName
            cursor.getInt(offset + 2), // patientId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // patientName
            cursor.getInt(offset + 4), // deptId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // equipmentSn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // measureTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dataSource
            cursor.getInt(offset + 8), // diastolic
            cursor.getInt(offset + 9), // pluse
            cursor.getInt(offset + 10) // systolic
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BloodPressureData entity, int offset) {
        // Overwrites every field of an existing object using the same column mapping as the
        // constructor call above.
        entity.setAppId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without an isNull check because the column is NOT NULL and the setter takes a
        // primitive.
        entity.setPatientId(cursor.getInt(offset + 2));
        entity.setPatientName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptId(cursor.getInt(offset + 4));
        entity.setEquipmentSn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeasureTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDataSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiastolic(cursor.getInt(offset + 8));
        entity.setPluse(cursor.getInt(offset + 9));
        entity.setSystolic(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BloodPressureData entity, long rowId) {
        // Writes the row id SQLite assigned into appId, so the object now carries its key; the
        // returned value is that key.
        entity.setAppId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
