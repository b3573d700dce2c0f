/*
 * Maps HemoglobinData to a ten-column SQLite table through greenDAO's AbstractDao. One order is
 * shared by the Properties ordinals, the createTable columns, the 1-based bind indices and the
 * cursor offsets: appId, patientId, measureTime, measureValue, equipmentSn, dataSource, remark,
 * createBy, deptId, manufacture. Any column change has to be made in all four places. Nine fields
 * are nullable and bound only when set, while deptId is a primitive always bound into a NOT NULL
 * column. appId is the autoincrement key that updateKeyAfterInsert writes back after an insert.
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
 * DAO for table "HEMOGLOBIN_DATA".
 */
public class HemoglobinDataDao extends AbstractDao<HemoglobinData, Long> {

    public static final String TABLENAME = "HEMOGLOBIN_DATA";

    /**
     * Properties of entity HemoglobinData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; each ordinal plus one is its bind index, so DeptId
         * at ordinal 8 binds at 9.
         */
        public final static Property AppId = new Property(0, Long.class, "appId", true, "_id");
        public final static Property PatientId = new Property(1, Integer.class, "patientId", false, "PATIENT_ID");
        public final static Property MeasureTime = new Property(2, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property MeasureValue = new Property(3, Double.class, "measureValue", false, "MEASURE_VALUE");
        public final static Property EquipmentSn = new Property(4, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property DataSource = new Property(5, String.class, "dataSource", false, "DATA_SOURCE");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property CreateBy = new Property(7, String.class, "createBy", false, "CREATE_BY");
        /**
         * int.class marks deptId as non-nullable, matching the NOT NULL column and the unchecked
         * getInt reads.
         */
        public final static Property DeptId = new Property(8, int.class, "deptId", false, "DEPT_ID");
        public final static Property Manufacture = new Property(9, String.class, "manufacture", false, "MANUFACTURE");
    }


    public HemoglobinDataDao(DaoConfig config) {
        super(config);
    }

    public HemoglobinDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS only when asked lets callers choose between failing and skipping
        // when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; MEASURE_VALUE is REAL for the
        // Double value and DEPT_ID is the only column declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HEMOGLOBIN_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: appId
                "\"PATIENT_ID\" INTEGER," + // 1: patientId
                "\"MEASURE_TIME\" TEXT," + // 2: measureTime
                "\"MEASURE_VALUE\" REAL," + // 3: measureValue
                "\"EQUIPMENT_SN\" TEXT," + // 4: equipmentSn
                "\"DATA_SOURCE\" TEXT," + // 5: dataSource
                "\"REMARK\" TEXT," + // 6: remark
                "\"CREATE_BY\" TEXT," + // 7: createBy
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 8: deptId
                "\"MANUFACTURE\" TEXT);"); // 9: manufacture
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEMOGLOBIN_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HemoglobinData entity) {
        // The statement may be reused for many rows; clearing first makes each null field skipped
        // below bind as NULL instead of the previous row's value.
        stmt.clearBindings();

        Long appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(1, appId);
        }

        Integer patientId = entity.getPatientId();
        if (patientId != null) {
            // The Integer is widened to long for bindLong; SQLite stores both as INTEGER.
            stmt.bindLong(2, patientId);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(3, measureTime);
        }

        Double measureValue = entity.getMeasureValue();
        if (measureValue != null) {
            // A null measureValue is left unbound and so stored as NULL, which is distinct from a
            // reading of 0.0.
            stmt.bindDouble(4, measureValue);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(5, equipmentSn);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(6, dataSource);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(8, createBy);
        }
        // Bound unconditionally, so an unset deptId goes in as 0, as for an object built with the
        // no-argument constructor.
        stmt.bindLong(9, entity.getDeptId());

        String manufacture = entity.getManufacture();
        if (manufacture != null) {
            stmt.bindString(10, manufacture);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HemoglobinData entity) {
        // Same bindings as the DatabaseStatement overload for the platform statement type; both
        // must change together.
        stmt.clearBindings();

        Long appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(1, appId);
        }

        Integer patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(2, patientId);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(3, measureTime);
        }

        Double measureValue = entity.getMeasureValue();
        if (measureValue != null) {
            stmt.bindDouble(4, measureValue);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(5, equipmentSn);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(6, dataSource);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(8, createBy);
        }
        stmt.bindLong(9, entity.getDeptId());

        String manufacture = entity.getManufacture();
        if (manufacture != null) {
            stmt.bindString(10, manufacture);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first of this entity's columns; offset shifts all ten reads when
        // the cursor also holds other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HemoglobinData readEntity(Cursor cursor, int offset) {
        // Values are passed by position, so offsets 0 to 9 must match the constructor's parameter
        // order; only deptId at offset 8 is read without an isNull check.
        HemoglobinData entity = new HemoglobinData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // appId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // patientId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // measureTime
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // measureValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // equipmentSn
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataSource
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createBy
            cursor.getInt(offset + 8), // deptId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // manufacture
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HemoglobinData entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructor path.
        entity.setAppId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMeasureTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMeasureValue(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setEquipmentSn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataSource(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeptId(cursor.getInt(offset + 8));
        entity.setManufacture(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public final Long updateKeyAfterInsert(HemoglobinData entity, long rowId) {
        // Sets appId to the new row id so later update or delete calls on this object address the
        // inserted row.
        entity.setAppId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HemoglobinData entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getAppId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HemoglobinData entity) {
        // Expects a non-null entity; a null appId means the object has not been stored yet.
        return entity.getAppId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
