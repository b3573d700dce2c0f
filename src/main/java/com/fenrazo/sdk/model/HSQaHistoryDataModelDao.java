/*
 * Maps HSQaHistoryDataModel onto table HSQA_HISTORY_DATA_MODEL for greenDAO with key type Void:
 * the table has no primary key, and the entity's id is stored in an ordinary ID column. Entities
 * go into inserts through bindValues and come back from cursors through readEntity. readKey,
 * getKey and updateKeyAfterInsert always return null, so the DAO tracks no row by key and discards
 * the row id SQLite assigns. The 22 Properties ordinals, the createTable column order and the bind
 * and read positions must stay in step; each bind index is the ordinal plus one.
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
 * DAO for table "HSQA_HISTORY_DATA_MODEL".
 */
public class HSQaHistoryDataModelDao extends AbstractDao<HSQaHistoryDataModel, Void> {

    public static final String TABLENAME = "HSQA_HISTORY_DATA_MODEL";

    /**
     * Properties of entity HSQaHistoryDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CreateBy takes ordinal 0 because this table has no _id column in front of it; the
         * ordinals then run up to 21 for Type.
         */
        public final static Property CreateBy = new Property(0, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(2, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Id is flagged as not a primary key and the ID column has no UNIQUE constraint, so
         * inserting two entities with the same id stores two rows.
         */
        public final static Property Id = new Property(3, int.class, "id", false, "ID");
        public final static Property DeptId = new Property(4, int.class, "deptId", false, "DEPT_ID");
        public final static Property EquipmentSn = new Property(5, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property LiquidType = new Property(6, String.class, "liquidType", false, "LIQUID_TYPE");
        public final static Property LiquidNum = new Property(7, String.class, "liquidNum", false, "LIQUID_NUM");
        public final static Property Manufactor = new Property(8, String.class, "manufactor", false, "MANUFACTOR");
        /**
         * MaxValue and MinValue are Double objects, so unlike the int columns they can be null and
         * map to nullable REAL columns.
         */
        public final static Property MaxValue = new Property(9, Double.class, "maxValue", false, "MAX_VALUE");
        public final static Property MinValue = new Property(10, Double.class, "minValue", false, "MIN_VALUE");
        public final static Property Params = new Property(11, String.class, "params", false, "PARAMS");
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
        public final static Property LiquidDate = new Property(13, String.class, "liquidDate", false, "LIQUID_DATE");
        /**
         * Time and date fields such as QaTime are plain Strings stored as TEXT; the DAO does not
         * parse them.
         */
        public final static Property QaTime = new Property(14, String.class, "qaTime", false, "QA_TIME");
        public final static Property QaValue = new Property(15, String.class, "qaValue", false, "QA_VALUE");
        public final static Property TestPaperNum = new Property(16, String.class, "testPaperNum", false, "TEST_PAPER_NUM");
        public final static Property TestPaperDate = new Property(17, String.class, "testPaperDate", false, "TEST_PAPER_DATE");
        public final static Property QaResult = new Property(18, String.class, "qaResult", false, "QA_RESULT");
        public final static Property CreateName = new Property(19, String.class, "createName", false, "CREATE_NAME");
        public final static Property DeptName = new Property(20, String.class, "deptName", false, "DEPT_NAME");
        /**
         * Type is an int like Id and DeptId, giving the third NOT NULL column.
         */
        public final static Property Type = new Property(21, int.class, "type", false, "TYPE");
    }

    public HSQaHistoryDataModelDao(DaoConfig config) {
        super(config);
    }

    public HSQaHistoryDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated calls harmless on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY is declared, so SQLite keeps only its implicit rowid, which this DAO
        // never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"HSQA_HISTORY_DATA_MODEL\" (" + //
                "\"CREATE_BY\" TEXT," + // 0: createBy
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"UPDATE_TIME\" TEXT," + // 2: updateTime
                "\"ID\" INTEGER NOT NULL ," + // 3: id
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 4: deptId
                "\"EQUIPMENT_SN\" TEXT," + // 5: equipmentSn
                "\"LIQUID_TYPE\" TEXT," + // 6: liquidType
                "\"LIQUID_NUM\" TEXT," + // 7: liquidNum
                "\"MANUFACTOR\" TEXT," + // 8: manufactor
                "\"MAX_VALUE\" REAL," + // 9: maxValue
                "\"MIN_VALUE\" REAL," + // 10: minValue
                "\"PARAMS\" TEXT," + // 11: params
                "\"STATUS\" TEXT," + // 12: status
                "\"LIQUID_DATE\" TEXT," + // 13: liquidDate
                "\"QA_TIME\" TEXT," + // 14: qaTime
                "\"QA_VALUE\" TEXT," + // 15: qaValue
                "\"TEST_PAPER_NUM\" TEXT," + // 16: testPaperNum
                "\"TEST_PAPER_DATE\" TEXT," + // 17: testPaperDate
                "\"QA_RESULT\" TEXT," + // 18: qaResult
                "\"CREATE_NAME\" TEXT," + // 19: createName
                "\"DEPT_NAME\" TEXT," + // 20: deptName
                "\"TYPE\" INTEGER NOT NULL );"); // 21: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored history row; with ifExists false, the statement fails when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSQA_HISTORY_DATA_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSQaHistoryDataModel entity) {
        // Needed because null fields are skipped rather than bound: without clearing, a value left
        // from the previous entity would be inserted into this entity's NULL column.
        stmt.clearBindings();

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            // createBy takes index 1 because, with no _id column, ordinal 0 is the first bound
            // value.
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
        // id and deptId are bound on every call as longs because their columns are NOT NULL; an id
        // of 42 is bound as 42 at index 4 (ordinal 3 + 1).
        stmt.bindLong(4, entity.getId());
        stmt.bindLong(5, entity.getDeptId());

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(6, equipmentSn);
        }

        String liquidType = entity.getLiquidType();
        if (liquidType != null) {
            stmt.bindString(7, liquidType);
        }

        String liquidNum = entity.getLiquidNum();
        if (liquidNum != null) {
            stmt.bindString(8, liquidNum);
        }

        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(9, manufactor);
        }

        // Doubles go through bindDouble so the REAL columns keep fractional values; a null limit
        // leaves index 10 or 11 NULL.
        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(10, maxValue);
        }

        Double minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindDouble(11, minValue);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(12, params);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }

        String liquidDate = entity.getLiquidDate();
        if (liquidDate != null) {
            stmt.bindString(14, liquidDate);
        }

        String qaTime = entity.getQaTime();
        if (qaTime != null) {
            stmt.bindString(15, qaTime);
        }

        // qaValue is stored as TEXT rather than REAL, so a string such as "5.60" is kept as
        // written and not turned into a number.
        String qaValue = entity.getQaValue();
        if (qaValue != null) {
            stmt.bindString(16, qaValue);
        }

        String testPaperNum = entity.getTestPaperNum();
        if (testPaperNum != null) {
            stmt.bindString(17, testPaperNum);
        }

        String testPaperDate = entity.getTestPaperDate();
        if (testPaperDate != null) {
            stmt.bindString(18, testPaperDate);
        }

        String qaResult = entity.getQaResult();
        if (qaResult != null) {
            stmt.bindString(19, qaResult);
        }

        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(20, createName);
        }

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(21, deptName);
        }
        // type closes the row at index 22, the 22nd column; a column added to the schema must be
        // placed to match here, in the SQLiteStatement overload and in both readEntity methods.
        stmt.bindLong(22, entity.getType());
    }

    /**
     * Mirrors the DatabaseStatement overload binding for binding; both must put the same values at
     * the same indices, or rows written through one path would differ from rows written through
     * the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSQaHistoryDataModel entity) {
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
        stmt.bindLong(4, entity.getId());
        stmt.bindLong(5, entity.getDeptId());

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(6, equipmentSn);
        }

        String liquidType = entity.getLiquidType();
        if (liquidType != null) {
            stmt.bindString(7, liquidType);
        }

        String liquidNum = entity.getLiquidNum();
        if (liquidNum != null) {
            stmt.bindString(8, liquidNum);
        }

        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(9, manufactor);
        }

        // A null Double is left unbound and stored as NULL, so it reads back as null rather than
        // 0.0.
        Double maxValue = entity.getMaxValue();
        if (maxValue != null) {
            stmt.bindDouble(10, maxValue);
        }

        Double minValue = entity.getMinValue();
        if (minValue != null) {
            stmt.bindDouble(11, minValue);
        }

        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(12, params);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(13, status);
        }

        String liquidDate = entity.getLiquidDate();
        if (liquidDate != null) {
            stmt.bindString(14, liquidDate);
        }

        String qaTime = entity.getQaTime();
        if (qaTime != null) {
            stmt.bindString(15, qaTime);
        }

        String qaValue = entity.getQaValue();
        if (qaValue != null) {
            stmt.bindString(16, qaValue);
        }

        String testPaperNum = entity.getTestPaperNum();
        if (testPaperNum != null) {
            stmt.bindString(17, testPaperNum);
        }

        String testPaperDate = entity.getTestPaperDate();
        if (testPaperDate != null) {
            stmt.bindString(18, testPaperDate);
        }

        String qaResult = entity.getQaResult();
        if (qaResult != null) {
            stmt.bindString(19, qaResult);
        }

        String createName = entity.getCreateName();
        if (createName != null) {
            stmt.bindString(20, createName);
        }

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(21, deptName);
        }
        stmt.bindLong(22, entity.getType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null: there is no key column to read, whatever the offset.
        return null;
    }

    @Override
    public HSQaHistoryDataModel readEntity(Cursor cursor, int offset) {
        // Strings and Doubles are checked for NULL and become null, while id, deptId and type use
        // getInt directly because their columns are NOT NULL; with offset 0, createBy is column 0
        // and type is column 21.
        HSQaHistoryDataModel entity = new HSQaHistoryDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // createBy
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateTime
            cursor.getInt(offset + 3), // id
            cursor.getInt(offset + 4), // deptId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // equipmentSn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // liquidType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // liquidNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // manufactor
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // maxValue
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // minValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // params
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // liquidDate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // qaTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // qaValue
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // testPaperNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // testPaperDate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // qaResult
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // createName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // deptName
            cursor.getInt(offset + 21) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSQaHistoryDataModel entity, int offset) {
        // Refreshes an existing instance field by field from the same positions as the constructor
        // overload; every field is overwritten, so a NULL column clears the instance's previous
        // value.
        entity.setCreateBy(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt is used without a null check, matching the NOT NULL ID column; the value goes
        // into the entity's id field, not into any row key.
        entity.setId(cursor.getInt(offset + 3));
        entity.setDeptId(cursor.getInt(offset + 4));
        entity.setEquipmentSn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLiquidType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLiquidNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setManufactor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The limits are read with getDouble only when the column is non-NULL, which keeps null
        // distinct from 0.0.
        entity.setMaxValue(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setMinValue(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setParams(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLiquidDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setQaTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQaValue(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTestPaperNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTestPaperDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setQaResult(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDeptName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setType(cursor.getInt(offset + 21));
    }

    @Override
    public final Void updateKeyAfterInsert(HSQaHistoryDataModel entity, long rowId) {
        // The rowId SQLite assigned is ignored; the entity's own id stays whatever was bound into
        // the ID column.
        return null;
    }

    @Override
    public Void getKey(HSQaHistoryDataModel entity) {
        // Returns null for every entity, including one whose id is set, because id is stored as
        // data and not as a key.
        return null;
    }

    @Override
    public boolean hasKey(HSQaHistoryDataModel entity) {
        // Always false, so to greenDAO no entity of this type has a key, even right after it is
        // inserted.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
