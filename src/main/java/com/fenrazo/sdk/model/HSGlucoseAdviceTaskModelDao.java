/*
 * Maps HSGlucoseAdviceTaskModel objects to the 27-column HSGLUCOSE_ADVICE_TASK_MODEL table through
 * greenDAO's AbstractDao. The row key is primaryId, kept in the _id column at position 3, while
 * the separate int id is an ordinary NOT NULL column, so the two must not be confused. Properties
 * fixes each field's position, and createTable declares the columns in that order. bindValues
 * binds each field at position plus one, and both readEntity overloads read it at offset plus
 * position. After an insert, updateKeyAfterInsert stores the new row id in primaryId, which getKey
 * and hasKey then report.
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
 * DAO for table "HSGLUCOSE_ADVICE_TASK_MODEL".
 */
public class HSGlucoseAdviceTaskModelDao extends AbstractDao<HSGlucoseAdviceTaskModel, Long> {

    public static final String TABLENAME = "HSGLUCOSE_ADVICE_TASK_MODEL";

    /**
     * Properties of entity HSGlucoseAdviceTaskModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 26 are the column order shared with createTable, bindValues and
         * readEntity. createBy, createTime and updateTime come ahead of the key, so the key is not
         * at position 0.
         */
        public final static Property CreateBy = new Property(0, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(2, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * This is the only property flagged true as the primary key; it maps to _id, and
         * AbstractDao uses it to load, update and delete single rows.
         */
        public final static Property PrimaryId = new Property(3, Long.class, "primaryId", true, "_id");
        /**
         * id is an int kept in its own ID column and is not the key; the schema declares no UNIQUE
         * constraint on it, so several rows may carry the same id.
         */
        public final static Property Id = new Property(4, int.class, "id", false, "ID");
        public final static Property PatientId = new Property(5, String.class, "patientId", false, "PATIENT_ID");
        public final static Property AdviceId = new Property(6, String.class, "adviceId", false, "ADVICE_ID");
        public final static Property PatientName = new Property(7, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property AdviceType = new Property(8, String.class, "adviceType", false, "ADVICE_TYPE");
        public final static Property AdviceName = new Property(9, String.class, "adviceName", false, "ADVICE_NAME");
        public final static Property AdviceContent = new Property(10, String.class, "adviceContent", false, "ADVICE_CONTENT");
        public final static Property StartTime = new Property(11, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(12, String.class, "endTime", false, "END_TIME");
        public final static Property Status = new Property(13, String.class, "status", false, "STATUS");
        public final static Property CreateName = new Property(14, String.class, "createName", false, "CREATE_NAME");
        /**
         * isDone is stored as TEXT, not as a boolean or integer, so whatever string the entity
         * holds is kept as is.
         */
        public final static Property IsDone = new Property(15, String.class, "isDone", false, "IS_DONE");
        public final static Property HospitalizedNum = new Property(16, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
        public final static Property BedNum = new Property(17, String.class, "bedNum", false, "BED_NUM");
        /**
         * UploadStatus is a primitive int, so its column is NOT NULL and an unset value is stored
         * as 0.
         */
        public final static Property UploadStatus = new Property(18, int.class, "UploadStatus", false, "UPLOAD_STATUS");
        public final static Property SplitFlag = new Property(19, String.class, "splitFlag", false, "SPLIT_FLAG");
        /**
         * deptId and parentDeptId are primitive ints like id and UploadStatus, so all four columns
         * are NOT NULL.
         */
        public final static Property DeptId = new Property(20, int.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(21, String.class, "deptName", false, "DEPT_NAME");
        public final static Property ParentDeptId = new Property(22, int.class, "parentDeptId", false, "PARENT_DEPT_ID");
        public final static Property Tag = new Property(23, String.class, "tag", false, "TAG");
        public final static Property TagTime = new Property(24, String.class, "tagTime", false, "TAG_TIME");
        /**
         * resurvey is a boxed Integer, so unlike the four int fields it may be NULL in the table
         * and null in the entity.
         */
        public final static Property Resurvey = new Property(25, Integer.class, "resurvey", false, "RESURVEY");
        public final static Property ResurveyTime = new Property(26, String.class, "resurveyTime", false, "RESURVEY_TIME");
    }

    public HSGlucoseAdviceTaskModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors hand the configuration to AbstractDao; this form also ties the DAO to a
     * DaoSession.
     */
    public HSGlucoseAdviceTaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: createTable(db, true) issues CREATE TABLE IF NOT EXISTS
        // "HSGLUCOSE_ADVICE_TASK_MODEL" (...), so a repeated call is harmless; with false a second
        // call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must match the Properties positions because readEntity reads by
        // position; _id is the fourth column here, matching primaryId's position 3.
        db.execSQL("CREATE TABLE " + constraint + "\"HSGLUCOSE_ADVICE_TASK_MODEL\" (" + //
                "\"CREATE_BY\" TEXT," + // 0: createBy
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"UPDATE_TIME\" TEXT," + // 2: updateTime
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 3: primaryId
                "\"ID\" INTEGER NOT NULL ," + // 4: id
                "\"PATIENT_ID\" TEXT," + // 5: patientId
                "\"ADVICE_ID\" TEXT," + // 6: adviceId
                "\"PATIENT_NAME\" TEXT," + // 7: patientName
                "\"ADVICE_TYPE\" TEXT," + // 8: adviceType
                "\"ADVICE_NAME\" TEXT," + // 9: adviceName
                "\"ADVICE_CONTENT\" TEXT," + // 10: adviceContent
                "\"START_TIME\" TEXT," + // 11: startTime
                "\"END_TIME\" TEXT," + // 12: endTime
                "\"STATUS\" TEXT," + // 13: status
                "\"CREATE_NAME\" TEXT," + // 14: createName
                "\"IS_DONE\" TEXT," + // 15: isDone
                "\"HOSPITALIZED_NUM\" TEXT," + // 16: hospitalizedNum
                "\"BED_NUM\" TEXT," + // 17: bedNum
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 18: UploadStatus
                "\"SPLIT_FLAG\" TEXT," + // 19: splitFlag
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 20: deptId
                "\"DEPT_NAME\" TEXT," + // 21: deptName
                "\"PARENT_DEPT_ID\" INTEGER NOT NULL ," + // 22: parentDeptId
                "\"TAG\" TEXT," + // 23: tag
                "\"TAG_TIME\" TEXT," + // 24: tagTime
                "\"RESURVEY\" INTEGER," + // 25: resurvey
                "\"RESURVEY_TIME\" TEXT);"); // 26: resurveyTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false SQLite rejects the
        // statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSGLUCOSE_ADVICE_TASK_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSGlucoseAdviceTaskModel entity) {
        // Clearing first makes every field skipped below for being null reach the table as NULL,
        // not as a value left on this statement from an earlier entity.
        stmt.clearBindings();

        // Parameter indexes are 1-based, one more than the Properties position: createBy at
        // position 0 binds to 1, and resurveyTime at 26 binds to 27.
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(1, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(3, updateTime);
        }

        // A null primaryId, as before the first insert, leaves parameter 4 unbound so SQLite
        // assigns the next _id. Once primaryId is set, that key is bound, so an insert-or-replace
        // targets the existing row.
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(4, primaryId);
        }
        // id is a primitive int and is bound unconditionally, so an entity whose id was never set
        // writes 0 into the NOT NULL ID column.
        stmt.bindLong(5, entity.getId());

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(6, patientId);
        }

        String adviceId = entity.getAdviceId();
        if (adviceId != null) {
            stmt.bindString(7, adviceId);
        }

        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(8, patientName);
        }

        String adviceType = entity.getAdviceType();
        if (adviceType != null) {
            stmt.bindString(9, adviceType);
        }

        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(10, adviceName);
        }

        // String fields such as adviceContent are bound as given, with no length or format check;
        // startTime and endTime are stored as text and not parsed.
        String adviceContent = entity.getAdviceContent();
        if (adviceContent != null) {
            stmt.bindString(11, adviceContent);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(12, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(13, endTime);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }

        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(15, createName);
        }

        String isDone = entity.getIsDone();
        if (isDone != null) {
            stmt.bindString(16, isDone);
        }

        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(17, hospitalizedNum);
        }

        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(18, bedNum);
        }
        // UploadStatus is likewise always bound; the getter returns a plain int, which is widened
        // to long for bindLong.
        stmt.bindLong(19, entity.getUploadStatus());

        String splitFlag = entity.getSplitFlag();
        if (splitFlag != null) {
            stmt.bindString(20, splitFlag);
        }
        // deptId, and parentDeptId further down, follow the same rule: they are always bound and
        // are 0 when unset.
        stmt.bindLong(21, entity.getDeptId());

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(22, deptName);
        }
        stmt.bindLong(23, entity.getParentDeptId());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(24, tag);
        }

        String tagTime = entity.getTagTime();
        if (tagTime != null) {
            stmt.bindString(25, tagTime);
        }

        // resurvey is a boxed Integer, so unlike the int fields it is checked for null and, when
        // present, unboxed and widened to long for bindLong.
        Integer resurvey = entity.getResurvey();
        if (resurvey != null) {
            stmt.bindLong(26, resurvey);
        }

        // This is the last parameter, index 27, equal to the table's 27 columns; a new column
        // would need index 28 here and in the other overload.
        String resurveyTime = entity.getResurveyTime();
        if (resurveyTime != null) {
            stmt.bindString(27, resurveyTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSGlucoseAdviceTaskModel entity) {
        // Identical to the DatabaseStatement overload but for Android's SQLiteStatement; both must
        // change together, index for index, or rows written through one path will differ from rows
        // written through the other.
        stmt.clearBindings();

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(1, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(3, updateTime);
        }

        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(4, primaryId);
        }
        stmt.bindLong(5, entity.getId());

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(6, patientId);
        }

        String adviceId = entity.getAdviceId();
        if (adviceId != null) {
            stmt.bindString(7, adviceId);
        }

        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(8, patientName);
        }

        String adviceType = entity.getAdviceType();
        if (adviceType != null) {
            stmt.bindString(9, adviceType);
        }

        String adviceName = entity.getAdviceName();
        if (adviceName != null) {
            stmt.bindString(10, adviceName);
        }

        String adviceContent = entity.getAdviceContent();
        if (adviceContent != null) {
            stmt.bindString(11, adviceContent);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(12, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(13, endTime);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }

        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(15, createName);
        }

        String isDone = entity.getIsDone();
        if (isDone != null) {
            stmt.bindString(16, isDone);
        }

        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(17, hospitalizedNum);
        }

        String bedNum = entity.getBedNum();
        if (bedNum != null) {
            stmt.bindString(18, bedNum);
        }
        stmt.bindLong(19, entity.getUploadStatus());

        String splitFlag = entity.getSplitFlag();
        if (splitFlag != null) {
            stmt.bindString(20, splitFlag);
        }
        stmt.bindLong(21, entity.getDeptId());

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(22, deptName);
        }
        stmt.bindLong(23, entity.getParentDeptId());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(24, tag);
        }

        String tagTime = entity.getTagTime();
        if (tagTime != null) {
            stmt.bindString(25, tagTime);
        }

        Integer resurvey = entity.getResurvey();
        if (resurvey != null) {
            stmt.bindLong(26, resurvey);
        }

        String resurveyTime = entity.getResurveyTime();
        if (resurveyTime != null) {
            stmt.bindString(27, resurveyTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset + 3, not offset + 0, because _id sits at position 3.
        // Example: with offset 0 it is column 3, and with offset 10, where this entity's columns
        // follow ten others in the row, it is column 13.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }

    @Override
    public HSGlucoseAdviceTaskModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 27 columns to the constructor in position order, so
        // the constructor's parameter order must match Properties exactly. Nullable columns are
        // checked with isNull first and become null. The four NOT NULL int columns, id,
        // UploadStatus, deptId and parentDeptId, are read with getInt directly.
        HSGlucoseAdviceTaskModel entity = new HSGlucoseAdviceTaskModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // createBy
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // primaryId
            cursor.getInt(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // patientId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adviceId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // patientName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // adviceType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // adviceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // adviceContent
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // startTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // endTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isDone
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // hospitalizedNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bedNum
            cursor.getInt(offset + 18), // UploadStatus
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // splitFlag
            cursor.getInt(offset + 20), // deptId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deptName
            cursor.getInt(offset + 22), // parentDeptId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // tag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // tagTime
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // resurvey
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // resurveyTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSGlucoseAdviceTaskModel entity, int offset) {
        // Refills an existing entity in place, with the same positions and null rules as the
        // constructor form above, overwriting every field including primaryId.
        entity.setCreateBy(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // primaryId is set from position 3 here too, so the entity ends up carrying the row's
        // actual key.
        entity.setPrimaryId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setId(cursor.getInt(offset + 4));
        entity.setPatientId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdviceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPatientName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdviceType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAdviceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAdviceContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStartTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEndTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsDone(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHospitalizedNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBedNum(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Read without an isNull check because the column is NOT NULL.
        entity.setUploadStatus(cursor.getInt(offset + 18));
        entity.setSplitFlag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDeptId(cursor.getInt(offset + 20));
        entity.setDeptName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setParentDeptId(cursor.getInt(offset + 22));
        entity.setTag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTagTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // resurvey keeps its isNull check, so a NULL column becomes a null Integer rather than a
        // number.
        entity.setResurvey(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setResurveyTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    @Override
    public final Long updateKeyAfterInsert(HSGlucoseAdviceTaskModel entity, long rowId) {
        // Example: after an insert into a table whose highest _id so far is 41, SQLite reports
        // rowId 42 and primaryId becomes 42; the int id field is left untouched.
        entity.setPrimaryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSGlucoseAdviceTaskModel entity) {
        // Returns the row key primaryId, not the int id; null means the entity is null or has not
        // been inserted.
        return entity != null ? entity.getPrimaryId() : null;
    }

    @Override
    public boolean hasKey(HSGlucoseAdviceTaskModel entity) {
        // Reads primaryId directly, so the argument must not be null; false means no row has been
        // assigned yet.
        return entity.getPrimaryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports true so AbstractDao lets these entities be refreshed and updated in place; a
        // refresh goes through the setter-based readEntity overload above.
        return true;
    }

}
