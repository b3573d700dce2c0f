/*
 * Maps HSQaLiquidsModel to the HSQA_LIQUIDS_MODEL SQLite table for greenDAO. A single column
 * order, indices 0 to 18, runs through the Properties list, the CREATE TABLE text, both bindValues
 * overloads as 1-based parameters 1 to 19, and both readEntity overloads as cursor offsets. A
 * column that is added or moved must therefore change in all of them. localId is the key: it is
 * left unbound on insert when null, set from the new row id in updateKeyAfterInsert, and reported
 * through getKey and hasKey.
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

public class HSQaLiquidsModelDao extends AbstractDao<HSQaLiquidsModel, Long> {

    /**
     * Used as a quoted name in the CREATE and DROP statements built below.
     */
    public static final String TABLENAME = "HSQA_LIQUIDS_MODEL";

    /**
     * Properties of entity HSQaLiquidsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, key flag and column name; only
         * LocalId is marked as key, and the ordinal is the cursor offset used in readEntity, e.g.
         * Status at 12 is read at offset + 12 and bound at parameter 13.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * Kept apart from the key: greenDAO never fills it, and the column may hold NULL.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property DeptId = new Property(2, int.class, "deptId", false,
                "DEPT_ID");
        public final static Property ParentDeptId = new Property(3, int.class, "parentDeptId", false,
                "PARENT_DEPT_ID");
        public final static Property ExpiredTime = new Property(4, String.class, "expiredTime", false,
                "EXPIRED_TIME");
        public final static Property LiquidNum = new Property(5, String.class, "liquidNum", false,
                "LIQUID_NUM");
        public final static Property LiquidType = new Property(6, String.class, "liquidType", false,
                "LIQUID_TYPE");
        public final static Property LiquidTypeName = new Property(7, String.class,
                "liquidTypeName", false, "LIQUID_TYPE_NAME");
        public final static Property Manufactor = new Property(8, String.class, "manufactor", false,
                "MANUFACTOR");
        public final static Property MaxValue = new Property(9, Double.class, "maxValue", false,
                "MAX_VALUE");
        public final static Property MinValue = new Property(10, Double.class, "minValue", false,
                "MIN_VALUE");
        public final static Property Params = new Property(11, String.class, "params", false,
                "PARAMS");
        public final static Property Status = new Property(12, String.class, "status", false,
                "STATUS");
        public final static Property IsLocal = new Property(13, int.class, "isLocal", false,
                "IS_LOCAL");
        /**
         * Boolean property over an INTEGER column; the binders write 1 or 0 and the readers treat
         * any nonzero value as true.
         */
        public final static Property IsNeedUpdate = new Property(14, boolean.class, "isNeedUpdate",
                false, "IS_NEED_UPDATE");
        public final static Property CreateBy = new Property(15, String.class, "createBy", false,
                "CREATE_BY");
        public final static Property CreateTime = new Property(16, String.class, "createTime", false,
                "CREATE_TIME");
        public final static Property BottleOpenTime = new Property(17, String.class, "bottleOpenTime",
                false, "BOTTLE_OPEN_TIME");
        public final static Property ValidityMonth = new Property(18, int.class, "validityMonth",
                false, "VALIDITY_MONTH");
    }


    /**
     * Builds the DAO from configuration alone, with no session attached.
     */
    public HSQaLiquidsModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as above, but also hands the DaoSession to AbstractDao.
     */
    public HSQaLiquidsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched; with false a second call
        // fails because the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Property ordinals; _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite assigns it when the bound value is NULL. Primitive fields get
        // NOT NULL, while wrapper and String fields stay nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER," + // 1: id
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 2: deptId
                "\"PARENT_DEPT_ID\" INTEGER NOT NULL ," + // 3: parentDeptId
                "\"EXPIRED_TIME\" TEXT," + // 4: expiredTime
                "\"LIQUID_NUM\" TEXT," + // 5: liquidNum
                "\"LIQUID_TYPE\" TEXT," + // 6: liquidType
                "\"LIQUID_TYPE_NAME\" TEXT," + // 7: liquidTypeName
                "\"MANUFACTOR\" TEXT," + // 8: manufactor
                "\"MAX_VALUE\" REAL," + // 9: maxValue
                "\"MIN_VALUE\" REAL," + // 10: minValue
                "\"PARAMS\" TEXT," + // 11: params
                "\"STATUS\" TEXT," + // 12: status
                "\"IS_LOCAL\" INTEGER NOT NULL ," + // 13: isLocal
                "\"IS_NEED_UPDATE\" INTEGER NOT NULL ," + // 14: isNeedUpdate
                "\"CREATE_BY\" TEXT," + // 15: createBy
                "\"CREATE_TIME\" TEXT," + // 16: createTime
                "\"BOTTLE_OPEN_TIME\" TEXT," + // 17: bottleOpenTime
                "\"VALIDITY_MONTH\" INTEGER NOT NULL );"); // 18: validityMonth
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping a missing table into a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement for one entity; parameter n holds property n - 1, e.g.
     * liquidNum (property 5) goes to parameter 6. Keep it line for line the same as the
     * SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HSQaLiquidsModel entity) {
        // Statements are reused between rows and null fields below are skipped rather than bound,
        // so clearing first makes each skipped parameter NULL instead of a value left from the
        // previous entity.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId stays unbound, i.e. NULL, so an insert lets SQLite pick the next
        // autoincrement row id.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        // Primitive fields are always bound, which keeps the NOT NULL columns satisfied even when
        // the value is the default 0.
        stmt.bindLong(3, entity.getDeptId());
        stmt.bindLong(4, entity.getParentDeptId());

        String expiredTime = entity.getExpiredTime();
        if (expiredTime != null) {
            stmt.bindString(5, expiredTime);
        }

        String liquidNum = entity.getLiquidNum();
        if (liquidNum != null) {
            stmt.bindString(6, liquidNum);
        }

        String liquidType = entity.getLiquidType();
        if (liquidType != null) {
            stmt.bindString(7, liquidType);
        }

        String liquidTypeName = entity.getLiquidTypeName();
        if (liquidTypeName != null) {
            stmt.bindString(8, liquidTypeName);
        }

        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(9, manufactor);
        }

        // Bound only when present, so a missing range end stays NULL and reads back as null rather
        // than 0.0.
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
        stmt.bindLong(14, entity.getIsLocal());
        // The boolean becomes 1 or 0, the form readEntity decodes with getShort(...) != 0.
        stmt.bindLong(15, entity.getIsNeedUpdate() ? 1L : 0L);

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(16, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }

        String bottleOpenTime = entity.getBottleOpenTime();
        if (bottleOpenTime != null) {
            stmt.bindString(18, bottleOpenTime);
        }
        // Last parameter, 19, for property 18; the int is bound even when it is 0.
        stmt.bindLong(19, entity.getValidityMonth());
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement; a
     * change to one must be made in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSQaLiquidsModel entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindLong(3, entity.getDeptId());
        stmt.bindLong(4, entity.getParentDeptId());

        String expiredTime = entity.getExpiredTime();
        if (expiredTime != null) {
            stmt.bindString(5, expiredTime);
        }

        String liquidNum = entity.getLiquidNum();
        if (liquidNum != null) {
            stmt.bindString(6, liquidNum);
        }

        String liquidType = entity.getLiquidType();
        if (liquidType != null) {
            stmt.bindString(7, liquidType);
        }

        String liquidTypeName = entity.getLiquidTypeName();
        if (liquidTypeName != null) {
            stmt.bindString(8, liquidTypeName);
        }

        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(9, manufactor);
        }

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
        stmt.bindLong(14, entity.getIsLocal());
        stmt.bindLong(15, entity.getIsNeedUpdate() ? 1L : 0L);

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(16, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }

        String bottleOpenTime = entity.getBottleOpenTime();
        if (bottleOpenTime != null) {
            stmt.bindString(18, bottleOpenTime);
        }
        stmt.bindLong(19, entity.getValidityMonth());
    }

    /**
     * Reads only the key column at the row's start offset; a NULL there gives null, never 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row that starts at offset. Nullable columns pass through isNull
     * checks so that NULL becomes null, while NOT NULL columns go straight to getInt. The argument
     * order follows the model's constructor, which matches the column order.
     */
    @Override
    public HSQaLiquidsModel readEntity(Cursor cursor, int offset) {
        HSQaLiquidsModel entity = new HSQaLiquidsModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
                cursor.getInt(offset + 2), // deptId
                cursor.getInt(offset + 3), // parentDeptId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // expiredTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // liquidNum
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // liquidType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // liquidTypeName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // manufactor
                cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // maxValue
                cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // minValue
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // params
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
                cursor.getInt(offset + 13), // isLocal
                cursor.getShort(offset + 14) != 0, // isNeedUpdate
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createBy
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // createTime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bottleOpenTime
                cursor.getInt(offset + 18) // validityMonth
        );
        return entity;
    }

    /**
     * Refreshes an existing instance with the same column mapping through its setters, for example
     * when greenDAO reloads an entity it already holds; every field is overwritten, nulls
     * included.
     */
    @Override
    public void readEntity(Cursor cursor, HSQaLiquidsModel entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDeptId(cursor.getInt(offset + 2));
        entity.setParentDeptId(cursor.getInt(offset + 3));
        entity.setExpiredTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLiquidNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLiquidType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLiquidTypeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setManufactor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMaxValue(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setMinValue(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setParams(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsLocal(cursor.getInt(offset + 13));
        // Any nonzero stored value reads as true, so only 0 means false.
        entity.setIsNeedUpdate(cursor.getShort(offset + 14) != 0);
        entity.setCreateBy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBottleOpenTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setValidityMonth(cursor.getInt(offset + 18));
    }

    /**
     * Called after an insert with SQLite's new row id; writing it into localId lets later updates
     * and deletes find this row by key.
     */
    @Override
    public final Long updateKeyAfterInsert(HSQaLiquidsModel entity, long rowId) {
        entity.setLocalId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(HSQaLiquidsModel entity) {
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /**
     * True once localId holds a value, which happens after an insert or when the entity was read
     * from the table.
     */
    @Override
    public boolean hasKey(HSQaLiquidsModel entity) {
        return entity.getLocalId() != null;
    }

    /**
     * Tells greenDAO the entity can be changed in place, which the setter-based readEntity and
     * updates depend on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
