/*
 * Maps HSUserInfoModel to a table whose only column is the autoincrement _id key, so a stored row
 * records nothing but its generated id. Binding, reading and key handling follow the same greenDAO
 * pattern as the other DAOs here, with index 1 and offset 0 as the only positions.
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
 * DAO for table "HSUSER_INFO_MODEL".
 */
public class HSUserInfoModelDao extends AbstractDao<HSUserInfoModel, Long> {

    public static final String TABLENAME = "HSUSER_INFO_MODEL";

    /**
     * Properties of entity HSUserInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public HSUserInfoModelDao(DaoConfig config) {
        super(config);
    }

    public HSUserInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so creating the table again over an existing one
        // does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSUSER_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSUSER_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSUserInfoModel entity) {
        // Clearing first means a null id leaves parameter 1 as NULL, which lets SQLite generate
        // the key on insert.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSUserInfoModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's single column starts in the cursor; it is non-zero when
        // rows from several tables are read together.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSUserInfoModel readEntity(Cursor cursor, int offset) {
        HSUserInfoModel entity = new HSUserInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSUserInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(HSUserInfoModel entity, long rowId) {
        // Stores the generated row id on the object; without this the object would keep a null id
        // and hasKey would report it as unsaved.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSUserInfoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSUserInfoModel entity) {
        // Dereferences entity without a null check, unlike getKey above.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
