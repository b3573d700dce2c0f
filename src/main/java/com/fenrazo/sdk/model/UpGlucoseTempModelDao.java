/*
 * Maps UpGlucoseTempModel objects to rows of the UP_GLUCOSE_TEMP_MODEL table for the greenDAO base
 * class. The table has seventeen columns: a nullable auto-increment key in _id, fifteen nullable
 * text columns and a NOT NULL integer DEPT_ID. Each Properties ordinal is the column's position in
 * createTable and its cursor offset, and one less than its bind index. A field that is added or
 * moved must therefore change in Properties, createTable, both bindValues forms and both
 * readEntity forms. The base class binds on insert and update, reads entities from cursors, and
 * after an insert stores the row id in id.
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
 * DAO for table "UP_GLUCOSE_TEMP_MODEL".
 */
public class UpGlucoseTempModelDao extends AbstractDao<UpGlucoseTempModel, Long> {

    public static final String TABLENAME = "UP_GLUCOSE_TEMP_MODEL";

    /**
     * Properties of entity UpGlucoseTempModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, ordinal 0, is the only property flagged as key; it maps to _id, not to a column
         * named ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MobileNo = new Property(1, String.class, "mobileNo", false, "MOBILE_NO");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property HospitalizedNum = new Property(3, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
        public final static Property MeasurePeriod = new Property(4, String.class, "measurePeriod", false, "MEASURE_PERIOD");
        /**
         * measureTime is stored as TEXT, so ordering by this column compares strings character by
         * character; "9" sorts after "10".
         */
        public final static Property MeasureTime = new Property(5, String.class, "measureTime", false, "MEASURE_TIME");
        /**
         * The property, the entity accessor and the column all use the spelling meature, so
         * Properties.MeatureValue reaches MEATURE_VALUE; changing one spelling without the others
         * breaks queries and reads.
         */
        public final static Property MeatureValue = new Property(6, String.class, "meatureValue", false, "MEATURE_VALUE");
        public final static Property EquipmentSn = new Property(7, String.class, "equipmentSn", false, "EQUIPMENT_SN");
        public final static Property Status = new Property(8, String.class, "status", false, "STATUS");
        public final static Property DataSource = new Property(9, String.class, "dataSource", false, "DATA_SOURCE");
        public final static Property MeasureStatus = new Property(10, String.class, "measureStatus", false, "MEASURE_STATUS");
        public final static Property AbnormalResult = new Property(11, String.class, "abnormalResult", false, "ABNORMAL_RESULT");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property OtherRemark = new Property(13, String.class, "otherRemark", false, "OTHER_REMARK");
        public final static Property CreateBy = new Property(14, String.class, "createBy", false, "CREATE_BY");
        public final static Property Manufactor = new Property(15, String.class, "manufactor", false, "MANUFACTOR");
        /**
         * DeptId has the last ordinal, 16, and is the only primitive property.
         */
        public final static Property DeptId = new Property(16, int.class, "deptId", false, "DEPT_ID");
    }

    public UpGlucoseTempModelDao(DaoConfig config) {
        super(config);
    }

    public UpGlucoseTempModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals; DEPT_ID comes last and is the only
        // non-key column with NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_GLUCOSE_TEMP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MOBILE_NO\" TEXT," + // 1: mobileNo
                "\"NAME\" TEXT," + // 2: name
                "\"HOSPITALIZED_NUM\" TEXT," + // 3: hospitalizedNum
                "\"MEASURE_PERIOD\" TEXT," + // 4: measurePeriod
                "\"MEASURE_TIME\" TEXT," + // 5: measureTime
                "\"MEATURE_VALUE\" TEXT," + // 6: meatureValue
                "\"EQUIPMENT_SN\" TEXT," + // 7: equipmentSn
                "\"STATUS\" TEXT," + // 8: status
                "\"DATA_SOURCE\" TEXT," + // 9: dataSource
                "\"MEASURE_STATUS\" TEXT," + // 10: measureStatus
                "\"ABNORMAL_RESULT\" TEXT," + // 11: abnormalResult
                "\"REMARK\" TEXT," + // 12: remark
                "\"OTHER_REMARK\" TEXT," + // 13: otherRemark
                "\"CREATE_BY\" TEXT," + // 14: createBy
                "\"MANUFACTOR\" TEXT," + // 15: manufactor
                "\"DEPT_ID\" INTEGER NOT NULL );"); // 16: deptId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_GLUCOSE_TEMP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UpGlucoseTempModel entity) {
        // A statement can be reused across entities, so old bindings are cleared first; any null
        // field then stays unbound and is stored as NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the next row id; a set id writes
            // that exact key.
            stmt.bindLong(1, id);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            // Every text field follows one pattern: it is bound at ordinal plus one when non-null
            // and otherwise left unbound so the column gets NULL; mobileNo goes to index 2.
            stmt.bindString(2, mobileNo);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(4, hospitalizedNum);
        }

        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(5, measurePeriod);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(6, measureTime);
        }

        String meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            // meatureValue is bound as text at index 7, for ordinal 6; no conversion to a number
            // happens here.
            stmt.bindString(7, meatureValue);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(8, equipmentSn);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(10, dataSource);
        }

        // measureStatus at index 11 is a separate column from status at index 9; both are plain
        // text.
        String measureStatus = entity.getMeasureStatus();
        if (measureStatus != null) {
            stmt.bindString(11, measureStatus);
        }

        String abnormalResult = entity.getAbnormalResult();
        if (abnormalResult != null) {
            stmt.bindString(12, abnormalResult);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            // remark and otherRemark are separate columns, at indexes 13 and 14.
            stmt.bindString(13, remark);
        }

        String otherRemark = entity.getOtherRemark();
        if (otherRemark != null) {
            stmt.bindString(14, otherRemark);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(15, createBy);
        }

        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            // manufactor is the last text column, at index 16.
            stmt.bindString(16, manufactor);
        }
        // deptId is always bound, at index 17 for ordinal 16, since the int cannot be null and the
        // column is NOT NULL; deptId 3 is stored as 3.
        stmt.bindLong(17, entity.getDeptId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UpGlucoseTempModel entity) {
        // Twin of the method above for the raw Android statement; its indexes and null handling
        // must match exactly.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mobileNo = entity.getMobileNo();
        if (mobileNo != null) {
            stmt.bindString(2, mobileNo);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String hospitalizedNum = entity.getHospitalizedNum();
        if (hospitalizedNum != null) {
            stmt.bindString(4, hospitalizedNum);
        }

        String measurePeriod = entity.getMeasurePeriod();
        if (measurePeriod != null) {
            stmt.bindString(5, measurePeriod);
        }

        String measureTime = entity.getMeasureTime();
        if (measureTime != null) {
            stmt.bindString(6, measureTime);
        }

        String meatureValue = entity.getMeatureValue();
        if (meatureValue != null) {
            stmt.bindString(7, meatureValue);
        }

        String equipmentSn = entity.getEquipmentSn();
        if (equipmentSn != null) {
            stmt.bindString(8, equipmentSn);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(10, dataSource);
        }

        String measureStatus = entity.getMeasureStatus();
        if (measureStatus != null) {
            stmt.bindString(11, measureStatus);
        }

        String abnormalResult = entity.getAbnormalResult();
        if (abnormalResult != null) {
            stmt.bindString(12, abnormalResult);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }

        String otherRemark = entity.getOtherRemark();
        if (otherRemark != null) {
            stmt.bindString(14, otherRemark);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(15, createBy);
        }

        String manufactor = entity.getManufactor();
        if (manufactor != null) {
            stmt.bindString(16, manufactor);
        }
        // Same final binding of deptId at index 17 as in the DatabaseStatement form.
        stmt.bindLong(17, entity.getDeptId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UpGlucoseTempModel readEntity(Cursor cursor, int offset) {
        // Builds the entity from seventeen positional constructor arguments in column order; with
        // offset 0, cursor column 6 feeds meatureValue and column 16 feeds deptId. Text columns go
        // through isNull so NULL stays null, and deptId is read with getInt and no null check
        // because DEPT_ID is NOT NULL.
        UpGlucoseTempModel entity = new UpGlucoseTempModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mobileNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hospitalizedNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // measurePeriod
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measureTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // meatureValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // equipmentSn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dataSource
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // measureStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // abnormalResult
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // otherRemark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // manufactor
            cursor.getInt(offset + 16) // deptId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UpGlucoseTempModel entity, int offset) {
        // Refills an existing instance in place from the same offsets, one setter per column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMobileNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHospitalizedNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeasurePeriod(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasureTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMeatureValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEquipmentSn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDataSource(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeasureStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAbnormalResult(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOtherRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setManufactor(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // deptId is read without a null check, as in the constructor form.
        entity.setDeptId(cursor.getInt(offset + 16));
    }

    @Override
    public final Long updateKeyAfterInsert(UpGlucoseTempModel entity, long rowId) {
        // Copies the inserted row id into id; an insert that gives row 12 leaves getId() at 12 and
        // returns 12 as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UpGlucoseTempModel entity) {
        // Returns null for a null entity, otherwise its id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UpGlucoseTempModel entity) {
        // Dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class pass the new row id to updateKeyAfterInsert.
        return true;
    }

}
