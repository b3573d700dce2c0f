/*
 * Maps InsulinAdvice objects to rows of the INSULIN_ADVICE table for the greenDAO base class. Each
 * Properties ordinal equals the column's position in createTable and its cursor offset when
 * reading, and is one less than its parameter index when binding, so adding or moving a field
 * means changing all of these together. The base class binds entities for inserts and updates,
 * builds or refills entities from cursor rows, and after an insert stores the new row id in
 * localId.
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
 * DAO for table "INSULIN_ADVICE".
 */
public class InsulinAdviceDao extends AbstractDao<InsulinAdvice, Long> {

    public static final String TABLENAME = "INSULIN_ADVICE";

    /**
     * Properties of entity InsulinAdvice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * LocalId is the key and maps to _id; groupAdviceId is an ordinary text column with no
         * unique constraint, so two rows may share it.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property GroupAdviceId = new Property(1, String.class, "groupAdviceId", false, "GROUP_ADVICE_ID");
        public final static Property PatientName = new Property(2, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property HospitalizedNum = new Property(3, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
        public final static Property BedNum = new Property(4, String.class, "bedNum", false, "BED_NUM");
        public final static Property DeptId = new Property(5, int.class, "deptId", false, "DEPT_ID");
        public final static Property ParentDeptId = new Property(6, int.class, "parentDeptId", false, "PARENT_DEPT_ID");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
    }


    public InsulinAdviceDao(DaoConfig config) {
        super(config);
    }

    public InsulinAdviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails on a database that already has this table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, only DEPT_ID and PARENT_DEPT_ID are NOT NULL, matching the two
        // primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"INSULIN_ADVICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"GROUP_ADVICE_ID\" TEXT," + // 1: groupAdviceId
                "\"PATIENT_NAME\" TEXT," + // 2: patientName
                "\"HOSPITALIZED_NUM\" TEXT," + // 3: hospitalizedNum
                "\"BED_NUM\" TEXT," + // 4: bedNum
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 5: deptId
                "\"PARENT_DEPT_ID\" INTEGER NOT NULL ," + // 6: parentDeptId
                "\"STATUS\" TEXT);"); // 7: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSULIN_ADVICE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, InsulinAdvice entity) {
        // A statement can be reused across entities, so old bindings are cleared first; a null
        // field then stays unbound and is stored as NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves _id unbound, so SQLite assigns the row id; a set localId
            // writes that exact key.
            stmt.bindLong(1, localId);
        }

        String groupAdviceId = entity.getGroupAdviceId();
        if (groupAdviceId != null) {
            stmt.bindString(2, groupAdviceId);
        }

        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(3, patientName);
        }

        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(4, hospitalizedNum);
        }

        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(5, bedNum);
        }
        // The int fields are always bound; bindLong widens them, so deptId 12 becomes 12L at index
        // 6 for ordinal 5.
        stmt.bindLong(6, entity.getDeptId());
        stmt.bindLong(7, entity.getParentDeptId());

        String status = entity.getStatus();
        if (status != null) {
            // status is bound last, at index 8 for ordinal 7.
            stmt.bindString(8, status);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, InsulinAdvice entity) {
        // Twin of the method above for the raw Android statement; indexes and null handling must
        // stay identical.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        String groupAdviceId = entity.getGroupAdviceId();
        if (groupAdviceId != null) {
            stmt.bindString(2, groupAdviceId);
        }

        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(3, patientName);
        }

        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(4, hospitalizedNum);
        }

        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(5, bedNum);
        }
        stmt.bindLong(6, entity.getDeptId());
        stmt.bindLong(7, entity.getParentDeptId());

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InsulinAdvice readEntity(Cursor cursor, int offset) {
        // Builds a new entity with positional arguments in column order; with offset 0, cursor
        // column 5 feeds deptId and column 7 feeds status. The int columns are read without an
        // isNull check because they are NOT NULL.
        InsulinAdvice entity = new InsulinAdvice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupAdviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // patientName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hospitalizedNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bedNum
            cursor.getInt(offset + 5), // deptId
            cursor.getInt(offset + 6), // parentDeptId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InsulinAdvice entity, int offset) {
        // Refills an existing instance in place from the same columns, for callers that already
        // hold the object.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupAdviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPatientName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHospitalizedNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBedNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeptId(cursor.getInt(offset + 5));
        entity.setParentDeptId(cursor.getInt(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(InsulinAdvice entity, long rowId) {
        // Stores the inserted row id as localId and returns it as the key.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InsulinAdvice entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InsulinAdvice entity) {
        // Needs a non-null entity, while getKey above returns null for one.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class pass the new row id to updateKeyAfterInsert.
        return true;
    }

}
