/*
 * Maps HSLoginResponseModel onto the SQLite table HSLOGIN_RESPONSE_MODEL through greenDAO's
 * AbstractDao. Writing goes from the entity through bindValues into a statement, and reading goes
 * from a cursor through readEntity. After an insert, updateKeyAfterInsert copies the new row id
 * back into localId. Three orderings must agree: the Properties ordinals, the column order in
 * createTable, and the positions used by bindValues and readEntity. Changing one without the
 * others shifts values into the wrong columns.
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
 * DAO for table "HSLOGIN_RESPONSE_MODEL".
 */
public class HSLoginResponseModelDao extends AbstractDao<HSLoginResponseModel, Long> {

    public static final String TABLENAME = "HSLOGIN_RESPONSE_MODEL";

    /**
     * Properties of entity HSLoginResponseModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key, maps localId onto SQLite's "_id" column; each ordinal
         * gives the cursor position (offset + ordinal) and, plus one, the statement bind index.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Syb_status = new Property(1, String.class, "syb_status", false, "SYB_STATUS");
        public final static Property Syb_code = new Property(2, String.class, "syb_code", false, "SYB_CODE");
        public final static Property Syb_message = new Property(3, String.class, "syb_message", false, "SYB_MESSAGE");
        public final static Property Syb_data = new Property(4, String.class, "syb_data", false, "SYB_DATA");
    }


    public HSLoginResponseModelDao(DaoConfig config) {
        super(config);
    }

    public HSLoginResponseModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSLOGIN_RESPONSE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"SYB_STATUS\" TEXT," + // 1: syb_status
                "\"SYB_CODE\" TEXT," + // 2: syb_code
                "\"SYB_MESSAGE\" TEXT," + // 3: syb_message
                "\"SYB_DATA\" TEXT);"); // 4: syb_data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSLOGIN_RESPONSE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSLoginResponseModel entity) {
        // Clearing first matters because null fields are skipped below: an unbound parameter is
        // NULL, so without this a value bound for a previous entity would be written into this
        // one's null column.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves _id unbound, so SQLite's AUTOINCREMENT picks the next id on
        // insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String syb_status = entity.getSyb_status();
        if (syb_status != null) {
            stmt.bindString(2, syb_status);
        }

        String syb_code = entity.getSyb_code();
        if (syb_code != null) {
            stmt.bindString(3, syb_code);
        }

        String syb_message = entity.getSyb_message();
        if (syb_message != null) {
            stmt.bindString(4, syb_message);
        }

        // Bind indices are 1-based while ordinals are 0-based: syb_data, ordinal 4, binds at index
        // 5.
        String syb_data = entity.getSyb_data();
        if (syb_data != null) {
            stmt.bindString(5, syb_data);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but on an Android SQLiteStatement; a change
     * to one has to be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSLoginResponseModel entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String syb_status = entity.getSyb_status();
        if (syb_status != null) {
            stmt.bindString(2, syb_status);
        }

        String syb_code = entity.getSyb_code();
        if (syb_code != null) {
            stmt.bindString(3, syb_code);
        }

        String syb_message = entity.getSyb_message();
        if (syb_message != null) {
            stmt.bindString(4, syb_message);
        }

        String syb_data = entity.getSyb_data();
        if (syb_data != null) {
            stmt.bindString(5, syb_data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0; a NULL
        // _id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSLoginResponseModel readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the entity can start mid-row: with offset 3,
        // localId comes from cursor column 3 and syb_data from column 7. Each NULL column becomes
        // a null field.
        HSLoginResponseModel entity = new HSLoginResponseModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // syb_status
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // syb_code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // syb_message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // syb_data
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSLoginResponseModel entity, int offset) {
        // Fills an existing instance from the same positions as the constructor-based overload,
        // overwriting every field, with null where the column is NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSyb_status(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSyb_code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSyb_message(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyb_data(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(HSLoginResponseModel entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey returns true for this entity from now on.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSLoginResponseModel entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSLoginResponseModel entity) {
        // Any non-null localId counts as a key, including 0 or negative values.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
