/*
 * Maps InsulinRemarkRecordModel objects to rows of the INSULIN_REMARK_RECORD_MODEL table for the
 * greenDAO base class. The row key is localID in column _id; id is a second, nullable integer
 * column that is not the key. Property ordinals, the createTable column order, cursor offsets and
 * bind indexes minus one must agree. The base class calls updateKeyAfterInsert after an insert to
 * write the row id into localID.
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
 * DAO for table "INSULIN_REMARK_RECORD_MODEL".
 */
public class InsulinRemarkRecordModelDao extends AbstractDao<InsulinRemarkRecordModel, Long> {

    public static final String TABLENAME = "INSULIN_REMARK_RECORD_MODEL";

    /**
     * Properties of entity InsulinRemarkRecordModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalID and Id differ: only LocalID has the key flag, and a query on Properties.Id
         * targets column ID, not _id.
         */
        public final static Property LocalID = new Property(0, Long.class, "localID", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property AdviceId = new Property(2, int.class, "adviceId", false, "ADVICE_ID");
        public final static Property MeasureRemark = new Property(3, String.class, "measureRemark", false, "MEASURE_REMARK");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
    }

    public InsulinRemarkRecordModelDao(DaoConfig config) {
        super(config);
    }

    public InsulinRemarkRecordModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ADVICE_ID is the only NOT NULL column besides the key, matching adviceId being bound and
        // read as an int.
        db.execSQL("CREATE TABLE " + constraint + "\"INSULIN_REMARK_RECORD_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localID
                "\"ID\" INTEGER," + // 1: id
                "\"ADVICE_ID\" INTEGER NOT NULL ," + // 2: adviceId
                "\"MEASURE_REMARK\" TEXT," + // 3: measureRemark
                "\"STATUS\" TEXT);"); // 4: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSULIN_REMARK_RECORD_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InsulinRemarkRecordModel entity) {
        // Bindings are cleared because a statement can be reused across entities; a null field
        // then stays unbound and is stored as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long localID = entity.getLocalID();
        if (localID != null) {
            stmt.bindLong(1, localID);
        }

        Long id = entity.getId();
        if (id != null) {
            // id is bound only when set; a null id leaves column ID NULL, while a null localID
            // lets SQLite pick _id.
            stmt.bindLong(2, id);
        }
        // adviceId is always bound, at index 3 for ordinal 2.
        stmt.bindLong(3, entity.getAdviceId());

        String measureRemark = entity.getMeasureRemark();
        if (measureRemark != null) {
            stmt.bindString(4, measureRemark);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, InsulinRemarkRecordModel entity) {
        // Twin of the method above for the raw Android statement; both must bind the same indexes.
        stmt.clearBindings();

        Long localID = entity.getLocalID();
        if (localID != null) {
            stmt.bindLong(1, localID);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindLong(3, entity.getAdviceId());

        String measureRemark = entity.getMeasureRemark();
        if (measureRemark != null) {
            stmt.bindString(4, measureRemark);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from _id at offset and gives null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InsulinRemarkRecordModel readEntity(Cursor cursor, int offset) {
        // Creates the entity with arguments in column order; with offset 0, column 1 becomes id
        // and column 2 becomes adviceId, which is read with getInt and no null check.
        InsulinRemarkRecordModel entity = new InsulinRemarkRecordModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.getInt(offset + 2), // adviceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // measureRemark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InsulinRemarkRecordModel entity, int offset) {
        // Refills an existing instance in place from the same columns.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAdviceId(cursor.getInt(offset + 2));
        entity.setMeasureRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(InsulinRemarkRecordModel entity, long rowId) {
        // The row id goes to localID, not id; after an insert that gives row 4, getLocalID() is 4
        // while getId() keeps its old value.
        entity.setLocalID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InsulinRemarkRecordModel entity) {
        // Returns null for a null entity, otherwise localID.
        return entity != null ? entity.getLocalID() : null;
    }

    @Override
    public boolean hasKey(InsulinRemarkRecordModel entity) {
        // Dereferences entity, so it needs a non-null argument.
        return entity.getLocalID() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class hand the new row id to updateKeyAfterInsert.
        return true;
    }

}
