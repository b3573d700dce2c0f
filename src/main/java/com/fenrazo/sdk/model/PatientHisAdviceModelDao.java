/*
 * Maps PatientHisAdviceModel entities to and from one SQLite table through greenDAO's AbstractDao,
 * keyed by the auto-incremented localId. Properties fixes each column's ordinal, Java type and
 * column name. createTable lays out the columns in that same order. Both bindValues methods write
 * an entity into statement parameters 1 to 15 in that order, and both readEntity methods read the
 * columns back at cursor offset plus ordinal. Adding, removing or reordering a column means
 * changing the Properties ordinal, the CREATE TABLE text, both bindValues and both readEntity
 * methods together, or values land in the wrong column.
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
 * HIS医嘱Dao
 */
public class PatientHisAdviceModelDao extends AbstractDao<PatientHisAdviceModel, Long> {
    /**
     * Used, wrapped in double quotes, by both createTable and dropTable.
     */
    public static final String TABLENAME = "PATIENT_HIS_ADVICE_MODEL";

    /**
     * Properties of entity PatientHisAdviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is also the cursor offset that readKey and readEntity use for the key, and the
         * fourth argument true marks this as the only primary-key property.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * A primitive long, so unlike LocalId this column is NOT NULL, is always bound, and is
         * never the database key.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property PatientId = new Property(2, Long.class, "patientId", false, "PATIENT_ID");
        /**
         * Stored as INTEGER NOT NULL but read back with getInt rather than getLong.
         */
        public final static Property AdviceId = new Property(3, int.class, "adviceId", false, "ADVICE_ID");
        public final static Property PatientName = new Property(4, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property AdviceName = new Property(5, String.class, "adviceName", false, "ADVICE_NAME");
        /**
         * Kept as free text, not a boolean column, so whatever string the entity holds is written
         * and read unchanged.
         */
        public final static Property IsDone = new Property(6, String.class, "isDone", false, "IS_DONE");
        public final static Property HospitalizedNum = new Property(7, String.class, "hospitalizedNum", false,
                "HOSPITALIZED_NUM");
        public final static Property BedNum = new Property(8, String.class, "bedNum", false, "BED_NUM");
        /**
         * DeptId and ParentDeptId are primitive longs, which is why their columns are NOT NULL and
         * bindValues binds them without a null check.
         */
        public final static Property DeptId = new Property(9, long.class, "deptId", false, "DEPT_ID");
        public final static Property ParentDeptId = new Property(10, long.class, "parentDeptId", false, "PARENT_DEPT_ID");
        public final static Property No = new Property(11, String.class, "no", false, "NO");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property HisTaskId = new Property(13, String.class, "hisTaskId", false, "HIS_TASK_ID");
        public final static Property PerFrequency = new Property(14, String.class, "perFrequency", false,
                "PER_FREQUENCY");
    }


    /**
     * Builds a DAO from its configuration with no DaoSession attached.
     */
    public PatientHisAdviceModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as above, but also attaches the DaoSession this DAO belongs to.
     */
    public PatientHisAdviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against a database that already has the
        // table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields are NOT NULL, while those for Long and String fields allow
        // NULL, matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\""
                + TABLENAME
                + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: localId
                + "\"ID\" INTEGER NOT NULL ," // 1: id
                + "\"PATIENT_ID\" INTEGER," // 2: patientId
                + "\"ADVICE_ID\" INTEGER NOT NULL ," // 3: adviceId
                + "\"PATIENT_NAME\" TEXT," // 4: patientName
                + "\"ADVICE_NAME\" TEXT," // 5: adviceName
                + "\"IS_DONE\" TEXT," // 6: isDone
                + "\"HOSPITALIZED_NUM\" TEXT," // 7: hospitalizedNum
                + "\"BED_NUM\" TEXT," // 8: bedNum
                + "\"DEPT_ID\" INTEGER NOT NULL ," // 9: deptId
                + "\"PARENT_DEPT_ID\" INTEGER NOT NULL ," // 10: parentDeptId
                + "\"NO\" TEXT," // 11: no
                + "\"REMARK\" TEXT," // 12: remark
                + "\"HIS_TASK_ID\" TEXT," // 13: hisTaskId
                + "\"PER_FREQUENCY\" TEXT);"); // 14: perFrequency
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PatientHisAdviceModel entity) {
        // Bindings must be cleared first because null fields are skipped, not bound; otherwise a
        // value left by the previous entity bound to this statement would stay in that parameter.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        // A null localId leaves parameter 1 unbound (NULL), so the AUTOINCREMENT column picks the
        // next row id, for example 7, which updateKeyAfterInsert then copies into the entity.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // Parameter index is ordinal plus one because statement parameters are 1-based: id has
        // ordinal 1 and binds to parameter 2.
        stmt.bindLong(2, entity.getId());
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(3, patientId);
        }
        stmt.bindLong(4, entity.getAdviceId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(5, patientName);
        }
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(6, adviceName);
        }
 
        String isDone = entity.getIsDone();
        if (isDone != null) {
            stmt.bindString(7, isDone);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(8, hospitalizedNum);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(9, bedNum);
        }
        stmt.bindLong(10, entity.getDeptId());
        stmt.bindLong(11, entity.getParentDeptId());
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(12, no);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String hisTaskId = entity.getHisTaskId();
        if (hisTaskId != null) {
            stmt.bindString(14, hisTaskId);
        }
 
        String perFrequency = entity.getPerFrequency();
        if (perFrequency != null) {
            stmt.bindString(15, perFrequency);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PatientHisAdviceModel entity) {
        // Same binding as the DatabaseStatement version, for the platform SQLiteStatement; the two
        // must be kept identical.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());
 
        Long patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindLong(3, patientId);
        }
        stmt.bindLong(4, entity.getAdviceId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(5, patientName);
        }
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(6, adviceName);
        }
 
        String isDone = entity.getIsDone();
        if (isDone != null) {
            stmt.bindString(7, isDone);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(8, hospitalizedNum);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(9, bedNum);
        }
        stmt.bindLong(10, entity.getDeptId());
        stmt.bindLong(11, entity.getParentDeptId());
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(12, no);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String hisTaskId = entity.getHisTaskId();
        if (hisTaskId != null) {
            stmt.bindString(14, hisTaskId);
        }
 
        String perFrequency = entity.getPerFrequency();
        if (perFrequency != null) {
            stmt.bindString(15, perFrequency);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is read at offset
        // + 0, and SQL NULL yields a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PatientHisAdviceModel readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so SQL NULL becomes Java null, while NOT NULL columns
        // are read directly into primitives.
        PatientHisAdviceModel entity = new PatientHisAdviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // patientId
            cursor.getInt(offset + 3), // adviceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // patientName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adviceName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isDone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hospitalizedNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bedNum
            cursor.getLong(offset + 9), // deptId
            cursor.getLong(offset + 10), // parentDeptId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // no
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // hisTaskId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // perFrequency
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PatientHisAdviceModel entity, int offset) {
        // Overwrites every field of an existing entity from the cursor using the same offsets as
        // the constructing readEntity.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setPatientId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAdviceId(cursor.getInt(offset + 3));
        entity.setPatientName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdviceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHospitalizedNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBedNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeptId(cursor.getLong(offset + 9));
        entity.setParentDeptId(cursor.getLong(offset + 10));
        entity.setNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHisTaskId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPerFrequency(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PatientHisAdviceModel entity, long rowId) {
        // Stores the row id that SQLite assigned, so hasKey turns true and later updates or
        // deletes can find the row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PatientHisAdviceModel entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PatientHisAdviceModel entity) {
        // True once localId is set, either by an insert through updateKeyAfterInsert or by reading
        // the row from the database.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the framework write row values into existing entity instances
        // through the in-place readEntity.
        return true;
    }
    
}
