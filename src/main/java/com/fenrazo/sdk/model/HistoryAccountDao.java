/*
 * Maps HistoryAccount objects to rows of the HISTORY_ACCOUNT SQLite table for the greenDAO base
 * class. Each Properties ordinal is also the field's column position in createTable and its cursor
 * offset in readKey and readEntity, and one less than its parameter index in bindValues, so all
 * four must stay in step. The base class calls bindValues before an insert or update, one of the
 * readEntity forms when loading rows, and updateKeyAfterInsert after an insert to copy the new row
 * id into the entity.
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
 * DAO for table "HISTORY_ACCOUNT".
 */
public class HistoryAccountDao extends AbstractDao<HistoryAccount, Long> {

    public static final String TABLENAME = "HISTORY_ACCOUNT";

    /**
     * Properties of entity HistoryAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as key and maps to column _id; ordinals 0 to 3 follow
         * the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountNum = new Property(1, String.class, "accountNum", false, "ACCOUNT_NUM");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property LoginTime = new Property(3, long.class, "loginTime", false, "LOGIN_TIME");
    }


    public HistoryAccountDao(DaoConfig config) {
        super(config);
    }

    public HistoryAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the quoted table name; with false, the
        // statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_NUM\" TEXT," + // 1: accountNum
                "\"PASSWORD\" TEXT," + // 2: password
                "\"LOGIN_TIME\" INTEGER NOT NULL );"); // 3: loginTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryAccount entity) {
        // A statement can be reused for several entities, so old bindings are cleared first; a
        // null field then stays unbound and is written as NULL instead of the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so ordinal 0 goes to index 1; a null id leaves _id NULL
            // and SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }

        String accountNum = entity.getAccountNum();
        if (accountNum != null) {
            stmt.bindString(2, accountNum);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        // loginTime is primitive and always bound, matching the NOT NULL column.
        stmt.bindLong(4, entity.getLoginTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryAccount entity) {
        // Same binding as the DatabaseStatement form, for the raw Android statement; both must
        // change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String accountNum = entity.getAccountNum();
        if (accountNum != null) {
            stmt.bindString(2, accountNum);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        stmt.bindLong(4, entity.getLoginTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 2, the key is
        // read from cursor column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryAccount readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so NULL becomes null; LOGIN_TIME is NOT NULL
        // and read directly.
        HistoryAccount entity = new HistoryAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.getLong(offset + 3) // loginTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryAccount entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginTime(cursor.getLong(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryAccount entity, long rowId) {
        // Copies the row id SQLite returned into the entity; after inserting with id null and
        // getting row 7, getId() returns 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryAccount entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryAccount entity) {
        // Dereferences entity, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
