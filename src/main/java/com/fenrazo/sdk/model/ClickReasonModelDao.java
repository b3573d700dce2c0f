/*
 * Stores ClickReasonModel objects in a seven-column SQLite table through greenDAO's AbstractDao.
 * The local key is localId, mapped to the _id column, while a separate nullable id sits in its own
 * ID column and is never used as the key. Both bindValues overloads write each field at its column
 * position plus one and leave null fields as NULL. Both readEntity methods read fields back at
 * offset plus position. After an insert, updateKeyAfterInsert sets only localId, so id keeps
 * whatever value the caller gave it.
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
 * DAO for table "CLICK_REASON_MODEL".
 */
public class ClickReasonModelDao extends AbstractDao<ClickReasonModel, Long> {

    public static final String TABLENAME = "CLICK_REASON_MODEL";

    /**
     * Properties of entity ClickReasonModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only LocalId is marked as key. Ordinals 0 to 6 must match the column order in
         * createTable and the cursor offsets used below.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property LoginName = new Property(2, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property EquipmentSn = new Property(3, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property ClickTime = new Property(4, String.class, "clickTime", false, "CLICK_TIME");
        /**
         * Stored as TEXT, unlike the Integer patientId of BloodKetoneData, so query comparisons on
         * it are text comparisons; for example, "10" sorts before "9".
         */
        public final static Property PatientId = new Property(5, String.class, "patientId", false, "PATIENT_ID");
        public final static Property ClickReason = new Property(6, String.class, "clickReason", false, "CLICK_REASON");
    }

    public ClickReasonModelDao(DaoConfig config) {
        super(config);
    }

    public ClickReasonModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS makes repeated calls harmless; without it, a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a plain nullable INTEGER with no uniqueness constraint, so several rows may share
        // one id; only _id identifies a row.
        db.execSQL("CREATE TABLE " + constraint + "\"CLICK_REASON_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER," + // 1: id
                "\"LOGIN_NAME\" TEXT," + // 2: loginName
                "\"EQUIPMENT_SN\" TEXT," + // 3: equipmentSn
                "\"CLICK_TIME\" TEXT," + // 4: clickTime
                "\"PATIENT_ID\" TEXT," + // 5: patientId
                "\"CLICK_REASON\" TEXT);"); // 6: clickReason
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLICK_REASON_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ClickReasonModel entity) {
        // Clears values left over from a previously bound entity, so each null field below ends up
        // NULL.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId makes SQLite pick the key, while a set localId writes that exact key.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(4, equipmentSn);
        }

        String clickTime = entity.getClickTime();
        if (clickTime != null) {
            stmt.bindString(5, clickTime);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(6, patientId);
        }

        String clickReason = entity.getClickReason();
        if (clickReason != null) {
            stmt.bindString(7, clickReason);
        }
    }

    /**
     * Mirror of the DatabaseStatement version for Android's SQLiteStatement; the two must be
     * changed together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ClickReasonModel entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(3, loginName);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(4, equipmentSn);
        }

        String clickTime = entity.getClickTime();
        if (clickTime != null) {
            stmt.bindString(5, clickTime);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(6, patientId);
        }

        String clickReason = entity.getClickReason();
        if (clickReason != null) {
            stmt.bindString(7, clickReason);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the localId key from the first column of this entity's block, which is column 0
        // when offset is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ClickReasonModel readEntity(Cursor cursor, int offset) {
        // Column positions follow the constructor's parameter order. For example, with offset 0,
        // clickTime comes from column 4 and clickReason from column 6.
        ClickReasonModel entity = new ClickReasonModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // equipmentSn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clickTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // patientId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // clickReason
        );
        return entity;
    }

    /**
     * Overwrites all seven fields of an existing object from the row, and NULL columns become
     * null.
     */
    @Override
    public void readEntity(Cursor cursor, ClickReasonModel entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLoginName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEquipmentSn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClickTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPatientId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClickReason(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(ClickReasonModel entity, long rowId) {
        // Writes SQLite's row id into localId, not into id, which stays as the caller set it.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClickReasonModel entity) {
        // Returns localId, or null for a null entity.
        return entity != null ? entity.getLocalId() : null;
    }

    @Override
    public boolean hasKey(ClickReasonModel entity) {
        // Depends only on localId, so an entity with id set but localId null still counts as
        // having no key.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
