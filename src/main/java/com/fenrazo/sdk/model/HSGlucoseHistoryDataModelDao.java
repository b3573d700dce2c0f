/*
 * Maps HSGlucoseHistoryDataModel objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by the Long localId held in the _id column. createTable and dropTable manage
 * the schema, the two bindValues overloads copy the entity's eleven fields into statement
 * parameters for writes, and readKey plus the two readEntity overloads turn cursor columns back
 * into fields. One column order is shared by the Properties ordinals, the CREATE TABLE column
 * list, the parameter indexes (ordinal plus one) and the cursor offsets, so adding or reordering a
 * field means changing all of them together. After an insert, updateKeyAfterInsert writes the new
 * row id back into the entity.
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
 * DAO for table "HSGLUCOSE_HISTORY_DATA_MODEL".
*/
public class HSGlucoseHistoryDataModelDao extends AbstractDao<HSGlucoseHistoryDataModel, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out again instead of using the
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "HSGLUCOSE_HISTORY_DATA_MODEL";

    /**
     * Properties of entity HSGlucoseHistoryDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; LocalId is the only key property and maps to _id, while Id is an ordinary nullable
         * column with no key role.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property AppRecordId = new Property(2, Long.class, "appRecordId", false, "APP_RECORD_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property PatientId = new Property(4, String.class, "patientId", false, "PATIENT_ID");
        public final static Property MeasureTime = new Property(5, String.class, "measureTime", false, "MEASURE_TIME");
        public final static Property MeasurePeriod = new Property(6, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        public final static Property MeasurePeriodName = new Property(7, String.class, "measurePeriodName", false, "MEASURE_PERIOD_NAME");
        /**
         * The field and column keep the spelling meatureValue / MEATURE_VALUE, and queries and any
         * schema change must use exactly that column name.
         */
        public final static Property MeatureValue = new Property(8, Double.class, "meatureValue", false, "MEATURE_VALUE");
        public final static Property CreateBy = new Property(9, String.class, "createBy", false, "CREATE_BY");
        public final static Property OtherRemark = new Property(10, String.class, "otherRemark", false, "OTHER_REMARK");
    }


    public HSGlucoseHistoryDataModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Besides the table configuration, this form also hands the DaoSession to the base class.
     */
    public HSGlucoseHistoryDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite makes it the row id and never hands
        // out a key used before, even after the row with the highest key is deleted; every other
        // column allows NULL, matching the entity's wrapper types.
        db.execSQL("CREATE TABLE " + constraint + "\"HSGLUCOSE_HISTORY_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER," + // 1: id
                "\"APP_RECORD_ID\" INTEGER," + // 2: appRecordId
                "\"NAME\" TEXT," + // 3: name
                "\"PATIENT_ID\" TEXT," + // 4: patientId
                "\"MEASURE_TIME\" TEXT," + // 5: measureTime
                "\"MEASURE_PERIOD\" TEXT," + // 6: measurePeriod
                "\"MEASURE_PERIOD_NAME\" TEXT," + // 7: measurePeriodName
                "\"MEATURE_VALUE\" REAL," + // 8: meatureValue
                "\"CREATE_BY\" TEXT," + // 9: createBy
                "\"OTHER_REMARK\" TEXT);"); // 10: otherRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSGLUCOSE_HISTORY_DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSGlucoseHistoryDataModel entity) {
        // A statement may be reused for many entities, so clearing first resets every parameter to
        // NULL; without it a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        // Null fields are simply left unbound and so stored as NULL; a null localId leaves _id
        // NULL on insert, letting SQLite choose the key that updateKeyAfterInsert then copies into
        // the entity.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long appRecordId = entity.getAppRecordId();
        if (appRecordId != null) {
            stmt.bindLong(3, appRecordId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(5, patientId);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(6, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(7, measurePeriod);
        }
 
        String measurePeriodName = entity.getMeasurePeriodName();
        if (measurePeriodName != null) {
            stmt.bindString(8, measurePeriodName);
        }
 
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            // Parameter indexes are 1-based, one past the Property ordinal: meatureValue has
            // ordinal 8 and binds at 9.
            stmt.bindDouble(9, meatureValue);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
 
        String otherRemark = entity.getOtherRemark();
        if (otherRemark != null) {
            stmt.bindString(11, otherRemark);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a plain Android SQLiteStatement; both
     * must bind the same fields at the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSGlucoseHistoryDataModel entity) {
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long appRecordId = entity.getAppRecordId();
        if (appRecordId != null) {
            stmt.bindLong(3, appRecordId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(5, patientId);
        }
 
        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(6, measureTime);
        }
 
        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(7, measurePeriod);
        }
 
        String measurePeriodName = entity.getMeasurePeriodName();
        if (measurePeriodName != null) {
            stmt.bindString(8, measurePeriodName);
        }
 
        Double meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindDouble(9, meatureValue);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
 
        String otherRemark = entity.getOtherRemark();
        if (otherRemark != null) {
            stmt.bindString(11, otherRemark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0, and a
        // NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HSGlucoseHistoryDataModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so one row can carry
        // several entities: with offset 3, localId comes from column 3 and otherRemark from column
        // 13. Arguments follow the entity constructor's parameter order, and each isNull check
        // keeps SQL NULL as Java null instead of 0 or 0.0.
        HSGlucoseHistoryDataModel entity = new HSGlucoseHistoryDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // appRecordId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // patientId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measureTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // measurePeriod
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // measurePeriodName
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // meatureValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // otherRemark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HSGlucoseHistoryDataModel entity, int offset) {
        // Refills an existing entity from the same columns and offsets as the constructor-based
        // readEntity; every field is overwritten, with null where the column is NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAppRecordId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPatientId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasureTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeasurePeriod(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMeasurePeriodName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMeatureValue(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setCreateBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOtherRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HSGlucoseHistoryDataModel entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HSGlucoseHistoryDataModel entity) {
        // Unlike getKey this reads the entity without a null check, so a non-null entity is
        // expected; a null localId counts as having no key yet.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HSGlucoseHistoryDataModel entity, long rowId) {
        // rowId is the id SQLite assigned on insert, and because _id is the row id it becomes
        // localId; the entity is updated and the same value returned.
        entity.setLocalId(rowId);
        return rowId;
    }
}
