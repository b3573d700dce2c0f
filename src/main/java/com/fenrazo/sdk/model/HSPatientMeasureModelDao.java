/*
 * Maps HSPatientMeasureModel objects to rows of the HSPATIENT_MEASURE_MODEL table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. Both bindValues overloads
 * write the six fields into statement parameters 1 to 6, and both readEntity methods read them
 * back from cursor columns offset+0 to offset+5. The table has no primary key, so every key method
 * returns null or false. The column order in createTable, the Property ordinals, the bind indexes
 * and the cursor offsets must all stay aligned.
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
 * DAO for table "HSPATIENT_MEASURE_MODEL".
 */
public class HSPatientMeasureModelDao extends AbstractDao<HSPatientMeasureModel, Void> {

    /**
     * The same table name is also written out in the SQL strings of createTable and dropTable, so
     * renaming it means changing those strings too.
     */
    public static final String TABLENAME = "HSPATIENT_MEASURE_MODEL";

    /**
     * Properties of entity HSPatientMeasureModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is the column's position: readEntity reads it at offset + ordinal,
         * and bindValues binds it at ordinal + 1.
         */
        public final static Property PatientName = new Property(0, String.class, "patientName", false, "PATIENT_NAME");
        /**
         * bedNum is a primitive int, so its column is NOT NULL, it is always bound, and it is read
         * without a null check.
         */
        public final static Property BedNum = new Property(1, int.class, "bedNum", false, "BED_NUM");
        /**
         * The value is a boxed Double so that a NULL column can round-trip as null instead of
         * turning into 0.0.
         */
        public final static Property MeatureValue = new Property(2, Double.class, "meatureValue", false, "MEATURE_VALUE");
        public final static Property MeasureTime = new Property(3, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property MeasurePeriod = new Property(4, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static Property HasAdvice = new Property(5, String.class, "hasAdvice", false, "HAS_ADVICE");
    };


    /**
     * Builds the DAO without a session.
     */
    public HSPatientMeasureModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the owning DaoSession.
     */
    public HSPatientMeasureModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement is a no-op when the table already exists; with false, execSQL
        // fails if it exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY is declared here, which is why the key methods below have nothing to
        // return.
        db.execSQL("CREATE TABLE " + constraint + "\"HSPATIENT_MEASURE_MODEL\" (" +
                "\"PATIENT_NAME\" TEXT," + // 0: patientName
                "\"BED_NUM\" INTEGER NOT NULL ," + // 1: bedNum
                "\"MEATURE_VALUE\" REAL," + // 2: meatureValue
                "\"MEASURE_TIME\" TEXT," + // 3: measureTime
                "\"MEASURE_PERIOD\" TEXT," + // 4: measurePeriod
                "\"HAS_ADVICE\" TEXT);"); // 5: hasAdvice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSPATIENT_MEASURE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSPatientMeasureModel entity) {
        // Clearing is needed because a null field skips its bind; without it, the previous
        // entity's value would stay in that slot, whereas cleared slots are written as NULL.
        stmt.clearBindings();
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(1, patientName);
        }
        // Always bound, so a bedNum of 0 is stored as 0 and never as NULL.
        stmt.bindLong(2, entity.getBedNum());
 
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            // The Double is auto-unboxed here only after the null check, so no
            // NullPointerException can occur.
            stmt.bindDouble(3, meatureValue);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(4, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(5, measurePeriod);
        }
 
        String hasAdvice = entity.getHasAdvice();
        if (hasAdvice != null) {
            stmt.bindString(6, hasAdvice);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is never a key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public HSPatientMeasureModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 0, column 0
        // is PATIENT_NAME and column 5 is HAS_ADVICE.
        HSPatientMeasureModel entity = new HSPatientMeasureModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // patientName
            cursor.getInt(offset + 1), // bedNum
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // meatureValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // measureTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // measurePeriod
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // hasAdvice
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HSPatientMeasureModel entity, int offset) {
        // Fills an existing instance using the same column mapping as the constructor call above;
        // the two must be changed together.
        entity.setPatientName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBedNum(cursor.getInt(offset + 1));
        entity.setMeatureValue(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setMeasureTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeasurePeriod(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHasAdvice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Void updateKeyAfterInsert(HSPatientMeasureModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(HSPatientMeasureModel entity) {
        // With no key, entities cannot be looked up, refreshed or deleted by key through this DAO.
        return null;
    }

    @Override
    public boolean hasKey(HSPatientMeasureModel entity) {
        // Always false, because an entity never carries a key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

	/**
	 * Overload for Android's SQLiteStatement that binds exactly as the DatabaseStatement version
	 * does; any column change must be made in both.
	 */
	@Override
	public final void bindValues(SQLiteStatement stmt, HSPatientMeasureModel entity) {
        // Cleared for the same reason as above: a skipped null bind must not leave the previous
        // row's value in place.
        stmt.clearBindings();
	 
	     String patientName = entity.getPatientName();
	     if (patientName != null) {
	         stmt.bindString(1, patientName);
	     }
	     stmt.bindLong(2, entity.getBedNum());
	 
	     Double meatureValue = entity.getMeatureValue();
	     if (meatureValue != null) {
	         stmt.bindDouble(3, meatureValue);
	     }
	 
	     String measureTime = entity.getMeasureTime();
	     if (measureTime != null) {
	         stmt.bindString(4, measureTime);
	     }
	 
	     String measurePeriod = entity.getMeasurePeriod();
	     if (measurePeriod != null) {
	         stmt.bindString(5, measurePeriod);
	     }
	 
	     String hasAdvice = entity.getHasAdvice();
	     if (hasAdvice != null) {
	         stmt.bindString(6, hasAdvice);
	     }
	}
}
