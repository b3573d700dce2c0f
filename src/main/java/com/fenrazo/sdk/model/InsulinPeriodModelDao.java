/*
 * Maps InsulinPeriodModel objects to the nine-column INSULIN_PERIOD_MODEL table for greenDAO, in
 * the same shape as InsulinExecutionRecordDao. It covers DDL, parameter binding, cursor reading
 * and key handling over the local _id column held in privateId. The createTable column order, the
 * bind positions (ordinal+1), the cursor offsets (offset+ordinal) and the Properties ordinals must
 * all agree. DEPT_ID is the one column besides the key that is always bound and read without a
 * null check.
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

public class InsulinPeriodModelDao extends AbstractDao<InsulinPeriodModel, Long> {
   /**
    * Must match the quoted name repeated as a literal in createTable and dropTable.
    */
   public static final String TABLENAME = "INSULIN_PERIOD_MODEL";

   public InsulinPeriodModelDao(DaoConfig config) {
      super(config);
   }

   public InsulinPeriodModelDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   /**
    * IF NOT EXISTS turns a call on an existing table into a no-op instead of an SQL error.
    */
   public static void createTable(Database db, boolean ifNotExists) {
      StringBuilder sql = new StringBuilder();
      sql.append("CREATE TABLE ");
      String constraint;
      if (ifNotExists) {
         constraint = "IF NOT EXISTS ";
      } else {
         constraint = "";
      }

      sql.append(constraint);
      // _id is filled by AUTOINCREMENT when bound as NULL; DEPT_ID is declared NOT NULL and the
      // other columns accept NULL.
      sql.append("\"INSULIN_PERIOD_MODEL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" INTEGER,\"DEPT_ID\" INTEGER NOT NULL ,\"DEPT_NAME\" TEXT,\"MEASURE_PERIOD\" TEXT,\"DISPLAY_NAME\" TEXT,\"START_TIME\" TEXT,\"END_TIME\" TEXT,\"STATUS\" TEXT);");
      db.execSQL(sql.toString());
   }

   /**
    * Drops the table and all its rows; IF EXISTS avoids an SQL error when the table is missing.
    */
   public static void dropTable(Database db, boolean ifExists) {
      StringBuilder sql = new StringBuilder();
      sql.append("DROP TABLE ");
      String constraint;
      if (ifExists) {
         constraint = "IF EXISTS ";
      } else {
         constraint = "";
      }

      sql.append(constraint);
      sql.append("\"INSULIN_PERIOD_MODEL\"");
      db.execSQL(sql.toString());
   }

   /**
    * Binds the nine fields at parameters 1 to 9 in column order, for example status (ordinal 8) at
    * parameter 9.
    */
   @Override
   public final void bindValues(DatabaseStatement stmt, InsulinPeriodModel entity) {
      // Clears first so that parameters skipped for null fields read as SQL NULL rather than
      // keeping a previous entity's values.
      stmt.clearBindings();
      Long longValue = entity.getPrivateId();
      // A null privateId leaves _id NULL, so an insert receives a new id from AUTOINCREMENT.
      if (longValue != null) {
         stmt.bindLong(1, longValue);
      }

      longValue = entity.getId();
      if (longValue != null) {
         stmt.bindLong(2, longValue);
      }

      // deptId is a primitive int (Properties.DeptId uses Integer.TYPE), so it is always bound,
      // which satisfies DEPT_ID NOT NULL.
      stmt.bindLong(3, entity.getDeptId());
      String stringValue = entity.getDeptName();
      if (stringValue != null) {
         stmt.bindString(4, stringValue);
      }

      stringValue = entity.getMeasurePeriod();
      if (stringValue != null) {
         stmt.bindString(5, stringValue);
      }

      stringValue = entity.getDisplayName();
      if (stringValue != null) {
         stmt.bindString(6, stringValue);
      }

      stringValue = entity.getStartTime();
      if (stringValue != null) {
         stmt.bindString(7, stringValue);
      }

      stringValue = entity.getEndTime();
      if (stringValue != null) {
         stmt.bindString(8, stringValue);
      }

      stringValue = entity.getStatus();
      if (stringValue != null) {
         stmt.bindString(9, stringValue);
      }

   }

   /**
    * Same positions as the DatabaseStatement overload for a plain SQLiteStatement; both must
    * change together.
    */
   @Override
   public final void bindValues(SQLiteStatement stmt, InsulinPeriodModel entity) {
      stmt.clearBindings();
      Long longValue = entity.getPrivateId();
      if (longValue != null) {
         stmt.bindLong(1, longValue);
      }

      longValue = entity.getId();
      if (longValue != null) {
         stmt.bindLong(2, longValue);
      }

      stmt.bindLong(3, entity.getDeptId());
      String stringValue = entity.getDeptName();
      if (stringValue != null) {
         stmt.bindString(4, stringValue);
      }

      stringValue = entity.getMeasurePeriod();
      if (stringValue != null) {
         stmt.bindString(5, stringValue);
      }

      stringValue = entity.getDisplayName();
      if (stringValue != null) {
         stmt.bindString(6, stringValue);
      }

      stringValue = entity.getStartTime();
      if (stringValue != null) {
         stmt.bindString(7, stringValue);
      }

      stringValue = entity.getEndTime();
      if (stringValue != null) {
         stmt.bindString(8, stringValue);
      }

      stringValue = entity.getStatus();
      if (stringValue != null) {
         stmt.bindString(9, stringValue);
      }

   }

   /**
    * Returns the local _id, or null for a null entity or one not yet inserted.
    */
   @Override
   public Long getKey(InsulinPeriodModel entity) {
      Long key;
      if (entity != null) {
         key = entity.getPrivateId();
      } else {
         key = null;
      }

      return key;
   }

   /**
    * Declares that greenDAO may modify these objects after creation, such as setting privateId
    * after insert or refilling them in place.
    */
   @Override
   public final boolean isEntityUpdateable() {
      return true;
   }

   /**
    * Dereferences the entity, so a null argument is not accepted here, unlike getKey.
    */
   @Override
   public boolean hasKey(InsulinPeriodModel entity) {
      return entity.getPrivateId() != null;
   }

   /**
    * Builds a new entity from the row starting at offset. From DEPT_NAME on, the offset parameter
    * itself is advanced as a running index instead of using a separate variable.
    */
   @Override
   public InsulinPeriodModel readEntity(Cursor cursor, int offset) {
      int index = offset + 0;
      Long privateId;
      if (cursor.isNull(index)) {
         privateId = null;
      } else {
         privateId = cursor.getLong(index);
      }

      index = offset + 1;
      Long id;
      if (cursor.isNull(index)) {
         id = null;
      } else {
         id = cursor.getLong(index);
      }

      // No null check because DEPT_ID is NOT NULL; with offset 0 this is column 2.
      int deptId = cursor.getInt(offset + 2);
      // After this step, offset points at DEPT_NAME. Starting from 0, the reads below hit columns
      // 3, 4, 5, 6, 7 and 8, the same positions the other readEntity uses as offset+3 to offset+8.
      offset += 3;
      String deptName;
      if (cursor.isNull(offset)) {
         deptName = null;
      } else {
         deptName = cursor.getString(offset);
      }

      offset = offset + 1;
      String measurePeriod;
      if (cursor.isNull(offset)) {
         measurePeriod = null;
      } else {
         measurePeriod = cursor.getString(offset);
      }

      offset = offset + 1;
      String displayName;
      if (cursor.isNull(offset)) {
         displayName = null;
      } else {
         displayName = cursor.getString(offset);
      }

      offset = offset + 1;
      String startTime;
      if (cursor.isNull(offset)) {
         startTime = null;
      } else {
         startTime = cursor.getString(offset);
      }

      offset = offset + 1;
      String endTime;
      if (cursor.isNull(offset)) {
         endTime = null;
      } else {
         endTime = cursor.getString(offset);
      }

      offset = offset + 1;
      String status;
      if (cursor.isNull(offset)) {
         status = null;
      } else {
         status = cursor.getString(offset);
      }

      // Constructor arguments follow column order; swapping two String parameters would silently
      // mix up their columns.
      return new InsulinPeriodModel(privateId, id, deptId, deptName, measurePeriod, displayName, startTime, endTime, status);
   }

   /**
    * Refills an existing object with the same column positions as the other readEntity, setting
    * every field including nulls so that no stale value remains.
    */
   @Override
   public void readEntity(Cursor cursor, InsulinPeriodModel entity, int offset) {
      int index = offset + 0;
      if (cursor.isNull(index)) {
         entity.setPrivateId(null);
      } else {
         entity.setPrivateId(cursor.getLong(index));
      }

      index = offset + 1;
      if (cursor.isNull(index)) {
         entity.setId(null);
      } else {
         entity.setId(cursor.getLong(index));
      }

      // Read without isNull because DEPT_ID is NOT NULL and deptId is a primitive.
      entity.setDeptId(cursor.getInt(offset + 2));
      index = offset + 3;
      if (cursor.isNull(index)) {
         entity.setDeptName(null);
      } else {
         entity.setDeptName(cursor.getString(index));
      }

      index = offset + 4;
      if (cursor.isNull(index)) {
         entity.setMeasurePeriod(null);
      } else {
         entity.setMeasurePeriod(cursor.getString(index));
      }

      index = offset + 5;
      if (cursor.isNull(index)) {
         entity.setDisplayName(null);
      } else {
         entity.setDisplayName(cursor.getString(index));
      }

      index = offset + 6;
      if (cursor.isNull(index)) {
         entity.setStartTime(null);
      } else {
         entity.setStartTime(cursor.getString(index));
      }

      index = offset + 7;
      if (cursor.isNull(index)) {
         entity.setEndTime(null);
      } else {
         entity.setEndTime(cursor.getString(index));
      }

      index = offset + 8;
      if (cursor.isNull(index)) {
         entity.setStatus(null);
      } else {
         entity.setStatus(cursor.getString(index));
      }
   }

   /**
    * Reads only _id at offset, returning null when it is NULL.
    */
   @Override
   public Long readKey(Cursor cursor, int offset) {
      int index = offset + 0;
      Long key;
      if (cursor.isNull(index)) {
         key = null;
      } else {
         key = cursor.getLong(index);
      }

      return key;
   }

   /**
    * Writes the SQLite row id of the insert into privateId and returns it, linking the object to
    * its row.
    */
   @Override
   public final Long updateKeyAfterInsert(InsulinPeriodModel entity, long rowId) {
      entity.setPrivateId(rowId);
      return rowId;
   }

   /**
    * Query metadata whose first argument is the column ordinal behind every bind and cursor
    * position. Only PrivateId is flagged as the primary key. Declaration order is irrelevant,
    * since each ordinal is explicit.
    */
   public static class Properties {
      public static final Property Id = new Property(1, Long.class, "id", false, "ID");
      public static final Property EndTime;
      public static final Property DeptName;
      public static final Property Status;
      public static final Property MeasurePeriod;
      public static final Property DisplayName;
      public static final Property PrivateId;
      public static final Property DeptId;
      public static final Property StartTime;

      static {
         PrivateId = new Property(0, Long.class, "privateId", true, "_id");
         // Integer.TYPE marks deptId as a primitive int, in line with the NOT NULL DEPT_ID column.
         DeptId = new Property(2, Integer.TYPE, "deptId", false, "DEPT_ID");
         DeptName = new Property(3, String.class, "deptName", false, "DEPT_NAME");
         MeasurePeriod = new Property(4, String.class, "measurePeriod", false, "MEASURE_PERIOD");
         DisplayName = new Property(5, String.class, "displayName", false, "DISPLAY_NAME");
         StartTime = new Property(6, String.class, "startTime", false, "START_TIME");
         EndTime = new Property(7, String.class, "endTime", false, "END_TIME");
         Status = new Property(8, String.class, "status", false, "STATUS");
      }
   }
}
