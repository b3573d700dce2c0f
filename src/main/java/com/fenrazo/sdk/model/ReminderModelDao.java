/*
 * Maps ReminderModel objects to and from the REMINDER_MODEL SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's fields into a prepared statement. readKey and the two readEntity overloads read a
 * cursor row back. Four things must agree exactly: the Properties ordinals, the CREATE TABLE
 * column order, the bind positions (ordinal plus one) and the cursor offsets. Adding or moving a
 * column therefore means editing all of them together. After an insert, the base class hands the
 * new row id to updateKeyAfterInsert, which stores it on the entity.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The only primary key is Long, matching the second type argument. This class holds no state
 * beyond what it passes to AbstractDao.
 */
public class ReminderModelDao extends AbstractDao<ReminderModel, Long> {

    /**
     * createTable and dropTable write the same table name as a literal rather than using this
     * constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "REMINDER_MODEL";

    /**
     * In each Property, the first argument is the zero-based column ordinal, which readEntity adds
     * to its offset. The boolean marks the primary key, which here is only Id. The last argument
     * is the SQL column name used in createTable.
     */
    public static class Properties {
        /**
         * Id is a boxed Long so that null can stand for a row not yet inserted; bindValues then
         * leaves it unbound and SQLite assigns the value.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property RemindId = new Property(1, String.class, "remindId", false, "REMIND_ID");
        public static final Property RemindType = new Property(2, String.class, "remindType", false, "REMIND_TYPE");
        public static final Property RemindFlag = new Property(3, String.class, "remindFlag", false, "REMIND_FLAG");
        public static final Property RemindMode = new Property(4, String.class, "remindMode", false, "REMIND_MODE");
        public static final Property RemindTitle = new Property(5, String.class, "remindTitle", false, "REMIND_TITLE");
        public static final Property RemindNotice = new Property(6, String.class, "remindNotice", false, "REMIND_NOTICE");
        public static final Property RemindCycle = new Property(7, String.class, "remindCycle", false, "REMIND_CYCLE");
        public static final Property RemindDate = new Property(8, String.class, "remindDate", false, "REMIND_DATE");
        public static final Property RemindTime = new Property(9, String.class, "remindTime", false, "REMIND_TIME");
        public static final Property UserId = new Property(10, String.class, "userId", false, "USER_ID");
        public static final Property PersonId = new Property(11, String.class, "personId", false, "PERSON_ID");
        public static final Property RemindStatus = new Property(12, String.class, "remindStatus", false, "REMIND_STATUS");
        public static final Property CreateTime = new Property(13, String.class, "createTime", false, "CREATE_TIME");
        public static final Property StampTime = new Property(14, String.class, "stampTime", false, "STAMP_TIME");
        public static final Property UserName = new Property(15, String.class, "userName", false, "USER_NAME");
        public static final Property UserBedNum = new Property(16, String.class, "userBedNum", false, "USER_BED_NUM");
        public static final Property UserWarNum = new Property(17, String.class, "userWarNum", false, "USER_WAR_NUM");
    }


    /**
     * Both constructors only forward the config, and in the second case the session, to
     * AbstractDao.
     */
    public ReminderModelDao(DaoConfig config) {
        super(config);
    }

    public ReminderModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite generates ids and does not reuse
        // those of deleted rows. Every other column is TEXT without NOT NULL, so any string field
        // may be stored as NULL. The columns appear in Properties order, 0 through 17.
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"REMIND_ID\" TEXT," +
                "\"REMIND_TYPE\" TEXT," +
                "\"REMIND_FLAG\" TEXT," +
                "\"REMIND_MODE\" TEXT," +
                "\"REMIND_TITLE\" TEXT," +
                "\"REMIND_NOTICE\" TEXT," +
                "\"REMIND_CYCLE\" TEXT," +
                "\"REMIND_DATE\" TEXT," +
                "\"REMIND_TIME\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"PERSON_ID\" TEXT," +
                "\"REMIND_STATUS\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"STAMP_TIME\" TEXT," +
                "\"USER_NAME\" TEXT," +
                "\"USER_BED_NUM\" TEXT," +
                "\"USER_WAR_NUM\" TEXT);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "REMINDER_MODEL", while
        // passing false makes dropping a missing table an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDER_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Statement positions are 1-based, so a field with Property ordinal n binds at n + 1. For
     * example, RemindId (ordinal 1) binds at 2 and UserWarNum (ordinal 17) binds at 18.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ReminderModel entity) {
        // Null fields are skipped below rather than bound, so this clear is what makes them NULL.
        // On a reused statement, a skipped position would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and goes in as NULL, which lets the autoincrement key pick the
        // next value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every string field follows the same rule: it is bound only when non-null, and otherwise
        // stays NULL after the clear above.
        String remindId = entity.getRemindId();
        if (remindId != null) {
            stmt.bindString(2, remindId);
        }

        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(3, remindType);
        }

        String remindFlag = entity.getRemindFlag();
        if (remindFlag != null) {
            stmt.bindString(4, remindFlag);
        }

        String remindMode = entity.getRemindMode();
        if (remindMode != null) {
            stmt.bindString(5, remindMode);
        }

        String remindTitle = entity.getRemindTitle();
        if (remindTitle != null) {
            stmt.bindString(6, remindTitle);
        }

        String remindNotice = entity.getRemindNotice();
        if (remindNotice != null) {
            stmt.bindString(7, remindNotice);
        }

        String remindCycle = entity.getRemindCycle();
        if (remindCycle != null) {
            stmt.bindString(8, remindCycle);
        }

        String remindDate = entity.getRemindDate();
        if (remindDate != null) {
            stmt.bindString(9, remindDate);
        }

        String remindTime = entity.getRemindTime();
        if (remindTime != null) {
            stmt.bindString(10, remindTime);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }

        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(12, personId);
        }

        String remindStatus = entity.getRemindStatus();
        if (remindStatus != null) {
            stmt.bindString(13, remindStatus);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(14, createTime);
        }

        String stampTime = entity.getStampTime();
        if (stampTime != null) {
            stmt.bindString(15, stampTime);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }

        String userBedNum = entity.getUserBedNum();
        if (userBedNum != null) {
            stmt.bindString(17, userBedNum);
        }

        String userWarNum = entity.getUserWarNum();
        if (userWarNum != null) {
            stmt.bindString(18, userWarNum);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. The two must stay identical, or rows would differ depending on which
     * statement type greenDAO uses.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ReminderModel entity) {
        // Clears here for the same reason as in the other overload: skipped null fields must not
        // inherit a value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String remindId = entity.getRemindId();
        if (remindId != null) {
            stmt.bindString(2, remindId);
        }

        String remindType = entity.getRemindType();
        if (remindType != null) {
            stmt.bindString(3, remindType);
        }

        String remindFlag = entity.getRemindFlag();
        if (remindFlag != null) {
            stmt.bindString(4, remindFlag);
        }

        String remindMode = entity.getRemindMode();
        if (remindMode != null) {
            stmt.bindString(5, remindMode);
        }

        String remindTitle = entity.getRemindTitle();
        if (remindTitle != null) {
            stmt.bindString(6, remindTitle);
        }

        String remindNotice = entity.getRemindNotice();
        if (remindNotice != null) {
            stmt.bindString(7, remindNotice);
        }

        String remindCycle = entity.getRemindCycle();
        if (remindCycle != null) {
            stmt.bindString(8, remindCycle);
        }

        String remindDate = entity.getRemindDate();
        if (remindDate != null) {
            stmt.bindString(9, remindDate);
        }

        String remindTime = entity.getRemindTime();
        if (remindTime != null) {
            stmt.bindString(10, remindTime);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }

        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(12, personId);
        }

        String remindStatus = entity.getRemindStatus();
        if (remindStatus != null) {
            stmt.bindString(13, remindStatus);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(14, createTime);
        }

        String stampTime = entity.getStampTime();
        if (stampTime != null) {
            stmt.bindString(15, stampTime);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }

        String userBedNum = entity.getUserBedNum();
        if (userBedNum != null) {
            stmt.bindString(17, userBedNum);
        }

        String userWarNum = entity.getUserWarNum();
        if (userWarNum != null) {
            stmt.bindString(18, userWarNum);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor row, and the key is the first of
     * them. isNull is checked first so a NULL id comes back as null rather than as whatever
     * getLong yields.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a fresh entity through the 18-argument constructor in ordinal order, turning every
     * NULL column into null. For example, with offset 3, id is read from cursor column 3 and
     * userWarNum from column 20.
     */
    @Override
    public ReminderModel readEntity(Cursor cursor, int offset) {
        ReminderModel entity = new ReminderModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remindId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // remindType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remindFlag
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remindMode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remindTitle
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remindNotice
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remindCycle
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remindDate
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remindTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // personId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remindStatus
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createTime
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // stampTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // userBedNum
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // userWarNum
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, nulls included, so nothing from
     * the entity's earlier state survives; it uses the same offsets as the constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, ReminderModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemindId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemindType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemindFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemindMode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemindTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemindNotice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemindCycle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemindDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemindTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPersonId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemindStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStampTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserBedNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserWarNum(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * _id is an INTEGER PRIMARY KEY, so the SQLite rowid is the id itself. For example, an insert
     * returning 42 leaves entity.getId() equal to 42, tying the object to its row.
     */
    @Override
    public final Long updateKeyAfterInsert(ReminderModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key here rather than an exception.
     */
    @Override
    public Long getKey(ReminderModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so the caller must pass a non-null
     * entity. The result is true as soon as an id has been set or assigned after insert.
     */
    @Override
    public boolean hasKey(ReminderModel entity) {
        return entity.getId() != null;
    }

    /**
     * Entities are modified in place by updateKeyAfterInsert and by the three-argument readEntity,
     * and this returns true accordingly.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
