/*
 * Maps HSUserLoginModel to a four-column SQLite table through greenDAO's AbstractDao. Properties,
 * createTable, the bind indices and the cursor offsets all use the fixed order localId, loginName,
 * password, encryption. The three reference-typed fields are nullable columns that are skipped
 * when null. encryption is a primitive stored in a NOT NULL column and is always bound. Inserts
 * get their key back through updateKeyAfterInsert.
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
 * DAO for table "HSUSER_LOGIN_MODEL".
 */
public class HSUserLoginModelDao extends AbstractDao<HSUserLoginModel, Long> {

    public static final String TABLENAME = "HSUSER_LOGIN_MODEL";

    /**
     * Properties of entity HSUserLoginModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property LoginName = new Property(1, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        /**
         * Uses int.class rather than a boxed type, which is why the column is NOT NULL and reads
         * carry no null check.
         */
        public final static Property Encryption = new Property(3, int.class, "encryption", false, "ENCRYPTION");
    }


    public HSUserLoginModelDao(DaoConfig config) {
        super(config);
    }

    public HSUserLoginModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSUSER_LOGIN_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"LOGIN_NAME\" TEXT," + // 1: loginName
                "\"PASSWORD\" TEXT," + // 2: password
                "\"ENCRYPTION\" INTEGER NOT NULL );"); // 3: encryption
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSUSER_LOGIN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSUserLoginModel entity) {
        // Needed because the statement may be reused; a null loginName or password then binds as
        // NULL rather than the last entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        // Always bound, even as 0, since the int cannot be null and the column rejects NULL.
        stmt.bindLong(4, entity.getEncryption());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSUserLoginModel entity) {
        // Mirror of the DatabaseStatement overload for the platform statement type; keep the two
        // identical.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        stmt.bindLong(4, entity.getEncryption());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSUserLoginModel readEntity(Cursor cursor, int offset) {
        // encryption is read with getInt and no isNull check, which holds because the column is
        // NOT NULL.
        HSUserLoginModel entity = new HSUserLoginModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.getInt(offset + 3) // encryption
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSUserLoginModel entity, int offset) {
        // Refills an existing object from the row in the same order the constructor call above
        // uses.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEncryption(cursor.getInt(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(HSUserLoginModel entity, long rowId) {
        // Writes the generated row id into localId so the same object can be updated or deleted
        // afterwards.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSUserLoginModel entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSUserLoginModel entity) {
        // A null localId marks the object as not yet stored; entity itself must be non-null here.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
