/*
 * Stores HSQaMeasureDataModel objects as rows of one SQLite table through greenDAO's AbstractDao,
 * with a Long primary key. The Properties list, the CREATE TABLE column order, the bind indices
 * and the cursor offsets all follow the same 22-position order, so a column that is added or moved
 * must change in every one of them together. Writes go through bindValues, which fills a prepared
 * statement from the entity's getters. Reads go through readKey and the two readEntity methods,
 * which pull values out of a cursor by position. After an insert, updateKeyAfterInsert copies the
 * new row ID into the entity.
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
 * DAO for table "HSQA_MEASURE_DATA_MODEL".
*/
public class HSQaMeasureDataModelDao extends AbstractDao<HSQaMeasureDataModel, Long> {

    /**
     * Table name for greenDAO's generated SQL; createTable and dropTable spell the name out again
     * rather than reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "HSQA_MEASURE_DATA_MODEL";

    /**
     * Properties of entity HSQaMeasureDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is also the cursor offset used in readEntity;
         * the bind index is one higher because statement parameters count from 1. The true flag
         * marks id as the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EquipmentSn = new Property(1, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property CreateName = new Property(2, String.class, "createName", false, "CREATE_NAME");
        /**
         * Declared as int, so deptId has no null state: its column is NOT NULL and bindValues
         * binds it unconditionally, unlike the String and Double fields.
         */
        public final static Property DeptId = new Property(3, int.class, "deptId", false, "DEPT_ID");
        public final static Property LiquidDate = new Property(4, String.class, "liquidDate", false, "LIQUID_DATE");
        public final static Property LiquidNum = new Property(5, String.class, "liquidNum", false, "LIQUID_NUM");
        public final static Property LiquidType = new Property(6, String.class, "liquidType", false, "LIQUID_TYPE");
        public final static Property Manufactor = new Property(7, String.class, "manufactor", false, "MANUFACTOR");
        /**
         * Double rather than double, so a missing bound can be stored and read back as null; for
         * example MaxValue has ordinal 8, is bound at index 9, and is read from offset + 8.
         */
        public final static Property MaxValue = new Property(8, Double.class, "maxValue", false, "MAX_VALUE");
        public final static Property MinValue = new Property(9, Double.class, "minValue", false, "MIN_VALUE");
        public final static Property Params = new Property(10, String.class, "params", false, "PARAMS");
        public final static Property QaResult = new Property(11, String.class, "qaResult", false, "QA_RESULT");
        public final static Property QaTime = new Property(12, String.class, "qaTime", false, "QA_TIME");
        public final static Property QaValue = new Property(13, Double.class, "qaValue", false, "QA_VALUE");
        public final static Property TestPaperDate = new Property(14, String.class, "testPaperDate", false, "TEST_PAPER_DATE");
        public final static Property TestPaperNum = new Property(15, String.class, "testPaperNum", false, "TEST_PAPER_NUM");
        public final static Property LoginName = new Property(16, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        public final static Property Solution = new Property(18, String.class, "solution", false, "SOLUTION");
        public final static Property Reason = new Property(19, String.class, "reason", false, "REASON");
        /**
         * DataSource and Type are primitive ints like DeptId and close the column order at
         * ordinals 20 and 21, which are bind indices 21 and 22.
         */
        public final static Property DataSource = new Property(20, int.class, "dataSource", false, "DATA_SOURCE");
        public final static Property Type = new Property(21, int.class, "type", false, "TYPE");
    }


    /**
     * Takes only the table configuration; no DaoSession is passed to the superclass.
     */
    public HSQaMeasureDataModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession up to AbstractDao along with the configuration.
     */
    public HSQaMeasureDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row ID, so
        // an insert without an id is assigned one; only the three int fields carry NOT NULL,
        // matching their primitive types in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"HSQA_MEASURE_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EQUIPMENT_SN\" TEXT," + // 1: equipmentSn
                "\"CREATE_NAME\" TEXT," + // 2: createName
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 3: deptId
                "\"LIQUID_DATE\" TEXT," + // 4: liquidDate
                "\"LIQUID_NUM\" TEXT," + // 5: liquidNum
                "\"LIQUID_TYPE\" TEXT," + // 6: liquidType
                "\"MANUFACTOR\" TEXT," + // 7: manufactor
                "\"MAX_VALUE\" REAL," + // 8: maxValue
                "\"MIN_VALUE\" REAL," + // 9: minValue
                "\"PARAMS\" TEXT," + // 10: params
                "\"QA_RESULT\" TEXT," + // 11: qaResult
                "\"QA_TIME\" TEXT," + // 12: qaTime
                "\"QA_VALUE\" REAL," + // 13: qaValue
                "\"TEST_PAPER_DATE\" TEXT," + // 14: testPaperDate
                "\"TEST_PAPER_NUM\" TEXT," + // 15: testPaperNum
                "\"LOGIN_NAME\" TEXT," + // 16: loginName
                "\"REMARK\" TEXT," + // 17: remark
                "\"SOLUTION\" TEXT," + // 18: solution
                "\"REASON\" TEXT," + // 19: reason
                "\"DATA_SOURCE\" INTEGER NOT NULL ," + // 20: dataSource
                "\"TYPE\" INTEGER NOT NULL );"); // 21: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not throw; a drop discards
        // every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSQA_MEASURE_DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSQaMeasureDataModel entity) {
        // Clearing first matters because the statement is reused: a null field is skipped rather
        // than bound, and without the clear it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound and so NULL; on insert SQLite then picks the next
        // row ID, which updateKeyAfterInsert writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String equipmentSn = entity.getEquipmentSn();
        // Every String column follows this pattern: bound as TEXT only when non-null, otherwise
        // left NULL by the earlier clear.
        if (equipmentSn != null) {
            stmt.bindString(2, equipmentSn);
        }
 
        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(3, createName);
        }
        // getDeptId returns a primitive, so it is bound with no null check and the NOT NULL column
        // is always given a value.
        stmt.bindLong(4, entity.getDeptId());
 
        String liquidDate = entity.getLiquidDate();
        if (liquidDate != null) {
            stmt.bindString(5, liquidDate);
        }
 
        String liquidNum = entity.getLiquidNum();
        if (liquidNum != null) {
            stmt.bindString(6, liquidNum);
        }
 
        String liquidType = entity.getLiquidType();
        if (liquidType != null) {
            stmt.bindString(7, liquidType);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(8, manufactor);
        }
 
        // Double fields are bound as REAL only when non-null; passing a null Double to bindDouble
        // would fail on unboxing, which is why each one is checked first.
        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(9, maxValue);
        }
 
        Double minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindDouble(10, minValue);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(11, params);
        }
 
        String qaResult = entity.getQaResult();
        if (qaResult != null) {
            stmt.bindString(12, qaResult);
        }
 
        String qaTime = entity.getQaTime();
        if (qaTime != null) {
            stmt.bindString(13, qaTime);
        }
 
        Double qaValue = entity.getQaValue();
        if (qaValue != null) {
            stmt.bindDouble(14, qaValue);
        }
 
        String testPaperDate = entity.getTestPaperDate();
        if (testPaperDate != null) {
            stmt.bindString(15, testPaperDate);
        }
 
        String testPaperNum = entity.getTestPaperNum();
        if (testPaperNum != null) {
            stmt.bindString(16, testPaperNum);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(17, loginName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
 
        String solution = entity.getSolution();
        if (solution != null) {
            stmt.bindString(19, solution);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(20, reason);
        }
        // Indices 21 and 22 are the last two parameters, so the statement greenDAO prepares must
        // have 22 placeholders in this same order.
        stmt.bindLong(21, entity.getDataSource());
        stmt.bindLong(22, entity.getType());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly; the two must be edited together or rows would be written differently depending on
     * which statement type greenDAO uses.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSQaMeasureDataModel entity) {
        // Cleared for the same reason as in the other overload, so skipped nulls end up as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(2, equipmentSn);
        }
 
        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(3, createName);
        }
        stmt.bindLong(4, entity.getDeptId());
 
        String liquidDate = entity.getLiquidDate();
        if (liquidDate != null) {
            stmt.bindString(5, liquidDate);
        }
 
        String liquidNum = entity.getLiquidNum();
        if (liquidNum != null) {
            stmt.bindString(6, liquidNum);
        }
 
        String liquidType = entity.getLiquidType();
        if (liquidType != null) {
            stmt.bindString(7, liquidType);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(8, manufactor);
        }
 
        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(9, maxValue);
        }
 
        Double minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindDouble(10, minValue);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(11, params);
        }
 
        String qaResult = entity.getQaResult();
        if (qaResult != null) {
            stmt.bindString(12, qaResult);
        }
 
        String qaTime = entity.getQaTime();
        if (qaTime != null) {
            stmt.bindString(13, qaTime);
        }
 
        Double qaValue = entity.getQaValue();
        if (qaValue != null) {
            stmt.bindDouble(14, qaValue);
        }
 
        String testPaperDate = entity.getTestPaperDate();
        if (testPaperDate != null) {
            stmt.bindString(15, testPaperDate);
        }
 
        String testPaperNum = entity.getTestPaperNum();
        if (testPaperNum != null) {
            stmt.bindString(16, testPaperNum);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(17, loginName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
 
        String solution = entity.getSolution();
        if (solution != null) {
            stmt.bindString(19, solution);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(20, reason);
        }
        stmt.bindLong(21, entity.getDataSource());
        stmt.bindLong(22, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 because id is the first column; the isNull check keeps a NULL
        // key as null instead of turning it into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HSQaMeasureDataModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must match
        // the column order. offset is where this entity's columns begin in the row; with offset 5,
        // id comes from column 5 and type from column 26. The three int columns are read without
        // an isNull check because the table forbids NULL in them.
        HSQaMeasureDataModel entity = new HSQaMeasureDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // equipmentSn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createName
            cursor.getInt(offset + 3), // deptId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // liquidDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // liquidNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // liquidType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // manufactor
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // maxValue
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // minValue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // params
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // qaResult
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // qaTime
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // qaValue
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // testPaperDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // testPaperNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // loginName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remark
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // solution
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // reason
            cursor.getInt(offset + 20), // dataSource
            cursor.getInt(offset + 21) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HSQaMeasureDataModel entity, int offset) {
        // Fills an existing object instead of creating one, reading the same positions as the
        // constructor version; every field is overwritten, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEquipmentSn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeptId(cursor.getInt(offset + 3));
        entity.setLiquidDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLiquidNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLiquidType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setManufactor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMaxValue(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setMinValue(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setParams(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setQaResult(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setQaTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQaValue(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setTestPaperDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTestPaperNum(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLoginName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSolution(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReason(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDataSource(cursor.getInt(offset + 20));
        entity.setType(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HSQaMeasureDataModel entity, long rowId) {
        // rowId is the SQLite row ID of the new row; because _id aliases it, it is also the
        // primary key, and storing it on the entity lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HSQaMeasureDataModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HSQaMeasureDataModel entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert;
        // only the field is inspected, and the table is not checked for a matching row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this type may be updated in place, located
        // by their id key.
        return true;
    }
    
}
