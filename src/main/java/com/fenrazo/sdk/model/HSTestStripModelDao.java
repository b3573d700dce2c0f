/*
 * Maps HSTestStripModel objects to the HSTEST_STRIP_MODEL SQLite table for greenDAO's AbstractDao,
 * with the entity's own id field as the _id primary key. createTable and dropTable manage the
 * schema. The two bindValues overloads write the 17 fields into statement parameters, and readKey
 * and the two readEntity overloads rebuild keys and entities from cursor rows. After an insert,
 * updateKeyAfterInsert puts the assigned row id back into the entity. One column order is repeated
 * in Properties, the CREATE TABLE text, the bind indices and the cursor offsets, so a schema
 * change has to touch all four.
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
 * DAO for table "HSTEST_STRIP_MODEL".
 */
public class HSTestStripModelDao extends AbstractDao<HSTestStripModel, Long> {

    public static final String TABLENAME = "HSTEST_STRIP_MODEL";

    /**
     * Properties of entity HSTestStripModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes id the key and maps it to _id. Each
         * ordinal is the field's position in a cursor row and one less than its bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeptId = new Property(1, int.class, "deptId", false, "DEPT_ID");
        public final static Property Manufacturer = new Property(2, String.class, "manufacturer", false, "MANUFACTURER");
        public final static Property StripLotNum = new Property(3, String.class, "stripLotNum", false, "STRIP_LOT_NUM");
        public final static Property InvalidDate = new Property(4, String.class, "invalidDate", false, "INVALID_DATE");
        public final static Property LowMin = new Property(5, Double.class, "lowMin", false, "LOW_MIN");
        public final static Property LowMax = new Property(6, Double.class, "lowMax", false, "LOW_MAX");
        public final static Property MidMin = new Property(7, Double.class, "midMin", false, "MID_MIN");
        public final static Property MidMax = new Property(8, Double.class, "midMax", false, "MID_MAX");
        public final static Property HighMin = new Property(9, Double.class, "highMin", false, "HIGH_MIN");
        public final static Property HighMax = new Property(10, Double.class, "highMax", false, "HIGH_MAX");
        public final static Property Status = new Property(11, String.class, "status", false, "STATUS");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property IsLocal = new Property(13, int.class, "isLocal", false, "IS_LOCAL");
        /**
         * isNeedUpdate is declared as boolean.class but is stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsNeedUpdate = new Property(14, boolean.class, "isNeedUpdate", false, "IS_NEED_UPDATE");
        public final static Property CreateBy = new Property(15, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(16, String.class, "createTime", false, "CREATE_TIME");
    }


    public HSTestStripModelDao(DaoConfig config) {
        super(config);
    }

    public HSTestStripModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields deptId, type, isLocal and isNeedUpdate get NOT NULL columns because
        // bindValues always binds them. The boxed and String fields get nullable columns.
        db.execSQL("CREATE TABLE " + constraint + "\"HSTEST_STRIP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 1: deptId
                "\"MANUFACTURER\" TEXT," + // 2: manufacturer
                "\"STRIP_LOT_NUM\" TEXT," + // 3: stripLotNum
                "\"INVALID_DATE\" TEXT," + // 4: invalidDate
                "\"LOW_MIN\" REAL," + // 5: lowMin
                "\"LOW_MAX\" REAL," + // 6: lowMax
                "\"MID_MIN\" REAL," + // 7: midMin
                "\"MID_MAX\" REAL," + // 8: midMax
                "\"HIGH_MIN\" REAL," + // 9: highMin
                "\"HIGH_MAX\" REAL," + // 10: highMax
                "\"STATUS\" TEXT," + // 11: status
                "\"TYPE\" INTEGER NOT NULL ," + // 12: type
                "\"IS_LOCAL\" INTEGER NOT NULL ," + // 13: isLocal
                "\"IS_NEED_UPDATE\" INTEGER NOT NULL ," + // 14: isNeedUpdate
                "\"CREATE_BY\" TEXT," + // 15: createBy
                "\"CREATE_TIME\" TEXT);"); // 16: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table removes every stored strip row. With ifExists false, dropping a
        // missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSTEST_STRIP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HSTestStripModel entity) {
        // Clearing first means each null field leaves its parameter unbound, so SQLite stores NULL
        // for it, and no value from a previously bound entity carries over.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // The parameter index is the ordinal plus one: id binds to 1, deptId to 2, and so on
            // up to createTime at 17. A null id leaves _id NULL so that AUTOINCREMENT assigns a
            // new row id on insert.
            stmt.bindLong(1, id);
        }
        // deptId is a primitive int and is bound every time, even when it is 0.
        stmt.bindLong(2, entity.getDeptId());

        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(3, manufacturer);
        }

        String stripLotNum = entity.getStripLotNum();
        if (stripLotNum != null) {
            stmt.bindString(4, stripLotNum);
        }

        String invalidDate = entity.getInvalidDate();
        if (invalidDate != null) {
            stmt.bindString(5, invalidDate);
        }

        Double lowMin = entity.getLowMin();
        if (lowMin != null) {
            // The null check comes before binding because bindDouble takes a primitive double, and
            // unboxing a null Double would throw NullPointerException.
            stmt.bindDouble(6, lowMin);
        }

        Double lowMax = entity.getLowMax();
        if (lowMax != null) {
            stmt.bindDouble(7, lowMax);
        }

        Double midMin = entity.getMidMin();
        if (midMin != null) {
            stmt.bindDouble(8, midMin);
        }

        Double midMax = entity.getMidMax();
        if (midMax != null) {
            stmt.bindDouble(9, midMax);
        }

        Double highMin = entity.getHighMin();
        if (highMin != null) {
            stmt.bindDouble(10, highMin);
        }

        Double highMax = entity.getHighMax();
        if (highMax != null) {
            stmt.bindDouble(11, highMax);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getIsLocal());
        // The boolean is stored as 1 for true and 0 for false, so a strip waiting for upload
        // writes 1.
        stmt.bindLong(15, entity.getIsNeedUpdate() ? 1L : 0L);

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(16, createBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HSTestStripModel entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeptId());

        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(3, manufacturer);
        }

        String stripLotNum = entity.getStripLotNum();
        if (stripLotNum != null) {
            stmt.bindString(4, stripLotNum);
        }

        String invalidDate = entity.getInvalidDate();
        if (invalidDate != null) {
            stmt.bindString(5, invalidDate);
        }

        Double lowMin = entity.getLowMin();
        if (lowMin != null) {
            stmt.bindDouble(6, lowMin);
        }

        Double lowMax = entity.getLowMax();
        if (lowMax != null) {
            stmt.bindDouble(7, lowMax);
        }

        Double midMin = entity.getMidMin();
        if (midMin != null) {
            stmt.bindDouble(8, midMin);
        }

        Double midMax = entity.getMidMax();
        if (midMax != null) {
            stmt.bindDouble(9, midMax);
        }

        Double highMin = entity.getHighMin();
        if (highMin != null) {
            stmt.bindDouble(10, highMin);
        }

        Double highMax = entity.getHighMax();
        if (highMax != null) {
            stmt.bindDouble(11, highMax);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
        stmt.bindLong(13, entity.getType());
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HSTestStripModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so the entity can be decoded from a row
        // where its columns start later, such as in a join. Nullable columns check isNull first
        // because getLong and getDouble return primitives and cannot express NULL. isNeedUpdate is
        // read as getShort(...) != 0, so 1 gives true and 0 gives false.
        HSTestStripModel entity = new HSTestStripModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // deptId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // manufacturer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stripLotNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // invalidDate
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // lowMin
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // lowMax
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // midMin
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // midMax
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // highMin
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // highMax
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
            cursor.getInt(offset + 12), // type
            cursor.getInt(offset + 13), // isLocal
            cursor.getShort(offset + 14) != 0, // isNeedUpdate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createBy
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HSTestStripModel entity, int offset) {
        // Refills an existing object in place, using the same ordinals as the constructing
        // readEntity. Both readers must change together with bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeptId(cursor.getInt(offset + 1));
        entity.setManufacturer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStripLotNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInvalidDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLowMin(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLowMax(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setMidMin(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setMidMax(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setHighMin(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setHighMax(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setIsLocal(cursor.getInt(offset + 13));
        entity.setIsNeedUpdate(cursor.getShort(offset + 14) != 0);
        entity.setCreateBy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    @Override
    public final Long updateKeyAfterInsert(HSTestStripModel entity, long rowId) {
        // Writes the SQLite row id back into id so the inserted object carries its key. With
        // AUTOINCREMENT, ids of deleted rows are not reused: after rows 1 to 5 exist and row 5 is
        // deleted, the next insert with a null id gets 6.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HSTestStripModel entity) {
        // Returns null for a null entity instead of throwing, so callers may pass null here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HSTestStripModel entity) {
        // A strip whose id is null counts as not yet stored. Unlike getKey, this dereferences the
        // entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing objects of this type may be updated and
        // refreshed in place through the second readEntity overload.
        return true;
    }

}
