/*
 * Lets greenDAO store HSMeasurePeriodModel in table HSMEASURE_PERIOD_MODEL, which has two columns:
 * an autoincrement _id and a NOT NULL DEPT_ID. bindValues feeds inserts, readEntity turns cursor
 * rows back into entities, and updateKeyAfterInsert writes the new row id into id. The column
 * order in createTable, the Properties ordinals and the positions used for binding and reading all
 * have to line up.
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
 * DAO for table "HSMEASURE_PERIOD_MODEL".
 */
public class HSMeasurePeriodModelDao extends AbstractDao<HSMeasurePeriodModel, Long> {

    public static final String TABLENAME = "HSMEASURE_PERIOD_MODEL";

    /**
     * Properties of entity HSMeasurePeriodModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed int.class, unlike the Long key, so the column is declared NOT NULL and is bound
         * and read without a null check.
         */
        public final static Property DeptId = new Property(1, int.class, "deptId", false, "DEPT_ID");
    }


    public HSMeasurePeriodModelDao(DaoConfig config) {
        super(config);
    }

    public HSMeasurePeriodModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HSMEASURE_PERIOD_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPT_ID\" INTEGER NOT NULL );"); // 1: deptId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSMEASURE_PERIOD_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSMeasurePeriodModel entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound after clearBindings, so SQLite assigns a fresh _id
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // deptId is bound on every call because a primitive cannot be null; a value never set is
        // stored as 0.
        stmt.bindLong(2, entity.getDeptId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSMeasurePeriodModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeptId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSMeasurePeriodModel readEntity(Cursor cursor, int offset) {
        // deptId is read with getInt alone because the NOT NULL column cannot hold NULL; with
        // offset 2, id comes from column 2 and deptId from column 3.
        HSMeasurePeriodModel entity = new HSMeasurePeriodModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // deptId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSMeasurePeriodModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeptId(cursor.getInt(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(HSMeasurePeriodModel entity, long rowId) {
        // Writes the SQLite row id back into id, so hasKey reports true for this instance from
        // then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSMeasurePeriodModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSMeasurePeriodModel entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
