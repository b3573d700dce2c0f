/*
 * Maps HSPatientAdviceListModel to the HSPATIENT_ADVICE_LIST_MODEL SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table, bindValues copies an entity's three
 * strings into statement parameters 1 to 3, and readEntity builds or refills an entity from cursor
 * columns offset to offset+2. The same column order is repeated in Properties, the CREATE TABLE
 * text, the bind indexes and the cursor offsets, so changing one means changing all four. The key
 * type is Void: the table has no key column, and every key method returns null or false.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

public class HSPatientAdviceListModelDao extends org.greenrobot.greendao.AbstractDao<HSPatientAdviceListModel, Void> {

    public static final String TABLENAME = "HSPATIENT_ADVICE_LIST_MODEL";

    /**
     * Properties of entity HSPatientAdviceListModel, for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n here is column n in CREATE TABLE, parameter n+1 in bindValues and cursor
         * column offset+n in readEntity; for example StartTime is ordinal 2, bound at index 3 and
         * read at offset+2.
         */
        public final static org.greenrobot.greendao.Property AdviceName = new org.greenrobot.greendao.Property(0, String.class, "adviceName", false, "ADVICE_NAME");
        public final static org.greenrobot.greendao.Property AdviceType = new org.greenrobot.greendao.Property(1, String.class, "adviceType", false, "ADVICE_TYPE");
        public final static org.greenrobot.greendao.Property StartTime = new org.greenrobot.greendao.Property(2, String.class, "startTime", false, "START_TIME");
    }


    public HSPatientAdviceListModelDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public HSPatientAdviceListModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, creating it a second time makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSPATIENT_ADVICE_LIST_MODEL\" (" + //
                "\"ADVICE_NAME\" TEXT," + // 0: adviceName
                "\"ADVICE_TYPE\" TEXT," + // 1: adviceType
                "\"START_TIME\" TEXT);"); // 2: startTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSPATIENT_ADVICE_LIST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSPatientAdviceListModel entity) {
        // Clearing first matters because the statement may be reused: a null field is skipped
        // below, so without this it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(1, adviceName);
        }
 
        String adviceType = entity.getAdviceType();
        if (adviceType != null) {
            stmt.bindString(2, adviceType);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
    }

    @Override
    public final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, HSPatientAdviceListModel entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's own statement type; the two
        // must stay in step.
        stmt.clearBindings();
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(1, adviceName);
        }
 
        String adviceType = entity.getAdviceType();
        if (adviceType != null) {
            stmt.bindString(2, adviceType);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
    }

    @Override
    public Void getKey(HSPatientAdviceListModel entity) {
        // No key column exists, so there is nothing to return; hasKey, readKey and
        // updateKeyAfterInsert likewise report no key.
        return null;
    }

    @Override
    public boolean hasKey(HSPatientAdviceListModel entity) {
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public HSPatientAdviceListModel readEntity(Cursor cursor, int offset) {
        HSPatientAdviceListModel entity = new HSPatientAdviceListModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // adviceName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adviceType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // startTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HSPatientAdviceListModel entity, int offset) {
        entity.setAdviceName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAdviceType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Void updateKeyAfterInsert(HSPatientAdviceListModel entity, long rowId) {
        return null;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }
    
}
