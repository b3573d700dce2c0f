/*
 * Maps InsulinExecutionModel to the SQLite table INSULIN_EXECUTION_MODEL through greenDAO, with
 * localID as the primary key stored in column "_id". Three numbering schemes have to stay in step:
 * the Properties indexes 0 to 15, the 1-based statement parameters in bindValues (index plus one)
 * and the cursor positions in readEntity (offset plus index). On save, bindValues writes an entity
 * into a prepared statement. After an insert, updateKeyAfterInsert copies the row id into the
 * entity. On load, readEntity rebuilds the entity from a cursor row, either as a new object or
 * into an existing one. createTable must have run on a database before any of these statements can
 * work.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The second type argument, Long, is the key type, and it matches the type of localID.
 */
@SuppressWarnings("unused")
public class InsulinExecutionModelDao extends org.greenrobot.greendao.AbstractDao<InsulinExecutionModel, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "INSULIN_EXECUTION_MODEL";

    /**
     * Properties of entity InsulinExecutionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key, stored in the "_id" column; the number is the
         * column index used by readEntity.
         */
        public final static org.greenrobot.greendao.Property LocalID = new org.greenrobot.greendao.Property(0, Long.class, "localID", true, "_id");
        /**
         * The id from the backend, kept in a plain nullable INTEGER column and unrelated to the
         * local key.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(1, Long.class, "id", false, "ID");
        /**
         * Properties of a primitive type map to NOT NULL columns in createTable; the Long and
         * String ones stay nullable.
         */
        public final static org.greenrobot.greendao.Property PatientId = new org.greenrobot.greendao.Property(2, int.class, "patientId", false, "PATIENT_ID");
        public final static org.greenrobot.greendao.Property AdviceId = new org.greenrobot.greendao.Property(3, int.class, "adviceId", false, "ADVICE_ID");
        public final static org.greenrobot.greendao.Property MeasureTime = new org.greenrobot.greendao.Property(4, String.class, "measureTime", false, "MEASURE_TIME");
        public final static org.greenrobot.greendao.Property Dosage = new org.greenrobot.greendao.Property(5, int.class, "dosage", false, "DOSAGE");
        public final static org.greenrobot.greendao.Property InsulinType = new org.greenrobot.greendao.Property(6, String.class, "insulinType", false, "INSULIN_TYPE");
        public final static org.greenrobot.greendao.Property BodyPart = new org.greenrobot.greendao.Property(7, String.class, "bodyPart", false, "BODY_PART");
        public final static org.greenrobot.greendao.Property DataSource = new org.greenrobot.greendao.Property(8, String.class, "dataSource", false, "DATA_SOURCE");
        public final static org.greenrobot.greendao.Property CreateBy = new org.greenrobot.greendao.Property(9, String.class, "createBy", false, "CREATE_BY");
        public final static org.greenrobot.greendao.Property UserName = new org.greenrobot.greendao.Property(10, String.class, "userName", false, "USER_NAME");
        public final static org.greenrobot.greendao.Property CreateTime = new org.greenrobot.greendao.Property(11, String.class, "createTime", false, "CREATE_TIME");
        public final static org.greenrobot.greendao.Property UpdateTime = new org.greenrobot.greendao.Property(12, String.class, "updateTime", false, "UPDATE_TIME");
        public final static org.greenrobot.greendao.Property Remark = new org.greenrobot.greendao.Property(13, String.class, "remark", false, "REMARK");
        public final static org.greenrobot.greendao.Property MeasurePeriod = new org.greenrobot.greendao.Property(14, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static org.greenrobot.greendao.Property MeasurePeriodDisplay = new org.greenrobot.greendao.Property(15, String.class, "measurePeriodDisplay", false, "MEASURE_PERIOD_DISPLAY");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes the DaoSession to the
     * base class.
     */
    public InsulinExecutionModelDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public InsulinExecutionModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running creation again on an existing table is a no-op instead of
        // a SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, inserting with "_id" left NULL assigns a new row id, and AUTOINCREMENT keeps
        // ids of deleted rows from being reused. Column order here has to match the Properties
        // indexes shown in the trailing comments.
        db.execSQL("CREATE TABLE " + constraint + "\"INSULIN_EXECUTION_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localID
                "\"ID\" INTEGER," + // 1: id
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 2: patientId
                "\"ADVICE_ID\" INTEGER NOT NULL ," + // 3: adviceId
                "\"MEASURE_TIME\" TEXT," + // 4: measureTime
                "\"DOSAGE\" INTEGER NOT NULL ," + // 5: dosage
                "\"INSULIN_TYPE\" TEXT," + // 6: insulinType
                "\"BODY_PART\" TEXT," + // 7: bodyPart
                "\"DATA_SOURCE\" TEXT," + // 8: dataSource
                "\"CREATE_BY\" TEXT," + // 9: createBy
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"CREATE_TIME\" TEXT," + // 11: createTime
                "\"UPDATE_TIME\" TEXT," + // 12: updateTime
                "\"REMARK\" TEXT," + // 13: remark
                "\"MEASURE_PERIOD\" TEXT," + // 14: measurePeriod
                "\"MEASURE_PERIOD_DISPLAY\" TEXT);"); // 15: measurePeriodDisplay
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Removes the table and every stored row; createTable has to run again before the DAO can
        // be used.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSULIN_EXECUTION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, InsulinExecutionModel entity) {
        // Statements are reused between entities, and null fields are skipped instead of bound, so
        // without clearing a null field would keep the previous entity's value.
        stmt.clearBindings();

        Long localID = entity.getLocalID();
        // When localID is null, parameter 1 stays NULL and SQLite picks the new key; a non-null
        // value inserts or updates that exact row.
        if (localID != null) {
            // Parameter positions are 1-based, property index plus one: localID at index 0 goes to
            // 1, measurePeriodDisplay at 15 goes to 16.
            stmt.bindLong(1, localID);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        // Primitive fields are always bound, so an unset patientId, adviceId or dosage is stored
        // as 0 instead of NULL.
        stmt.bindLong(3, entity.getPatientId());
        stmt.bindLong(4, entity.getAdviceId());

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(5, measureTime);
        }
        stmt.bindLong(6, entity.getDosage());

        String insulinType = entity.getInsulinType();
        if (insulinType != null) {
            stmt.bindString(7, insulinType);
        }

        String bodyPart = entity.getBodyPart();
        if (bodyPart != null) {
            stmt.bindString(8, bodyPart);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(9, dataSource);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }

        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(15, measurePeriod);
        }

        String measurePeriodDisplay = entity.getMeasurePeriodDisplay();
        if (measurePeriodDisplay != null) {
            stmt.bindString(16, measurePeriodDisplay);
        }
    }

    /**
     * Same binding as above for greenDAO's DatabaseStatement wrapper; a column change must be made
     * in both overloads.
     */
    @Override
    public final void bindValues(final DatabaseStatement stmt, final InsulinExecutionModel entity) {
        stmt.clearBindings();
        final Long localID = entity.getLocalID();
        if (localID != null) {
            stmt.bindLong(1, localID);
        }
        final Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindLong(3, entity.getPatientId());
        stmt.bindLong(4, entity.getAdviceId());
        final String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(5, measureTime);
        }
        stmt.bindLong(6, entity.getDosage());
        final String insulinType = entity.getInsulinType();
        if (insulinType != null) {
            stmt.bindString(7, insulinType);
        }
        final String bodyPart = entity.getBodyPart();
        if (bodyPart != null) {
            stmt.bindString(8, bodyPart);
        }
        final String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(9, dataSource);
        }
        final String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
        final String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
        final String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
        final String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
        final String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
        final String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(15, measurePeriod);
        }
        final String measurePeriodDisplay = entity.getMeasurePeriodDisplay();
        if (measurePeriodDisplay != null) {
            stmt.bindString(16, measurePeriodDisplay);
        }
    }

    @Override
    public InsulinExecutionModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so column k is read
        // at offset plus k; with offset 0 dosage comes from position 5. The isNull checks keep
        // NULL values as null instead of turning them into numbers or text, while the NOT NULL int
        // columns are read directly.
        InsulinExecutionModel entity = new InsulinExecutionModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localID
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
                cursor.getInt(offset + 2), // patientId
                cursor.getInt(offset + 3), // adviceId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // measureTime
                cursor.getInt(offset + 5), // dosage
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // insulinType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bodyPart
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dataSource
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createBy
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updateTime
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // measurePeriod
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // measurePeriodDisplay
        );
        return entity;
    }

    @Override
    public void readEntity(final Cursor cursor, final InsulinExecutionModel entity, final int offset) {
        // Reloads an existing object in place through its setters, reading the same positions as
        // the constructor-based readEntity above.
        entity.setLocalID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPatientId(cursor.getInt(offset + 2));
        entity.setAdviceId(cursor.getInt(offset + 3));
        entity.setMeasureTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDosage(cursor.getInt(offset + 5));
        entity.setInsulinType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBodyPart(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDataSource(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMeasurePeriod(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMeasurePeriodDisplay(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    public final Long updateKeyAfterInsert(InsulinExecutionModel entity, long rowId) {
        // Gives a newly inserted entity its key, so hasKey returns true for it afterwards and a
        // later save updates this row instead of inserting another.
        entity.setLocalID(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset plus 0, and returns null when that value is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because the in-place readEntity and updateKeyAfterInsert both change an
        // existing entity through its setters.
        return true;
    }

    @Override
    public boolean hasKey(InsulinExecutionModel entity) {
        // An entity with a null localID counts as unsaved.
        return entity.getLocalID() != null;
    }

    @Override
    public Long getKey(InsulinExecutionModel entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getLocalID() : null;
    }
}
