/*
 * Maps HSCrisisValueModel to the HSCRISIS_VALUE_MODEL table through greenDAO's AbstractDao. id is
 * the AUTOINCREMENT primary key, stored in _id, and deptId is stored in DEPT_ID. The Properties
 * positions, the createTable column order, the 1-based bind indexes and the cursor offsets in
 * readEntity all follow the same two-column order. updateKeyAfterInsert copies the assigned row id
 * back into id.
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
 * DAO for table "HSCRISIS_VALUE_MODEL".
 */
public class HSCrisisValueModelDao extends AbstractDao<HSCrisisValueModel, Long> {

    public static final String TABLENAME = "HSCRISIS_VALUE_MODEL";

    /**
     * Properties of entity HSCrisisValueModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * deptId is a primitive int, so its column is declared NOT NULL and no null case exists
         * for it anywhere in this class.
         */
        public final static Property DeptId = new Property(1, int.class, "deptId", false, "DEPT_ID");
    }


    public HSCrisisValueModelDao(DaoConfig config) {
        super(config);
    }

    public HSCrisisValueModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSCRISIS_VALUE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPT_ID\" INTEGER NOT NULL );"); // 1: deptId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSCRISIS_VALUE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSCrisisValueModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, even when it is 0, because the primitive cannot be null; an unset deptId
        // is stored as 0.
        stmt.bindLong(2, entity.getDeptId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSCrisisValueModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Must match the DatabaseStatement overload above, index for index.
        stmt.bindLong(2, entity.getDeptId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSCrisisValueModel readEntity(Cursor cursor, int offset) {
        // The key keeps its isNull check, but deptId is read with getInt directly because its NOT
        // NULL column never holds NULL.
        HSCrisisValueModel entity = new HSCrisisValueModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // deptId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSCrisisValueModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeptId(cursor.getInt(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(HSCrisisValueModel entity, long rowId) {
        // Stores SQLite's row id, for example 12 after the twelfth insert into a fresh table, so
        // later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSCrisisValueModel entity) {
        // Returns null for a null entity or for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSCrisisValueModel entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
