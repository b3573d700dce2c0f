/*
 * Maps HSQaLiquidTypeModel objects to the HSQA_LIQUID_TYPE_MODEL SQLite table for greenDAO's
 * AbstractDao, keyed by localId in the _id column. createTable and dropTable manage the schema.
 * bindValues turns an entity into statement parameters for writes, and readKey and the two
 * readEntity methods turn cursor rows back into keys and entities. One column order is repeated in
 * the Properties ordinals, the CREATE TABLE text, the bind indices and the cursor offsets, so
 * adding or moving a column means changing all four together.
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
 * DAO for table "HSQA_LIQUID_TYPE_MODEL".
 */
public class HSQaLiquidTypeModelDao extends AbstractDao<HSQaLiquidTypeModel, Long> {

    public static final String TABLENAME = "HSQA_LIQUID_TYPE_MODEL";

    /**
     * Properties of entity HSQaLiquidTypeModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes localId, not id, the key that AbstractDao
         * uses. Each ordinal is also the column's position within a cursor row.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }


    public HSQaLiquidTypeModelDao(DaoConfig config) {
        super(config);
    }

    public HSQaLiquidTypeModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSQA_LIQUID_TYPE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER," + // 1: id
                "\"KEY\" TEXT," + // 2: key
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSQA_LIQUID_TYPE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSQaLiquidTypeModel entity) {
        // Clearing first means a null field leaves its parameter unbound, and SQLite then stores
        // NULL. Without this, no value from a previously bound entity can carry over into this
        // row.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            // Bind indices are 1-based, one more than the Properties ordinal, so localId at
            // ordinal 0 binds to parameter 1. A null localId on insert leaves _id NULL, and
            // AUTOINCREMENT then assigns the row id.
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
        // type is bound unconditionally because it is a primitive and its column is NOT NULL.
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSQaLiquidTypeModel entity) {
        // Same bindings as the DatabaseStatement overload, for the platform statement type; the
        // two must stay identical.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key sits at offset + 0.
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSQaLiquidTypeModel readEntity(Cursor cursor, int offset) {
        HSQaLiquidTypeModel entity = new HSQaLiquidTypeModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSQaLiquidTypeModel entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructing
        // readEntity, so the two overloads change together.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(HSQaLiquidTypeModel entity, long rowId) {
        // Copies the row id that SQLite assigned into localId, so the entity carries its key after
        // insert. For example, the first insert into a fresh table sets localId to 1.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSQaLiquidTypeModel entity) {
        // Returns null for a null entity instead of throwing; hasKey below dereferences the entity
        // without such a check.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSQaLiquidTypeModel entity) {
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
