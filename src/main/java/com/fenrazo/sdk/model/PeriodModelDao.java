/*
 * Maps PeriodModel entities to rows of the PERIOD_MODEL SQLite table, and the greenDAO base class
 * calls these hooks to load, save and key entities. Properties fixes each field's column index and
 * name. createTable builds the columns in that same order, readEntity reads cursor columns at
 * offset plus that index, and both bindValues overloads bind at that index plus one. The surrogate
 * key privateId lives in the _id column and is filled from the row id after an insert, while id is
 * an ordinary nullable column. Adding or moving a field means changing Properties, createTable,
 * both readEntity methods and both bindValues methods together.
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
 * The key type is Long because privateId, stored in _id, is the primary key, and a null key marks
 * an entity that has not been inserted yet.
 */
public class PeriodModelDao extends AbstractDao<PeriodModel, Long> {

    public static final String TABLENAME = "PERIOD_MODEL";

    /**
     * Properties of entity PeriodModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position shared with the readEntity offsets and with
         * the bind positions minus one; only PrivateId is flagged as primary key and maps to _id.
         */
        public final static Property PrivateId = new Property(0, Long.class, "privateId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property CreateBy = new Property(2, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        /**
         * deptId and standard use primitive types, matching their NOT NULL columns, so neither is
         * ever read as null.
         */
        public final static Property DeptId = new Property(4, int.class, "deptId", false, "DEPT_ID");
        public final static Property MeasurePeriod = new Property(5, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static Property DisplayName = new Property(6, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property StartTime = new Property(7, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, String.class, "endTime", false, "END_TIME");
        /**
         * Double rather than double, so a bound that was never set reads back as null instead of
         * 0.0.
         */
        public final static Property MaxValue = new Property(9, Double.class, "maxValue", false, "MAX_VALUE");
        public final static Property MinValue = new Property(10, Double.class, "minValue", false, "MIN_VALUE");
        public final static Property Status = new Property(11, String.class, "status", false, "STATUS");
        public final static Property DeptName = new Property(12, String.class, "deptName", false, "DEPT_NAME");
        public final static Property HighColor = new Property(13, String.class, "highColor", false, "HIGH_COLOR");
        public final static Property LowColor = new Property(14, String.class, "lowColor", false, "LOW_COLOR");
        public final static Property Standard = new Property(15, boolean.class, "standard", false, "STANDARD");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Always true; PeriodModel exposes setters, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }

    @Override
    public PeriodModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset, so with offset 0 column 15 is
        // STANDARD. Nullable columns are checked with isNull first because getLong or getDouble on
        // NULL would not give null. deptId is read without a check since its column is NOT NULL,
        // and standard becomes true for any nonzero stored value, such as 1.
        return new PeriodModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // privateId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createBy
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
                cursor.getInt(offset + 4), // deptId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measurePeriod
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // displayName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // startTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endTime
                cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // maxValue
                cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // minValue
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deptName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // highColor
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lowColor
                cursor.getShort(offset + 15) != 0 // standard
        );
    }

    /**
     * Füllt Attribute eines handedInstance mit den Werten eines Cursors
     */
    @Override
    public void readEntity(Cursor cursor, PeriodModel periodModel, int offset) {
        // Reads the same columns in the same order as the constructing form above, so the two must
        // change together; every field is overwritten, including privateId.
        periodModel.setPrivateId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        periodModel.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        periodModel.setCreateBy(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        periodModel.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        periodModel.setDeptId(cursor.getInt(offset + 4));
        periodModel.setMeasurePeriod(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        periodModel.setDisplayName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        periodModel.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        periodModel.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        periodModel.setMaxValue(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        periodModel.setMinValue(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        periodModel.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        periodModel.setDeptName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        periodModel.setHighColor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        periodModel.setLowColor(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Any nonzero value reads as true, matching the 1 or 0 written by bindValues.
        periodModel.setStandard(cursor.getShort(offset + 15) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(PeriodModel periodModel, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite's row id is the _id value; for
        // example, inserting an entity with null privateId when the largest _id ever used is 6
        // gives 7 through AUTOINCREMENT, and that value is stored back on the entity.
        periodModel.setPrivateId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PeriodModel periodModel) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if (periodModel != null) {
            return periodModel.getPrivateId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PeriodModel periodModel) {
        // Requires a non-null entity, unlike getKey; a null privateId means no row id has been
        // assigned yet.
        return periodModel.getPrivateId() != null;
    }

    /**
     * Füllt das statment mit den Information der MeasurePeriod
     *
     * @param statement      Statement das mit Werten gefüllt werden soll
     */
    @Override
    public final void bindValues(SQLiteStatement statement, PeriodModel periodModel) {
        // Resetting every parameter to NULL first means a field skipped below because it is null
        // is written as NULL, not as a value left over from an earlier bind on this statement.
        statement.clearBindings();

        Long privateId = periodModel.getPrivateId();
        if (privateId != null) {
            // When privateId is null, parameter 1 stays NULL, so on insert the AUTOINCREMENT _id
            // column receives a fresh value.
            statement.bindLong(1, privateId);
        }

        Long id = periodModel.getId();
        if (id != null) {
            statement.bindLong(2, id);
        }

        String createBy = periodModel.getCreateBy();
        if (createBy != null) {
            statement.bindString(3, createBy);
        }

        String createTime = periodModel.getCreateTime();
        if (createTime != null) {
            statement.bindString(4, createTime);
        }
        // Bound without a null check because deptId is an int and the DEPT_ID column is NOT NULL.
        statement.bindLong(5, periodModel.getDeptId());

        String measurePeriod = periodModel.getMeasurePeriod();
        if (measurePeriod != null) {
            statement.bindString(6, measurePeriod);
        }

        String displayName = periodModel.getDisplayName();
        if (displayName != null) {
            statement.bindString(7, displayName);
        }

        String startTime = periodModel.getStartTime();
        if (startTime != null) {
            statement.bindString(8, startTime);
        }

        String endTime = periodModel.getEndTime();
        if (endTime != null) {
            statement.bindString(9, endTime);
        }

        Double maxValue = periodModel.getMaxValue();
        if (maxValue != null) {
            statement.bindDouble(10, maxValue);
        }

        Double minValue = periodModel.getMinValue();
        if (minValue != null) {
            statement.bindDouble(11, minValue);
        }

        String status = periodModel.getStatus();
        if (status != null) {
            statement.bindString(12, status);
        }

        String deptName = periodModel.getDeptName();
        if (deptName != null) {
            statement.bindString(13, deptName);
        }

        String highColor = periodModel.getHighColor();
        if (highColor != null) {
            statement.bindString(14, highColor);
        }

        String lowColor = periodModel.getLowColor();
        if (lowColor != null) {
            statement.bindString(15, lowColor);
        }
        // Stored as 1 or 0 in the INTEGER STANDARD column, which readEntity maps back through !=
        // 0.
        statement.bindLong(16, periodModel.getStandard() ? 1L : 0L);
    }

    /**
     * Füllt das stm mit den Information der MeasurePeriod
     *
     * @param stm       Statement das mit Werten gefüllt werden soll
     * @param measurePeriod Entity, die dem stm hinzugefügt werden soll
     */
    @Override
    public final void bindValues(DatabaseStatement stm, PeriodModel measurePeriod) {
        // Uses the same positions and null handling as the SQLiteStatement overload but takes
        // greenDAO's DatabaseStatement type, so both overloads must be edited together.
        stm.clearBindings();

        Long privateId = measurePeriod.getPrivateId();
        if (privateId != null) {
            stm.bindLong(1, privateId);
        }

        Long id = measurePeriod.getId();
        if (id != null) {
            stm.bindLong(2, id);
        }

        String createBy = measurePeriod.getCreateBy();
        if (createBy != null) {
            stm.bindString(3, createBy);
        }

        String createTime = measurePeriod.getCreateTime();
        if (createTime != null) {
            stm.bindString(4, createTime);
        }
        stm.bindLong(5, measurePeriod.getDeptId());

        // Uses a separate local name because the parameter already takes the name measurePeriod.
        String measurePeriodString = measurePeriod.getMeasurePeriod();
        if (measurePeriodString != null) {
            stm.bindString(6, measurePeriodString);
        }

        String displayName = measurePeriod.getDisplayName();
        if (displayName != null) {
            stm.bindString(7, displayName);
        }

        String startTime = measurePeriod.getStartTime();
        if (startTime != null) {
            stm.bindString(8, startTime);
        }

        String endTime = measurePeriod.getEndTime();
        if (endTime != null) {
            stm.bindString(9, endTime);
        }

        Double maxValue = measurePeriod.getMaxValue();
        if (maxValue != null) {
            stm.bindDouble(10, maxValue);
        }

        Double minValue = measurePeriod.getMinValue();
        if (minValue != null) {
            stm.bindDouble(11, minValue);
        }

        String status = measurePeriod.getStatus();
        if (status != null) {
            stm.bindString(12, status);
        }

        String deptName = measurePeriod.getDeptName();
        if (deptName != null) {
            stm.bindString(13, deptName);
        }

        String highColor = measurePeriod.getHighColor();
        if (highColor != null) {
            stm.bindString(14, highColor);
        }

        String lowColor = measurePeriod.getLowColor();
        if (lowColor != null) {
            stm.bindString(15, lowColor);
        }
        stm.bindLong(16, measurePeriod.getStandard() ? 1L : 0L);
    }

    /**
     * The key is the first column of the row, so it is read at offset itself.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates the DAO without a session; the second constructor also hands a DaoSession to the
     * base class.
     */
    public PeriodModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session mit der kommuniziert werden soll
     */
    public PeriodModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Erstellt die SQL Tabelle die benötigt wird
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PERIOD_MODEL"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must follow the Properties indexes. DEPT_ID and STANDARD are NOT NULL
        // because their fields are primitives, and the two Double bounds are stored as REAL.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: privateId
                "\"ID\" INTEGER," + // 1: id
                "\"CREATE_BY\" TEXT," + // 2: createBy
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 4: deptId
                "\"MEASURE_PERIOD\" TEXT," + // 5: measurePeriod
                "\"DISPLAY_NAME\" TEXT," + // 6: displayName
                "\"START_TIME\" TEXT," + // 7: startTime
                "\"END_TIME\" TEXT," + // 8: endTime
                "\"MAX_VALUE\" REAL," + // 9: maxValue
                "\"MIN_VALUE\" REAL," + // 10: minValue
                "\"STATUS\" TEXT," + // 11: status
                "\"DEPT_NAME\" TEXT," + // 12: deptName
                "\"HIGH_COLOR\" TEXT," + // 13: highColor
                "\"LOW_COLOR\" TEXT," + // 14: lowColor
                "\"STANDARD\" INTEGER NOT NULL );"); // 15: standard
    }

    /**
     * With ifExists, dropping a missing table does not fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Produces either DROP TABLE "PERIOD_MODEL" or DROP TABLE IF EXISTS "PERIOD_MODEL", and
        // dropping removes every stored PeriodModel row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }
}
