/*
 * Maps NotMeasuredReason objects to rows of the NOT_MEASURED_REASON table for the greenDAO base
 * class. Each Properties ordinal is the column's position in createTable and its cursor offset,
 * and one less than its bind index. The base class binds entities on insert and update, reads them
 * back from cursors, and after an insert writes the row id into id through updateKeyAfterInsert.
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
 * DAO for table "NOT_MEASURED_REASON".
 */
public class NotMeasuredReasonDao extends AbstractDao<NotMeasuredReason, Long> {

    public static final String TABLENAME = "NOT_MEASURED_REASON";

    /**
     * Properties of entity NotMeasuredReason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property and maps to _id; LastUsedTime is primitive, matching its NOT
         * NULL column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Reason = new Property(1, String.class, "reason", false, "REASON");
        public final static Property LastUsedTime = new Property(2, long.class, "lastUsedTime", false, "LAST_USED_TIME");
    }


    public NotMeasuredReasonDao(DaoConfig config) {
        super(config);
    }

    public NotMeasuredReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOT_MEASURED_REASON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REASON\" TEXT," + // 1: reason
                "\"LAST_USED_TIME\" INTEGER NOT NULL );"); // 2: lastUsedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOT_MEASURED_REASON\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NotMeasuredReason entity) {
        // Bindings are cleared because a statement can be reused; a null reason then stays unbound
        // and is stored as NULL, not the previous entity's text.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }

        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(2, reason);
        }
        // lastUsedTime is always bound, at index 3 for ordinal 2.
        stmt.bindLong(3, entity.getLastUsedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NotMeasuredReason entity) {
        // Twin of the method above for the raw Android statement; both must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(2, reason);
        }
        stmt.bindLong(3, entity.getLastUsedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NotMeasuredReason readEntity(Cursor cursor, int offset) {
        // Builds the entity in column order; LAST_USED_TIME is NOT NULL, so it is read without an
        // isNull check.
        NotMeasuredReason entity = new NotMeasuredReason( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reason
            cursor.getLong(offset + 2) // lastUsedTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotMeasuredReason entity, int offset) {
        // Refills an existing instance in place from the same columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReason(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastUsedTime(cursor.getLong(offset + 2));
    }

    @Override
    public final Long updateKeyAfterInsert(NotMeasuredReason entity, long rowId) {
        // Copies the inserted row id into id; inserting with id null and getting row 3 leaves
        // getId() at 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotMeasuredReason entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotMeasuredReason entity) {
        // Dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class pass the new row id to updateKeyAfterInsert.
        return true;
    }

}
