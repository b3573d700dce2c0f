/*
 * Stores HSInsulinAdviceTaskModel objects in one SQLite table through greenDAO's AbstractDao,
 * keyed by the Long localId in the _id column. Scalar fields map straight to columns, while the
 * two list fields are turned into text by InsulinExecutionListConverter and
 * InsulinRemarkRecordListConverter when bound and turned back into lists when read. The bindValues
 * overloads write, readKey and the readEntity overloads read, and all share one column order with
 * the Properties ordinals and the CREATE TABLE statement. The four int fields sit in NOT NULL
 * columns and are always bound, while nullable fields are bound only when set.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;
import app.storage.converter.InsulinExecutionListConverter;
import app.storage.converter.InsulinRemarkRecordListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "HSINSULIN_ADVICE_TASK_MODEL".
*/
public class HSInsulinAdviceTaskModelDao extends AbstractDao<HSInsulinAdviceTaskModel, Long> {

    /**
     * The DDL in createTable and dropTable repeats this name literally rather than using the
     * constant.
     */
    public static final String TABLENAME = "HSINSULIN_ADVICE_TASK_MODEL";

    /**
     * Properties of entity HSInsulinAdviceTaskModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * LocalId is the only primary-key property; the properties typed int.class are the ones
         * backed by NOT NULL columns.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property PatientId = new Property(1, int.class, "patientId", false, "PATIENT_ID");
        public final static Property AdviceId = new Property(2, int.class, "adviceId", false, "ADVICE_ID");
        public final static Property PatientName = new Property(3, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property AdviceType = new Property(4, String.class, "adviceType", false, "ADVICE_TYPE");
        public final static Property AdviceName = new Property(5, String.class, "adviceName", false, "ADVICE_NAME");
        public final static Property HospitalizedNum = new Property(6, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
        public final static Property BedNum = new Property(7, String.class, "bedNum", false, "BED_NUM");
        public final static Property DeptId = new Property(8, int.class, "deptId", false, "DEPT_ID");
        public final static Property SplitFlag = new Property(9, String.class, "splitFlag", false, "SPLIT_FLAG");
        public final static Property ParentDeptId = new Property(10, int.class, "parentDeptId", false, "PARENT_DEPT_ID");
        /**
         * Typed String although the field is a List, because the column holds the converter's
         * text; a query on this property compares against that text, not list contents.
         */
        public final static Property InsulinExecutionVOList = new Property(11, String.class, "insulinExecutionVOList", false, "INSULIN_EXECUTION_VOLIST");
        public final static Property InsulinRemarkRecordList = new Property(12, String.class, "insulinRemarkRecordList", false, "INSULIN_REMARK_RECORD_LIST");
    }

    /**
     * Both converters are created once per DAO instance and reused for every bind and read;
     * serialize runs only for a non-null list, and a NULL column reads back as null without
     * calling deserialize.
     */
    public final InsulinExecutionListConverter insulinExecutionConverter = new InsulinExecutionListConverter();
    public final InsulinRemarkRecordListConverter insulinRemarkRecordConverter = new InsulinRemarkRecordListConverter();


    public HSInsulinAdviceTaskModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Besides the table configuration, this form also hands the DaoSession to the base class.
     */
    public HSInsulinAdviceTaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so the call then does nothing on a
        // database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT: SQLite still makes it the row id, but
        // once the row with the highest key is deleted that key may be handed out again. The NOT
        // NULL columns belong to the primitive int fields, and the two list columns are TEXT
        // holding converter output.
        db.execSQL("CREATE TABLE " + constraint + "\"HSINSULIN_ADVICE_TASK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 1: patientId
                "\"ADVICE_ID\" INTEGER NOT NULL ," + // 2: adviceId
                "\"PATIENT_NAME\" TEXT," + // 3: patientName
                "\"ADVICE_TYPE\" TEXT," + // 4: adviceType
                "\"ADVICE_NAME\" TEXT," + // 5: adviceName
                "\"HOSPITALIZED_NUM\" TEXT," + // 6: hospitalizedNum
                "\"BED_NUM\" TEXT," + // 7: bedNum
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 8: deptId
                "\"SPLIT_FLAG\" TEXT," + // 9: splitFlag
                "\"PARENT_DEPT_ID\" INTEGER NOT NULL ," + // 10: parentDeptId
                "\"INSULIN_EXECUTION_VOLIST\" TEXT," + // 11: insulinExecutionVOList
                "\"INSULIN_REMARK_RECORD_LIST\" TEXT);"); // 12: insulinRemarkRecordList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is included only when ifExists is true; otherwise dropping a missing table
        // makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSINSULIN_ADVICE_TASK_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSInsulinAdviceTaskModel entity) {
        // Resets every parameter to NULL so a reused statement does not carry the previous
        // entity's values into fields that are null on this one.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // No null check for int fields: a primitive is always present, so an object built with the
        // no-argument constructor stores 0 here.
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindLong(3, entity.getAdviceId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(4, patientName);
        }
 
        String adviceType = entity.getAdviceType();
        if (adviceType != null) {
            stmt.bindString(5, adviceType);
        }
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(6, adviceName);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(7, hospitalizedNum);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(8, bedNum);
        }
        stmt.bindLong(9, entity.getDeptId());
 
        String splitFlag = entity.getSplitFlag();
        if (splitFlag != null) {
            stmt.bindString(10, splitFlag);
        }
        stmt.bindLong(11, entity.getParentDeptId());
 
        // A null list is left unbound and stored as NULL; any other list, empty ones included,
        // goes through serialize and its text binds at 12, one past the property ordinal 11.
        List<InsulinExecutionModel> insulinExecutionVOList = entity.getInsulinExecutionVOList();
        if (insulinExecutionVOList != null) {
            stmt.bindString(12, insulinExecutionConverter.serialize(insulinExecutionVOList));
        }
 
        List<InsulinRemarkRecordModel> insulinRemarkRecordList = entity.getInsulinRemarkRecordList();
        if (insulinRemarkRecordList != null) {
            stmt.bindString(13, insulinRemarkRecordConverter.serialize(insulinRemarkRecordList));
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a plain Android SQLiteStatement; both must bind
     * the same values at the same indexes, converter calls included.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSInsulinAdviceTaskModel entity) {
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindLong(3, entity.getAdviceId());
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(4, patientName);
        }
 
        String adviceType = entity.getAdviceType();
        if (adviceType != null) {
            stmt.bindString(5, adviceType);
        }
 
        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(6, adviceName);
        }
 
        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(7, hospitalizedNum);
        }
 
        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(8, bedNum);
        }
        stmt.bindLong(9, entity.getDeptId());
 
        String splitFlag = entity.getSplitFlag();
        if (splitFlag != null) {
            stmt.bindString(10, splitFlag);
        }
        stmt.bindLong(11, entity.getParentDeptId());
 
        List<InsulinExecutionModel> insulinExecutionVOList = entity.getInsulinExecutionVOList();
        if (insulinExecutionVOList != null) {
            stmt.bindString(12, insulinExecutionConverter.serialize(insulinExecutionVOList));
        }
 
        List<InsulinRemarkRecordModel> insulinRemarkRecordList = entity.getInsulinRemarkRecordList();
        if (insulinRemarkRecordList != null) {
            stmt.bindString(13, insulinRemarkRecordConverter.serialize(insulinRemarkRecordList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, read at offset + 0, and a NULL _id
        // maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HSInsulinAdviceTaskModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset, in the constructor's parameter
        // order; with offset 0, the execution list comes from column 11 and the remark list from
        // column 12.
        HSInsulinAdviceTaskModel entity = new HSInsulinAdviceTaskModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // patientId
            cursor.getInt(offset + 2), // adviceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // patientName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adviceType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adviceName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hospitalizedNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bedNum
            cursor.getInt(offset + 8), // deptId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // splitFlag
            cursor.getInt(offset + 10), // parentDeptId
            cursor.isNull(offset + 11) ? null : insulinExecutionConverter.deserialize(cursor.getString(offset + 11)), // insulinExecutionVOList
            cursor.isNull(offset + 12) ? null : insulinRemarkRecordConverter.deserialize(cursor.getString(offset + 12)) // insulinRemarkRecordList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HSInsulinAdviceTaskModel entity, int offset) {
        // Overwrites every field of an existing entity from the same columns and offsets as the
        // constructor-based readEntity, rebuilding both lists through the converters.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientId(cursor.getInt(offset + 1));
        entity.setAdviceId(cursor.getInt(offset + 2));
        entity.setPatientName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdviceType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdviceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHospitalizedNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBedNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeptId(cursor.getInt(offset + 8));
        entity.setSplitFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParentDeptId(cursor.getInt(offset + 10));
        entity.setInsulinExecutionVOList(cursor.isNull(offset + 11) ? null : insulinExecutionConverter.deserialize(cursor.getString(offset + 11)));
        entity.setInsulinRemarkRecordList(cursor.isNull(offset + 12) ? null : insulinRemarkRecordConverter.deserialize(cursor.getString(offset + 12)));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HSInsulinAdviceTaskModel entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HSInsulinAdviceTaskModel entity) {
        // Reads the entity without a null check, so a non-null entity is expected; a null localId
        // means the entity has no key yet.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HSInsulinAdviceTaskModel entity, long rowId) {
        // rowId is the row id SQLite assigned on insert, which _id is, so it becomes localId; the
        // entity is updated and the same value returned.
        entity.setLocalId(rowId);
        return rowId;
    }
}
