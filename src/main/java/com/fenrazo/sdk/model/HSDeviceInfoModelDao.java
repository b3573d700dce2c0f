/*
 * Maps HSDeviceInfoModel objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table itself. bindValues copies an entity's
 * eleven fields into a prepared statement, and the two readEntity methods copy a cursor row back
 * into a new or an existing entity. The Properties ordinals, the column order in createTable, the
 * 1-based bind positions and the cursor offsets all follow the same 0-to-10 sequence, so a new
 * column has to go at the same position in every one of them. The key type is Void, and each key
 * method returns null or false.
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
 * DAO for table "HSDEVICE_INFO_MODEL".
*/
public class HSDeviceInfoModelDao extends AbstractDao<HSDeviceInfoModel, Void> {

    /**
     * createTable and dropTable quote this table name literally instead of using the constant, so
     * a rename must be repeated in both.
     */
    public static final String TABLENAME = "HSDEVICE_INFO_MODEL";

    /**
     * Properties of entity HSDeviceInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the first CREATE TABLE column and bind parameter 1. The false flag
         * marks it as not a primary key, so ID is an ordinary nullable INTEGER column.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property CreateBy = new Property(1, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(3, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * deptId is a primitive int, which is why DEPT_ID is declared NOT NULL and is bound and
         * read without a null check.
         */
        public final static Property DeptId = new Property(5, int.class, "deptId", false, "DEPT_ID");
        public final static Property EquipmentType = new Property(6, String.class, "equipmentType", false, "EQUIPMENT_TYPE");
        public final static Property EquipmentSn = new Property(7, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property Manufactor = new Property(8, String.class, "manufactor", false, "MANUFACTOR");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        /**
         * Ordinal 10 is the last column; it matches bind parameter 11 and cursor position offset +
         * 10.
         */
        public final static Property LockReason = new Property(10, int.class, "lockReason", false, "LOCK_REASON");
    }


    public HSDeviceInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed up to AbstractDao unchanged; this class keeps no state of its own.
     */
    public HSDeviceInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the clause "IF NOT EXISTS " is spliced in, so running createTable
        // against a database that already has the table does nothing instead of failing with an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the positions used in
        // bindValues and readEntity. Only DEPT_ID and LOCK_REASON are NOT NULL, because their
        // fields are primitive ints that cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"HSDEVICE_INFO_MODEL\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"CREATE_BY\" TEXT," + // 1: createBy
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"UPDATE_BY\" TEXT," + // 3: updateBy
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 5: deptId
                "\"EQUIPMENT_TYPE\" TEXT," + // 6: equipmentType
                "\"EQUIPMENT_SN\" TEXT," + // 7: equipmentSn
                "\"MANUFACTOR\" TEXT," + // 8: manufactor
                "\"STATUS\" TEXT," + // 9: status
                "\"LOCK_REASON\" INTEGER NOT NULL );"); // 10: lockReason
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is silently skipped; with false,
        // SQLite raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSDEVICE_INFO_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a statement through greenDAO's Database abstraction. The
     * SQLiteStatement overload below does the same for a raw Android statement, so the two bodies
     * must stay identical.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HSDeviceInfoModel entity) {
        // A parameter keeps its last bound value until it is cleared. Clearing first means each
        // null field skipped below is written as SQL NULL rather than as the previous entity's
        // value.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one more than the Property ordinal: id (ordinal 0) goes to
        // parameter 1, createBy (1) goes to 2, and so on up to lockReason (10) at 11.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(2, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(4, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        // deptId is a primitive int, so it is always bound with no null check; an entity that
        // never had it set stores 0.
        stmt.bindLong(6, entity.getDeptId());
 
        String equipmentType = entity.getEquipmentType();
        if (equipmentType != null) {
            stmt.bindString(7, equipmentType);
        }
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(8, equipmentSn);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(9, manufactor);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        // Position 11 fills the last parameter of the eleven-column statement.
        stmt.bindLong(11, entity.getLockReason());
    }

    /**
     * Same binding as the Database overload above, for a plain Android SQLiteStatement; change
     * both together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HSDeviceInfoModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(2, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(4, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        stmt.bindLong(6, entity.getDeptId());
 
        String equipmentType = entity.getEquipmentType();
        if (equipmentType != null) {
            stmt.bindString(7, equipmentType);
        }
 
        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(8, equipmentSn);
        }
 
        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(9, manufactor);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        stmt.bindLong(11, entity.getLockReason());
    }

    /**
     * The key type is Void, so there is no key column to read, and the result is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a fresh entity from the row, starting at column offset. The offset lets the same code
     * read the entity's columns when they do not begin at column 0, as in a joined query.
     */
    @Override
    public HSDeviceInfoModel readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so a NULL becomes a Java null rather
        // than a default value. deptId and lockReason skip the check because their columns are NOT
        // NULL. For example, with offset 3, deptId is read from column 8.
        HSDeviceInfoModel entity = new HSDeviceInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createBy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
            cursor.getInt(offset + 5), // deptId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // equipmentType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // equipmentSn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // manufactor
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.getInt(offset + 10) // lockReason
        );
        return entity;
    }
     
    /**
     * Fills an existing entity in place, using the same column layout as the constructor-based
     * readEntity. It overwrites every field, and it sets a nullable field back to null when its
     * column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, HSDeviceInfoModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // There is no isNull check because DEPT_ID is NOT NULL in the schema and the field is a
        // primitive int.
        entity.setDeptId(cursor.getInt(offset + 5));
        entity.setEquipmentType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEquipmentSn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setManufactor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLockReason(cursor.getInt(offset + 10));
     }
    
    /**
     * Returns null and leaves the entity untouched, so the rowid produced by an insert is not
     * copied into id.
     */
    @Override
    public final Void updateKeyAfterInsert(HSDeviceInfoModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null, because entities of this type expose no key value.
     */
    @Override
    public Void getKey(HSDeviceInfoModel entity) {
        return null;
    }

    /**
     * Always false, whatever the entity's id field holds; the ID column is not treated as a key.
     */
    @Override
    public boolean hasKey(HSDeviceInfoModel entity) {
        return false;
    }

    /**
     * Always true. Entities here are mutable, as the in-place readEntity shows by setting every
     * field through setters.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
