/*
 * Maps CgmActiveData objects to the CGM_ACTIVE_DATA SQLite table through greenDAO's AbstractDao,
 * with a Long key held in appDbId. createTable and dropTable manage the schema. bindValues writes
 * an entity into a prepared insert or update statement, and readEntity builds or refills an entity
 * from a cursor row. updateKeyAfterInsert stores the new row id back on the entity. All of these
 * depend on one shared column order, the ordinals in Properties, so a column that is added or
 * moved must be changed in every method together.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class CgmActiveDataDao extends AbstractDao<CgmActiveData, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as a literal.
     */
    public static final String TABLENAME = "CGM_ACTIVE_DATA";

    /**
     * Properties of entity CgmActiveData.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal: bindValues binds it at
         * ordinal + 1 and readEntity reads it at offset + ordinal. Only AppDbId is flagged as the
         * primary key, mapped to the _id column.
         */
        public final static Property AppDbId = new Property(0, Long.class, "appDbId", true, "_id");
        public final static Property DeptId = new Property(1, Long.class, "deptId", false, "DEPT_ID");
        public final static Property PatientId = new Property(2, Long.class, "patientId", false, "PATIENT_ID");
        public final static Property CgmSN = new Property(3, String.class, "cgmSN", false, "CGM_SN");
        public final static Property TranslatorSN = new Property(4, String.class, "translatorSN", false, "TRANSLATOR_SN");
        public final static Property Manufactor = new Property(5, String.class, "manufactor", false, "MANUFACTOR");
        public final static Property ActiveTime = new Property(6, String.class, "activeTime", false, "ACTIVE_TIME");
    }


    public CgmActiveDataDao(DaoConfig config) {
        super(config);
    }
    
    public CgmActiveDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid. A row
        // inserted with a null id gets the next rowid, and the id of a deleted highest row can be
        // handed out again. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CGM_ACTIVE_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: appDbId
                "\"DEPT_ID\" INTEGER," + // 1: deptId
                "\"PATIENT_ID\" INTEGER," + // 2: patientId
                "\"CGM_SN\" TEXT," + // 3: cgmSN
                "\"TRANSLATOR_SN\" TEXT," + // 4: translatorSN
                "\"MANUFACTOR\" TEXT," + // 5: manufactor
                "\"ACTIVE_TIME\" TEXT);"); // 6: activeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CGM_ACTIVE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CgmActiveData entity) {
        // clearBindings runs first because the statement is reused across entities. A null field
        // is then left unbound, which SQLite stores as NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long appDbId = entity.getAppDbId();
        if (appDbId != null) {
            // A null appDbId leaves parameter 1 as NULL, so SQLite chooses the key on insert.
            stmt.bindLong(1, appDbId);
        }
 
        Long deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindLong(2, deptId);
        }
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(3, patientId);
        }
 
        String cgmSN = entity.getCgmSN();
        if (cgmSN != null) {
            stmt.bindString(4, cgmSN);
        }
 
        String translatorSN = entity.getTranslatorSN();
        if (translatorSN != null) {
            stmt.bindString(5, translatorSN);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(6, manufactor);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(7, activeTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CgmActiveData entity) {
        stmt.clearBindings();
 
        Long appDbId = entity.getAppDbId();
        if (appDbId != null) {
            stmt.bindLong(1, appDbId);
        }
 
        Long deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindLong(2, deptId);
        }
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(3, patientId);
        }
 
        String cgmSN = entity.getCgmSN();
        if (cgmSN != null) {
            stmt.bindString(4, cgmSN);
        }
 
        String translatorSN = entity.getTranslatorSN();
        if (translatorSN != null) {
            stmt.bindString(5, translatorSN);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(6, manufactor);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(7, activeTime);
        }
    }

    @Override
    public Long getKey(CgmActiveData entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getAppDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CgmActiveData entity) {
        // Unlike getKey, this expects a non-null entity. It stays false until an insert or a read
        // sets appDbId.
        return entity.getAppDbId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public CgmActiveData readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column: 0 for a plain row, or past
        // earlier columns in a wider result. Each column is tested with isNull, so SQL NULL
        // becomes Java null rather than getLong's 0.
        CgmActiveData entity = new CgmActiveData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // appDbId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // deptId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // patientId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cgmSN
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // translatorSN
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // manufactor
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // activeTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CgmActiveData entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions as the
        // constructor path, and resets a field to null when its column is NULL.
        entity.setAppDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeptId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPatientId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCgmSN(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTranslatorSN(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setManufactor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActiveTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CgmActiveData entity, long rowId) {
        // Receives SQLite's row id after an insert. Because _id aliases rowid, this equals the
        // stored key; for example, rowId 42 makes getAppDbId() return 42.
        entity.setAppDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, without constructing an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
