/*
 * Maps DataAuth to a three-column SQLite table through greenDAO's AbstractDao, keyed by localId in
 * the _id column. Only localId, outerid and loginName are written and read. The two period lists
 * are never touched, so an entity loaded by readEntity(Cursor, int) has the empty lists its
 * constructor creates. After an insert, updateKeyAfterInsert puts the new row id into localId.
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
 * DAO for table "DATA_AUTH".
 */
public class DataAuthDao extends AbstractDao<DataAuth, Long> {

    public static final String TABLENAME = "DATA_AUTH";

    /**
     * Properties of entity DataAuth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match both the createTable column order and the cursor offsets used
         * below.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Outerid = new Property(1, Long.class, "outerid", false, "OUTERID");
        public final static Property LoginName = new Property(2, String.class, "loginName", false, "LOGIN_NAME");
    }


    public DataAuthDao(DaoConfig config) {
        super(config);
    }

    public DataAuthDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OUTERID has no foreign key or index, so nothing in the database stops several rows from
        // pointing at the same outer id, or at one that does not exist.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_AUTH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"OUTERID\" INTEGER," + // 1: outerid
                "\"LOGIN_NAME\" TEXT);"); // 2: loginName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_AUTH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DataAuth entity) {
        // Clearing first keeps a null field from inheriting the previous entity's value, so it is
        // stored as NULL.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long outerid = entity.getOuterid();
        if (outerid != null) {
            stmt.bindLong(2, outerid);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; keep both overloads in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DataAuth entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long outerid = entity.getOuterid();
        if (outerid != null) {
            stmt.bindLong(2, outerid);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and is null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DataAuth readEntity(Cursor cursor, int offset) {
        // Example: with offset 0 and a row (7, 42, NULL), the result has localId 7, outerid 42,
        // loginName null and empty period lists.
        DataAuth entity = new DataAuth( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // outerid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // loginName
        );
        return entity;
    }

    /**
     * Refreshes an existing object from its row. Its periods and insulinPeriod lists are left as
     * they were, since only the three columns are read.
     */
    @Override
    public void readEntity(Cursor cursor, DataAuth entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOuterid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLoginName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(DataAuth entity, long rowId) {
        // Stores SQLite's new row id, so later hasKey calls see the entity as persisted.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataAuth entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataAuth entity) {
        // A null entity throws NullPointerException here, while getKey above returns null for it.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
