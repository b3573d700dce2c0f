/*
 * Maps UpdateGlucoseDataModel to the UPDATE_GLUCOSE_DATA_MODEL table through greenDAO's
 * AbstractDao, keyed by localId. createTable and dropTable manage the table. bindValues writes the
 * seven fields into statement parameters 1 to 7, and readEntity reads them back from cursor
 * columns offset to offset+6 in the same order. After an insert, updateKeyAfterInsert copies the
 * new row id into localId, which getKey and hasKey then report.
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
 * DAO for table "UPDATE_GLUCOSE_DATA_MODEL".
 */
public class UpdateGlucoseDataModelDao extends AbstractDao<UpdateGlucoseDataModel, Long> {

    public static final String TABLENAME = "UPDATE_GLUCOSE_DATA_MODEL";

    /**
     * Properties of entity UpdateGlucoseDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions that readEntity reads from offset. LocalId
         * alone is the primary key, mapped to _id, while Id maps to the separate ID column.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property MeatureValue = new Property(2, Double.class, "meatureValue", false, "MEATURE_VALUE");
        public final static Property MeasurePeriod = new Property(3, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static Property MeasureTime = new Property(4, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
    }


    public UpdateGlucoseDataModelDao(DaoConfig config) {
        super(config);
    }

    public UpdateGlucoseDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with localId null gets a new row
        // id from SQLite. Every other column allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UPDATE_GLUCOSE_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER," + // 1: id
                "\"MEATURE_VALUE\" REAL," + // 2: meatureValue
                "\"MEASURE_PERIOD\" TEXT," + // 3: measurePeriod
                "\"MEASURE_TIME\" TEXT," + // 4: measureTime
                "\"STATUS\" TEXT," + // 5: status
                "\"REMARK\" TEXT);"); // 6: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPDATE_GLUCOSE_DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UpdateGlucoseDataModel entity) {
        // Clearing first matters because greenDAO reuses statements. A null field is skipped
        // below, so without this the parameter would keep the previous entity's value instead of
        // binding NULL.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            // Parameters are 1-based, one above the Properties ordinal. A null localId stays
            // unbound, which lets the autoincrement key choose the row id on insert.
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(3, meatureValue);
        }

        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(4, measurePeriod);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(5, measureTime);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, for the platform SQLiteStatement.
     * Change the two together so their parameter order stays equal.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UpdateGlucoseDataModel entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(3, meatureValue);
        }

        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(4, measurePeriod);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(5, measureTime);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, the _id column. NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UpdateGlucoseDataModel readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong and getDouble on a NULL column
        // can return 0 rather than null.
        UpdateGlucoseDataModel entity = new UpdateGlucoseDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // meatureValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // measurePeriod
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // measureTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UpdateGlucoseDataModel entity, int offset) {
        // Fills an existing entity in place from the same columns, in the same order, as the
        // constructor-based readEntity.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMeatureValue(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setMeasurePeriod(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeasureTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(UpdateGlucoseDataModel entity, long rowId) {
        // Copies the SQLite row id into localId, so the entity now has a key and hasKey returns
        // true.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UpdateGlucoseDataModel entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpdateGlucoseDataModel entity) {
        // Needs a non-null entity. It is true once localId is set, as after an insert.
        return entity.getLocalId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates against existing rows of this entity.
        return true;
    }

}
