/*
 * Maps HSUpdateDeviceStatusModel to a four-column SQLite table for greenDAO's AbstractDao. The
 * Properties ordinals, the createTable columns, the 1-based bind indices and the cursor offsets
 * all use one order: localId, equipmentSn, status, updateTime. A column that is added or moved
 * must change in all four places. AbstractDao fills insert and update statements with bindValues,
 * turns query rows into objects with readEntity, and hands the new row id back with
 * updateKeyAfterInsert.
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
 * DAO for table "HSUPDATE_DEVICE_STATUS_MODEL".
 */
public class HSUpdateDeviceStatusModelDao extends AbstractDao<HSUpdateDeviceStatusModel, Long> {

    public static final String TABLENAME = "HSUPDATE_DEVICE_STATUS_MODEL";

    /**
     * Properties of entity HSUpdateDeviceStatusModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make localId the primary key; each ordinal plus one is the
         * bind index used below.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property EquipmentSn = new Property(1, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(3, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public HSUpdateDeviceStatusModelDao(DaoConfig config) {
        super(config);
    }

    public HSUpdateDeviceStatusModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement does nothing on an existing table, so it can run
        // on every open without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a fresh _id when the key is bound as NULL and never
        // reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HSUPDATE_DEVICE_STATUS_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"EQUIPMENT_SN\" TEXT," + // 1: equipmentSn
                "\"STATUS\" TEXT," + // 2: status
                "\"UPDATE_TIME\" TEXT);"); // 3: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSUPDATE_DEVICE_STATUS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSUpdateDeviceStatusModel entity) {
        // The statement may be reused across entities; clearing first makes every null field
        // skipped below bind as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId stays unbound so SQLite generates the key on insert; a set localId is
        // written as given.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(2, equipmentSn);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSUpdateDeviceStatusModel entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // must stay in step.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(2, equipmentSn);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; offset lets the row start after
        // other tables' columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSUpdateDeviceStatusModel readEntity(Cursor cursor, int offset) {
        HSUpdateDeviceStatusModel entity = new HSUpdateDeviceStatusModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // equipmentSn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSUpdateDeviceStatusModel entity, int offset) {
        // Refills an existing object in place, for example a cached instance refreshed from its
        // row, using the same column order as the constructor path above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEquipmentSn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(HSUpdateDeviceStatusModel entity, long rowId) {
        // Copies the SQLite row id into the object so later updates and deletes find the same row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSUpdateDeviceStatusModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSUpdateDeviceStatusModel entity) {
        // Unlike getKey this dereferences entity directly, so it expects a non-null argument; a
        // null localId marks an unsaved object.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
