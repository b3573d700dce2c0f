/*
 * Maps CgmData readings to the CGM_DATA SQLite table through greenDAO's AbstractDao, keyed by
 * appId. bindValues writes the entity's twelve fields into statement parameters 1 to 12.
 * readEntity rebuilds or refills an entity from cursor columns offset to offset + 11, and
 * updateKeyAfterInsert copies the generated row id back. The Properties ordinals, the createTable
 * column list, the parameter indexes and the cursor offsets form one shared order that every
 * method must follow.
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

public class CgmDataDao extends AbstractDao<CgmData, Long> {

    public static final String TABLENAME = "CGM_DATA";

    /**
     * Properties of entity CgmData.
     */
    public static class Properties {
        /**
         * Properties of int or boolean type are the NOT NULL columns; those of Long, Double or
         * String type may hold NULL.
         */
        public final static Property AppId = new Property(0, Long.class, "appId", true, "_id");
        public final static Property PatientId = new Property(1, int.class, "patientId", false, "PATIENT_ID");
        public final static Property DeptId = new Property(2, int.class, "deptId", false, "DEPT_ID");
        /**
         * The index field is stored in column INDEX_NUM, so queries must use this Property or that
         * column name, not INDEX.
         */
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX_NUM");
        public final static Property Value = new Property(4, Double.class, "value", false, "VALUE");
        public final static Property MeasureTime = new Property(5, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property StartTime = new Property(6, String.class, "startTime", false, "START_TIME");
        public final static Property DataType = new Property(7, int.class, "dataType", false, "DATA_TYPE");
        public final static Property CgmSN = new Property(8, String.class, "cgmSN", false, "CGM_SN");
        public final static Property ReaderSN = new Property(9, String.class, "readerSN", false, "READER_SN");
        public final static Property Manufactor = new Property(10, String.class, "manufactor", false, "MANUFACTOR");
        /**
         * A boolean field kept in an INTEGER column as 1 or 0.
         */
        public final static Property NeedUpload = new Property(11, boolean.class, "needUpload", false, "NEED_UPLOAD");
    }


    public CgmDataDao(DaoConfig config) {
        super(config);
    }
    
    public CgmDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. The NOT NULL columns
        // correspond to the primitive fields, whose parameters bindValues binds unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"CGM_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: appId
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 1: patientId
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 2: deptId
                "\"INDEX_NUM\" INTEGER NOT NULL ," + // 3: index
                "\"VALUE\" REAL," + // 4: value
                "\"MEASURE_TIME\" TEXT," + // 5: measureTime
                "\"START_TIME\" TEXT," + // 6: startTime
                "\"DATA_TYPE\" INTEGER NOT NULL ," + // 7: dataType
                "\"CGM_SN\" TEXT," + // 8: cgmSN
                "\"READER_SN\" TEXT," + // 9: readerSN
                "\"MANUFACTOR\" TEXT," + // 10: manufactor
                "\"NEED_UPLOAD\" INTEGER NOT NULL );"); // 11: needUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CGM_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CgmData entity) {
        // Clears parameters left over from the previous entity, so that a skipped null field is
        // written as NULL.
        stmt.clearBindings();
 
        Long appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(1, appId);
        }
        // Primitive fields are bound without a null check; an int that was never set goes in as 0,
        // not NULL.
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindLong(3, entity.getDeptId());
        stmt.bindLong(4, entity.getIndex());
 
        Double value = entity.getValue();
        if (value != null) {
            // A null value is left unbound and stored as NULL, which readEntity turns back into
            // null rather than 0.0.
            stmt.bindDouble(5, value);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(6, measureTime);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(7, startTime);
        }
        stmt.bindLong(8, entity.getDataType());
 
        String cgmSN = entity.getCgmSN();
        if (cgmSN != null) {
            stmt.bindString(9, cgmSN);
        }
 
        String readerSN = entity.getReaderSN();
        if (readerSN != null) {
            stmt.bindString(10, readerSN);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(11, manufactor);
        }
        // Encodes the flag as 1L or 0L because SQLite has no boolean type; readEntity treats any
        // nonzero value as true.
        stmt.bindLong(12, entity.getNeedUpload() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CgmData entity) {
        stmt.clearBindings();
 
        Long appId = entity.getAppId();
        if (appId != null) {
            stmt.bindLong(1, appId);
        }
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindLong(3, entity.getDeptId());
        stmt.bindLong(4, entity.getIndex());
 
        Double value = entity.getValue();
        if (value != null) {
            stmt.bindDouble(5, value);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(6, measureTime);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(7, startTime);
        }
        stmt.bindLong(8, entity.getDataType());
 
        String cgmSN = entity.getCgmSN();
        if (cgmSN != null) {
            stmt.bindString(9, cgmSN);
        }
 
        String readerSN = entity.getReaderSN();
        if (readerSN != null) {
            stmt.bindString(10, readerSN);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(11, manufactor);
        }
        stmt.bindLong(12, entity.getNeedUpload() ? 1L: 0L);
    }

    @Override
    public Long getKey(CgmData entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getAppId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CgmData entity) {
        // Requires a non-null entity; returns false until insert or a read has set appId.
        return entity.getAppId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public CgmData readEntity(Cursor cursor, int offset) {
        // NOT NULL columns are read directly with getInt, while nullable ones are checked with
        // isNull first. needUpload is read with getShort and compared with 0, so a stored 1 gives
        // true. With offset 0, a NULL in column 4 gives a value of null.
        CgmData entity = new CgmData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // appId
            cursor.getInt(offset + 1), // patientId
            cursor.getInt(offset + 2), // deptId
            cursor.getInt(offset + 3), // index
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // value
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measureTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startTime
            cursor.getInt(offset + 7), // dataType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cgmSN
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // readerSN
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // manufactor
            cursor.getShort(offset + 11) != 0 // needUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CgmData entity, int offset) {
        // Refills an existing instance field by field from the same positions as the constructor
        // path, resetting nullable fields to null when their column is NULL.
        entity.setAppId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientId(cursor.getInt(offset + 1));
        entity.setDeptId(cursor.getInt(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setMeasureTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDataType(cursor.getInt(offset + 7));
        entity.setCgmSN(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReaderSN(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setManufactor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any nonzero stored value counts as true.
        entity.setNeedUpload(cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(CgmData entity, long rowId) {
        // Stores the row id SQLite assigned. For example, an entity inserted with a null appId
        // ends up with appId 17 when 17 is the new rowid, and later updates then target that row.
        entity.setAppId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
}
