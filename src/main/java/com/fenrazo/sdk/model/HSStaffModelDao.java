/*
 * Maps HSStaffModel objects to rows of the HSSTAFF_MODEL SQLite table and back, as a greenDAO
 * data-access class keyed by a Long _id. Writes go through bindValues, which copies 33 entity
 * fields into statement parameters 1 to 33 and turns Dept, role lists, event type lists and
 * CmgConfig values into TEXT through the four converter fields. Reads go through the two
 * readEntity methods, which take the same columns from a cursor at offset + 0 to offset + 32 and
 * run the converters in reverse. After an insert, updateKeyAfterInsert stores the new row id on
 * the entity, and attachEntity hands it the session. The static createTable and dropTable set up
 * or remove the table itself, and the table must exist before any read or write.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;
import app.storage.converter.CmgConfigConverter;
import app.storage.converter.DeptConverter;
import app.storage.converter.EventTypeListConverter;
import app.storage.converter.RoleListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * The generic arguments fix the entity type and the key type; the key is the boxed Long held in
 * _id, so a null key means the entity has no row yet, which is exactly what hasKey tests.
 */
public class HSStaffModelDao extends AbstractDao<HSStaffModel, Long> {

    /**
     * The SQL in createTable and dropTable spells the quoted table name out instead of reading
     * this constant, so a rename has to change all three places together.
     */
    public static final String TABLENAME = "HSSTAFF_MODEL";

    /**
     * Stays null when the single-argument constructor is used, so attachEntity then attaches a
     * null session to each entity.
     */
    public DaoSession daoSession;


    public HSStaffModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class and also keeps it in the public daoSession field,
     * because attachEntity reads that field.
     */
    public HSStaffModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Converts objects of type {@link Dept} to something the database can handle. */
    public final DeptConverter deptConverter = new DeptConverter();
    /** Converts objects of type {@link List<Role>} to something the database can handle. */
    public final RoleListConverter rolesConverter = new RoleListConverter();
    /** Converts objects of type {@link List<EventTypeModel>} to something the database can handle. */
    public final EventTypeListConverter eventTypeOptionConverter = new EventTypeListConverter();
    /** Converts objects of type {@link CmgConfig} to something the database can handle. */
    public final CmgConfigConverter cgmConfigConverter = new CmgConfigConverter();

    /**
     * Properties of entity HSStaffModel, used for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset added in both
         * readEntity methods, and bind positions are this ordinal plus one: for example, CgmConfig
         * at 32 is read at offset + 32 and bound at 33. Only _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Remark = new Property(2, String.class, "remark", false, "REMARK");
        public final static Property LoginName = new Property(3, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Sex = new Property(5, String.class, "sex", false, "SEX");
        /**
         * userId, deptId and hospitalId are primitive int properties that match NOT NULL INTEGER
         * columns in createTable, so they are read without a null check and are always bound.
         */
        public final static Property UserId = new Property(6, int.class, "userId", false, "USER_ID");
        public final static Property DeptId = new Property(7, int.class, "deptId", false, "DEPT_ID");
        public final static Property HospitalId = new Property(8, int.class, "hospitalId", false, "HOSPITAL_ID");
        public final static Property HospitalName = new Property(9, String.class, "hospitalName", false, "HOSPITAL_NAME");
        public final static Property Email = new Property(10, String.class, "email", false, "EMAIL");
        public final static Property Phonenumber = new Property(11, String.class, "phonenumber", false, "PHONENUMBER");
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
        public final static Property DelFlag = new Property(13, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property LoginIp = new Property(14, String.class, "loginIp", false, "LOGIN_IP");
        public final static Property LoginDate = new Property(15, String.class, "loginDate", false, "LOGIN_DATE");
        /**
         * Declared Boolean, but the column is INTEGER: true is stored as 1, false as 0, and a null
         * Boolean leaves the column NULL.
         */
        public final static Property Admin = new Property(16, Boolean.class, "admin", false, "ADMIN");
        /**
         * Dept, Roles and EventTypeOptionList are typed String here because their columns hold the
         * text each converter produces, not the Java objects themselves.
         */
        public final static Property Dept = new Property(17, String.class, "dept", false, "DEPT");
        public final static Property Roles = new Property(18, String.class, "roles", false, "ROLES");
        public final static Property EventTypeOptionList = new Property(19, String.class, "eventTypeOptionList", false, "EVENT_TYPE_OPTION_LIST");
        public final static Property AdvicePopup = new Property(20, String.class, "advicePopup", false, "ADVICE_POPUP");
        public final static Property QaWarn = new Property(21, String.class, "qaWarn", false, "QA_WARN");
        public final static Property QaOverHours = new Property(22, int.class, "qaOverHours", false, "QA_OVER_HOURS");
        public final static Property QaLockRemind = new Property(23, String.class, "qaLockRemind", false, "QA_LOCK_REMIND");
        public final static Property NoLinkWaring = new Property(24, String.class, "noLinkWaring", false, "NO_LINK_WARING");
        public final static Property WristBandCutOut = new Property(25, int.class, "wristBandCutOut", false, "WRIST_BAND_CUT_OUT");
        public final static Property WristBandStartPosition = new Property(26, int.class, "wristBandStartPosition", false, "WRIST_BAND_START_POSITION");
        public final static Property WristBandLength = new Property(27, int.class, "wristBandLength", false, "WRIST_BAND_LENGTH");
        public final static Property AppGlucoseDel = new Property(28, String.class, "appGlucoseDel", false, "APP_GLUCOSE_DEL");
        /**
         * Time is the only long property; it is bound with bindLong and read with getLong, so
         * values beyond the int range are kept.
         */
        public final static Property Time = new Property(29, long.class, "time", false, "TIME");
        /**
         * AppResurveyRemind is the one boxed Integer among the numeric properties, so unlike its
         * int neighbours its column may be NULL and reads back as null.
         */
        public final static Property AppResurveyRemind = new Property(30, Integer.class, "appResurveyRemind", false, "APP_RESURVEY_REMIND");
        public final static Property PreAlert = new Property(31, int.class, "preAlert", false, "PRE_ALERT");
        /**
         * CgmConfig is the last column, at ordinal 32 and bind position 33; a new column appended
         * after it would take ordinal 33 and bind position 34.
         */
        public final static Property CgmConfig = new Property(32, String.class, "cgmConfig", false, "CGM_CONFIG");
    }


    
    @Override
    public final void attachEntity(HSStaffModel entity) {
        // The session is attached after the base work in super.attachEntity, so the entity ends up
        // holding this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public boolean hasKey(HSStaffModel entity) {
        // Only null counts as "no key"; a non-null id, even 0, is treated as an existing key.
        return entity.get_id() != null;
    }


    /** @inheritdoc */
    @Override
    public HSStaffModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, so the arguments must follow
        // the constructor's parameter order as well as the column order. Nullable columns are
        // checked with isNull first so that SQL NULL becomes Java null; the primitive columns skip
        // that check because createTable declares them NOT NULL.
        HSStaffModel entity = new HSStaffModel( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // remark
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sex
                cursor.getInt(offset + 6), // userId
                cursor.getInt(offset + 7), // deptId
                cursor.getInt(offset + 8), // hospitalId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hospitalName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // email
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // phonenumber
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // status
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // delFlag
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // loginIp
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // loginDate
                cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // admin
                cursor.isNull(offset + 17) ? null : deptConverter.deserialize(cursor.getString(offset + 17)), // dept
                cursor.isNull(offset + 18) ? null : rolesConverter.deserialize(cursor.getString(offset + 18)), // roles
                cursor.isNull(offset + 19) ? null : eventTypeOptionConverter.deserialize(cursor.getString(offset + 19)), // eventTypeOptionList
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // advicePopup
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // qaWarn
                cursor.getInt(offset + 22), // qaOverHours
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // qaLockRemind
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // noLinkWaring
                cursor.getInt(offset + 25), // wristBandCutOut
                cursor.getInt(offset + 26), // wristBandStartPosition
                cursor.getInt(offset + 27), // wristBandLength
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // appGlucoseDel
                cursor.getLong(offset + 29), // time
                cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // appResurveyRemind
               cursor.getInt(offset + 31), // preAlert
                cursor.isNull(offset + 32) ? null : cgmConfigConverter.deserialize(cursor.getString(offset + 32)) // cgmConfig
        );
        // No session is set on this instance here; attachEntity is the method that gives an entity
        // the session.
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HSStaffModel entity, int offset) {
        // Unlike readEntity(Cursor, int), this overwrites every field of an existing instance,
        // including its id. Null columns reset the field to null rather than leaving the old value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemark(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.getInt(offset + 6));
        entity.setDeptId(cursor.getInt(offset + 7));
        entity.setHospitalId(cursor.getInt(offset + 8));
        entity.setHospitalName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhonenumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDelFlag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLoginIp(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLoginDate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a NULL column
        // gives null rather than false.
        entity.setAdmin(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        // The converters are called only for non-NULL columns, so deserialize never receives a
        // null string from this DAO.
        entity.setDept(cursor.isNull(offset + 17) ? null : deptConverter.deserialize(cursor.getString(offset + 17)));
        entity.setRoles(cursor.isNull(offset + 18) ? null : rolesConverter.deserialize(cursor.getString(offset + 18)));
        entity.setEventTypeOptionList(cursor.isNull(offset + 19) ? null : eventTypeOptionConverter.deserialize(cursor.getString(offset + 19)));
        entity.setAdvicePopup(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setQaWarn(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setQaOverHours(cursor.getInt(offset + 22));
        entity.setQaLockRemind(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNoLinkWaring(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // The wrist band values are primitive ints read without a null check; their NOT NULL
        // columns guarantee that a stored row has a value in each.
        entity.setWristBandCutOut(cursor.getInt(offset + 25));
        entity.setWristBandStartPosition(cursor.getInt(offset + 26));
        entity.setWristBandLength(cursor.getInt(offset + 27));
        entity.setAppGlucoseDel(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // time is a primitive long, so the entity can't hold null for it; the NOT NULL column
        // supplies a value for every stored row.
        entity.setTime(cursor.getLong(offset + 29));
        // Boxing keeps NULL distinct from zero for this field: a stored 0 reads as Integer 0, and
        // a NULL reads as null.
        entity.setAppResurveyRemind(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setPreAlert(cursor.getInt(offset + 31));
        // The last column is read at offset + 32; with offset 5, for example, that is cursor
        // column 37.
        entity.setCgmConfig(cursor.isNull(offset + 32) ? null : cgmConfigConverter.deserialize(cursor.getString(offset + 32)));

    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HSStaffModel entity, long rowId) {
        // Writes the row id SQLite returned back into the entity, so later updates and hasKey see
        // it as keyed.
        entity.set_id(rowId);
        // Returns the same row id it stored, boxed to Long, so the caller sees the value the
        // entity now holds.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey( HSStaffModel entity) {
        // A null entity gives a null key instead of throwing, and a non-null entity that was never
        // inserted also gives null.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true matches how this DAO works, since updateKeyAfterInsert and the second
        // readEntity overload both write into existing HSStaffModel instances through setters.
        return true;
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt,HSStaffModel entity) {
        // clearBindings sets every parameter to NULL first, so each field skipped below because it
        // is null is stored as NULL instead of keeping a value from the statement's previous use.
        stmt.clearBindings();
        Long  id = entity.get_id();
        if (id != null) {
            // Binding the id only when it is present leaves parameter 1 NULL for a new entity, and
            // SQLite then assigns the next id to the INTEGER PRIMARY KEY AUTOINCREMENT column.
            stmt.bindLong( 1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            // Every String field follows the same pattern: bind it when it is non-null, otherwise
            // leave the NULL set by clearBindings.
            stmt.bindString(2, createTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(3, remark);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(6, sex);
        }
        // The int fields are bound as longs without a check; they cannot be null, and their
        // columns are NOT NULL.
        stmt.bindLong(7, entity.getUserId());
        stmt.bindLong(8, entity.getDeptId());
        stmt.bindLong(9, entity.getHospitalId());
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString( 10, hospitalName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString( 11, email);
        }
 
        String phonenumber = entity.getPhonenumber();
        if (phonenumber != null) {
            stmt.bindString( 12, phonenumber);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString( 13, status);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString( 14, delFlag);
        }
 
        String loginIp = entity.getLoginIp();
        if (loginIp != null) {
            stmt.bindString( 15, loginIp);
        }
 
        String loginDate = entity.getLoginDate();
        if (loginDate != null) {
            stmt.bindString( 16, loginDate);
        }
 
        Boolean admin = entity.getAdmin();
        if (admin != null) {
            // Stored as 1 or 0; readEntity turns any nonzero value back into true.
            stmt.bindLong( 17, admin ? 1L: 0L);
        }
 
        Dept dept = entity.getDept();
        if (dept != null) {
            // The converter output goes into a TEXT column, and the same converter's deserialize
            // reads it back from offset + 17.
            stmt.bindString( 18, deptConverter.serialize(dept));
        }
 
        List<Role> roles = entity.getRoles();
        if (roles != null) {
            // The whole role list becomes one string in a single column; an empty list is still
            // non-null and is therefore passed to the converter and bound.
            stmt.bindString( 19, rolesConverter.serialize(roles));
        }
 
        List<EventTypeModel> eventTypeOptionList = entity.getEventTypeOptionList();
        if (eventTypeOptionList != null) {
            stmt.bindString( 20, eventTypeOptionConverter.serialize(eventTypeOptionList));
        }
 
        String advicePopup = entity.getAdvicePopup();
        if (advicePopup != null) {
            stmt.bindString( 21, advicePopup);
        }
 
        String qaWarn = entity.getQaWarn();
        if (qaWarn != null) {
            stmt.bindString( 22, qaWarn);
        }
        // qaOverHours is a primitive int, so it is always bound, even when it is 0.
        stmt.bindLong( 23, entity.getQaOverHours());
 
        String qaLockRemind = entity.getQaLockRemind();
        if (qaLockRemind != null) {
            stmt.bindString( 24, qaLockRemind);
        }
 
        String noLinkWaring = entity.getNoLinkWaring();
        if (noLinkWaring != null) {
            stmt.bindString( 25, noLinkWaring);
        }
        // Positions 26 to 28 follow ordinals 25 to 27; these three ints are bound unconditionally,
        // like the other primitive fields.
        stmt.bindLong( 26, entity.getWristBandCutOut());
        stmt.bindLong( 27, entity.getWristBandStartPosition());
        stmt.bindLong( 28, entity.getWristBandLength());
 
        String appGlucoseDel = entity.getAppGlucoseDel();
        if (appGlucoseDel != null) {
            stmt.bindString( 29, appGlucoseDel);
        }
        // time is bound as a full long, so a value above 2,147,483,647 is stored without
        // truncation.
        stmt.bindLong( 30, entity.getTime());
 
        Integer appResurveyRemind = entity.getAppResurveyRemind();
        if (appResurveyRemind != null) {
            // The value is unboxed to long for binding; this line runs only when it is non-null,
            // so the unboxing cannot throw here.
            stmt.bindLong( 31, appResurveyRemind);
        }
        stmt.bindLong( 32, entity.getPreAlert());

        CmgConfig cgmConfig = entity.getCgmConfig();
        if (cgmConfig != null) {
            // Position 33 is the last parameter, so the insert or update statement must have 33
            // placeholders for this bind to succeed.
            stmt.bindString( 33, cgmConfigConverter.serialize(cgmConfig));
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt,HSStaffModel entity) {
         // Same layout as the DatabaseStatement overload, but on the platform SQLiteStatement. Positions are ordinal plus one,
         // and both methods must stay in step with createTable.
         stmt.clearBindings();

        Long id = entity.get_id();
        if (id != null) {
            // As in the other overload, a null id leaves parameter 1 NULL so that SQLite assigns
            // the key on insert.
            stmt.bindLong(1, id);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(3, remark);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(6, sex);
        }
        // Primitive fields are bound with no null check here too; any change to these positions
        // has to be made in both overloads.
        stmt.bindLong(7, entity.getUserId());
        stmt.bindLong(8, entity.getDeptId());
        stmt.bindLong(9, entity.getHospitalId());

        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString( 10, hospitalName);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString( 11, email);
        }

        String phonenumber = entity.getPhonenumber();
        if (phonenumber != null) {
            stmt.bindString( 12, phonenumber);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString( 13, status);
        }

        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString( 14, delFlag);
        }

        String loginIp = entity.getLoginIp();
        if (loginIp != null) {
            stmt.bindString( 15, loginIp);
        }

        String loginDate = entity.getLoginDate();
        if (loginDate != null) {
            stmt.bindString( 16, loginDate);
        }

        Boolean admin = entity.getAdmin();
        if (admin != null) {
            // Booleans are written as 1 or 0, matching how readEntity decodes the ADMIN column.
            stmt.bindLong( 17, admin ? 1L: 0L);
        }

        Dept dept = entity.getDept();
        if (dept != null) {
            stmt.bindString( 18, deptConverter.serialize(dept));
        }

        List<Role> roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString( 19, rolesConverter.serialize(roles));
        }

        List<EventTypeModel> eventTypeOptionList = entity.getEventTypeOptionList();
        if (eventTypeOptionList != null) {
            // Serialized through the same converter instance the other overload uses, so both
            // paths produce the same stored text.
            stmt.bindString( 20, eventTypeOptionConverter.serialize(eventTypeOptionList));
        }

        String advicePopup = entity.getAdvicePopup();
        if (advicePopup != null) {
            stmt.bindString( 21, advicePopup);
        }

        String qaWarn = entity.getQaWarn();
        if (qaWarn != null) {
            stmt.bindString( 22, qaWarn);
        }
        stmt.bindLong( 23, entity.getQaOverHours());

        String qaLockRemind = entity.getQaLockRemind();
        if (qaLockRemind != null) {
            stmt.bindString( 24, qaLockRemind);
        }

        String noLinkWaring = entity.getNoLinkWaring();
        if (noLinkWaring != null) {
            stmt.bindString( 25, noLinkWaring);
        }
        stmt.bindLong( 26, entity.getWristBandCutOut());
        stmt.bindLong( 27, entity.getWristBandStartPosition());
        stmt.bindLong( 28, entity.getWristBandLength());

        String appGlucoseDel = entity.getAppGlucoseDel();
        if (appGlucoseDel != null) {
            stmt.bindString( 29, appGlucoseDel);
        }
        // The full long value of time is bound at position 30, matching ordinal 29.
        stmt.bindLong( 30, entity.getTime());

        Integer appResurveyRemind = entity.getAppResurveyRemind();
        if (appResurveyRemind != null) {
            stmt.bindLong( 31, appResurveyRemind);
        }
        stmt.bindLong( 32, entity.getPreAlert());

        CmgConfig cgmConfig = entity.getCgmConfig();
        if (cgmConfig != null) {
            // The last bind position is 33, the same as in the DatabaseStatement overload.
            stmt.bindString( 33, cgmConfigConverter.serialize(cgmConfig));
        }
    }



    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // again on an existing table does nothing and does not fail. The column order below must
        // match the Properties ordinals, the cursor offsets in both readEntity methods, and the
        // bind positions in both bindValues methods. Adding or reordering a column means changing
        // all four together.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
 
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with a NULL id gets an id larger
        // than any id the table has used before. Columns that back primitive Java fields are NOT
        // NULL, while columns for Strings, the Boolean, the Integer and converter-serialized
        // objects allow NULL, which is why only those columns get an isNull check when read.
        db.execSQL( "CREATE TABLE " + constraint +  "\"HSSTAFF_MODEL\" " +
                "(\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +   // 0: _id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"REMARK\" TEXT," + // 2: remark
                "\"LOGIN_NAME\" TEXT," + // 3: loginName
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"SEX\" TEXT," + // 5: sex
                "\"USER_ID\" INTEGER NOT NULL ," + // 6: userId
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 7: deptId
                "\"HOSPITAL_ID\" INTEGER NOT NULL ," + // 8: hospitalId
                "\"HOSPITAL_NAME\" TEXT," + // 9: hospitalName
                "\"EMAIL\" TEXT," + // 10: email
                "\"PHONENUMBER\" TEXT," + // 11: phonenumber
                "\"STATUS\" TEXT," + // 12: status
                "\"DEL_FLAG\" TEXT," + // 13: delFlag
                "\"LOGIN_IP\" TEXT," + // 14: loginIp
                "\"LOGIN_DATE\" TEXT," + // 15: loginDate
                "\"ADMIN\" INTEGER," + // 16: admin
                "\"DEPT\" TEXT," + // 17: dept
                "\"ROLES\" TEXT," + // 18: roles
                "\"EVENT_TYPE_OPTION_LIST\" TEXT," + // 19: eventTypeOptionList
                "\"ADVICE_POPUP\" TEXT," + // 20: advicePopup
                "\"QA_WARN\" TEXT," + // 21: qaWarn
                "\"QA_OVER_HOURS\" INTEGER NOT NULL ," + // 22: qaOverHours
                "\"QA_LOCK_REMIND\" TEXT," + // 23: qaLockRemind
                "\"NO_LINK_WARING\" TEXT," + // 24: noLinkWaring
                "\"WRIST_BAND_CUT_OUT\" INTEGER NOT NULL ," + // 25: wristBandCutOut
                "\"WRIST_BAND_START_POSITION\" INTEGER NOT NULL ," + // 26: wristBandStartPosition
                "\"WRIST_BAND_LENGTH\" INTEGER NOT NULL ," + // 27: wristBandLength
                "\"APP_GLUCOSE_DEL\" TEXT," + // 28: appGlucoseDel
                "\"TIME\" INTEGER NOT NULL ," + // 29: time
                "\"APP_RESURVEY_REMIND\" INTEGER," + // 30: appResurveyRemind
                "\"PRE_ALERT\" INTEGER NOT NULL ," + // 31: preAlert
                "\"CGM_CONFIG\" TEXT);");//32: cgmConfig.
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist is an SQL error; with ifExists
        // true the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HSSTAFF_MODEL\"";
        // Removes the table and all of its rows; createTable has to run again before this DAO can
        // read or write.
        db.execSQL(sql);
    }

}
