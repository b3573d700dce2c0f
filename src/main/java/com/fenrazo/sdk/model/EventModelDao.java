/*
 * Maps EventModel objects to rows of the EVENT_MODEL SQLite table for greenDAO's AbstractDao,
 * keyed by localId. Properties fixes each field's column position, and createTable declares the
 * columns in that same order. bindValues fills statements by 1-based index, which is the position
 * plus one, and both readEntity overloads read at offset plus position, so these orderings must
 * stay in step. After an insert, updateKeyAfterInsert writes the row id SQLite assigned back into
 * the entity, and getKey and hasKey report it from then on.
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
 * DAO for table "EVENT_MODEL".
 */
public class EventModelDao extends AbstractDao<EventModel, Long> {

    public static final String TABLENAME = "EVENT_MODEL";

    /**
     * Properties of entity EventModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column position; the true flag marks localId as the primary key,
         * stored in the column named _id.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property EventType = new Property(1, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property EventTime = new Property(3, String.class, "eventTime", false, "EVENT_TIME");
        public final static Property CreateBy = new Property(4, String.class, "createBy", false, "CREATE_BY");
    }


    public EventModelDao(DaoConfig config) {
        super(config);
    }

    public EventModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true issues CREATE TABLE IF NOT EXISTS "EVENT_MODEL" (...), which
        // does nothing when the table already exists; with false a second call fails on the
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"EVENT_TYPE\" TEXT," + // 1: eventType
                "\"CONTENT\" TEXT," + // 2: content
                "\"EVENT_TIME\" TEXT," + // 3: eventTime
                "\"CREATE_BY\" TEXT);"); // 4: createBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite reject the
        // statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EventModel entity) {
        // Bindings are cleared first so that any field skipped below for being null goes in as SQL
        // NULL, not as a value left on the statement from an earlier entity.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves parameter 1 unbound, so on insert SQLite assigns the next
        // AUTOINCREMENT key.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(2, eventType);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String eventTime = entity.getEventTime();
        if (eventTime != null) {
            stmt.bindString(4, eventTime);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(5, createBy);
        }
    }

    /**
     * Same bindings as the overload above, on Android's own SQLiteStatement; a change to one
     * overload must be repeated in the other, index for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, EventModel entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(2, eventType);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String eventTime = entity.getEventTime();
        if (eventTime != null) {
            stmt.bindString(4, eventTime);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(5, createBy);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EventModel readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is checked with isNull first and comes back as null
        // rather than as a number or string.
        EventModel entity = new EventModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eventType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // createBy
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventModel entity, int offset) {
        // Refills an existing object in place, with the same positions and null handling as the
        // constructor-based overload.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(EventModel entity, long rowId) {
        // Example: inserting an entity with a null localId into a table whose highest key so far
        // is 7 gives rowId 8, which is stored back here.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventModel entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventModel entity) {
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
