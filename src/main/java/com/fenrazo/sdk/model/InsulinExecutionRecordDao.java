/*
 * Maps InsulinExecutionRecord objects to rows of the INSULIN_EXECUTION_RECORD SQLite table for
 * greenDAO. Static methods create and drop the table, and bindValues writes an entity's twelve
 * fields into statement parameters. readEntity builds a new entity from a cursor row or refills an
 * existing one, and the key methods expose the local _id column through the entity's privateId.
 * All of these share one column layout: a field whose Properties ordinal is n is bound at
 * parameter n+1 and read at cursor offset+n. After an insert, updateKeyAfterInsert stores the new
 * row id back into privateId.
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

public class InsulinExecutionRecordDao extends AbstractDao<InsulinExecutionRecord, Long> {
   /**
    * Must match the quoted table name in createTable and dropTable, which repeat it as a literal
    * instead of using this constant.
    */
   public static final String TABLENAME = "INSULIN_EXECUTION_RECORD";

   /**
    * Passes the config, which carries this table's column metadata, up to AbstractDao; the second
    * constructor also hands over the DaoSession.
    */
   public InsulinExecutionRecordDao(DaoConfig config) {
      super(config);
   }

   public InsulinExecutionRecordDao(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   /**
    * With ifNotExists true, the IF NOT EXISTS clause makes a call on an existing table a no-op
    * instead of an SQL error.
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
      // Column order here is the ordinal order used by Properties, bindValues and readEntity. A
      // NULL _id lets SQLite assign a fresh row id under INTEGER PRIMARY KEY AUTOINCREMENT. DOSE
      // is the only other column declared NOT NULL.
      sql.append("\"INSULIN_EXECUTION_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" INTEGER,\"PATIENT_ID\" INTEGER,\"MEASURE_TIME\" TEXT,\"PERIOD\" TEXT,\"PERIOD_DISPLAY_NAME\" TEXT,\"DURATION_START_TIME\" TEXT,\"DURATION_END_TIME\" TEXT,\"DOSE\" INTEGER NOT NULL ,\"ADVICE_ID\" INTEGER,\"REMARK\" TEXT,\"CREATE_BY\" TEXT);");
      db.execSQL(sql.toString());
   }

   /**
    * Drops the table with all its rows; ifExists adds IF EXISTS so that a missing table does not
    * raise an SQL error.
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
      sql.append("\"INSULIN_EXECUTION_RECORD\"");
      db.execSQL(sql.toString());
   }

   /**
    * Writes the entity into a compiled insert or update statement, parameter n+1 for the field
    * with ordinal n. For example, remark (ordinal 10) goes to parameter 11.
    */
   @Override
   public final void bindValues(DatabaseStatement stmt, InsulinExecutionRecord entity) {
      // Clearing first matters because null fields are skipped below. Their parameters must read
      // as SQL NULL, not as values left from an entity bound earlier to the same statement.
      stmt.clearBindings();
      Long privateId = entity.getPrivateId();
      // A null privateId leaves parameter 1 NULL, so an insert gets its id from AUTOINCREMENT; a
      // set value is used as the row id itself.
      if (privateId != null) {
         stmt.bindLong(1, privateId);
      }

      Long longValue = entity.getId();
      if (longValue != null) {
         stmt.bindLong(2, longValue);
      }

      longValue = entity.getPatientId();
      if (longValue != null) {
         stmt.bindLong(3, longValue);
      }

      String stringValue = entity.getMeasureTime();
      if (stringValue != null) {
         stmt.bindString(4, stringValue);
      }

      stringValue = entity.getPeriod();
      if (stringValue != null) {
         stmt.bindString(5, stringValue);
      }

      stringValue = entity.getPeriodDisplayName();
      if (stringValue != null) {
         stmt.bindString(6, stringValue);
      }

      stringValue = entity.getDurationStartTime();
      if (stringValue != null) {
         stmt.bindString(7, stringValue);
      }

      stringValue = entity.getDurationEndTime();
      if (stringValue != null) {
         stmt.bindString(8, stringValue);
      }

      // Bound without a null check because dose is a primitive int (see Properties.Dose) and its
      // column is NOT NULL.
      stmt.bindLong(9, entity.getDose());
      longValue = entity.getAdviceId();
      if (longValue != null) {
         stmt.bindLong(10, longValue);
      }

      stringValue = entity.getRemark();
      if (stringValue != null) {
         stmt.bindString(11, stringValue);
      }

      stringValue = entity.getCreateBy();
      if (stringValue != null) {
         stmt.bindString(12, stringValue);
      }

   }

   /**
    * Same positions as the DatabaseStatement overload above, but for a plain Android
    * SQLiteStatement; any column change must be made in both.
    */
   @Override
   public final void bindValues(SQLiteStatement stmt, InsulinExecutionRecord entity) {
      stmt.clearBindings();
      Long privateId = entity.getPrivateId();
      if (privateId != null) {
         stmt.bindLong(1, privateId);
      }

      Long longValue = entity.getId();
      if (longValue != null) {
         stmt.bindLong(2, longValue);
      }

      longValue = entity.getPatientId();
      if (longValue != null) {
         stmt.bindLong(3, longValue);
      }

      String stringValue = entity.getMeasureTime();
      if (stringValue != null) {
         stmt.bindString(4, stringValue);
      }

      stringValue = entity.getPeriod();
      if (stringValue != null) {
         stmt.bindString(5, stringValue);
      }

      stringValue = entity.getPeriodDisplayName();
      if (stringValue != null) {
         stmt.bindString(6, stringValue);
      }

      stringValue = entity.getDurationStartTime();
      if (stringValue != null) {
         stmt.bindString(7, stringValue);
      }

      stringValue = entity.getDurationEndTime();
      if (stringValue != null) {
         stmt.bindString(8, stringValue);
      }

      stmt.bindLong(9, entity.getDose());
      longValue = entity.getAdviceId();
      if (longValue != null) {
         stmt.bindLong(10, longValue);
      }

      stringValue = entity.getRemark();
      if (stringValue != null) {
         stmt.bindString(11, stringValue);
      }

      stringValue = entity.getCreateBy();
      if (stringValue != null) {
         stmt.bindString(12, stringValue);
      }

   }

   /**
    * Returns the local _id, or null for a null entity or one that has not yet been inserted.
    */
   @Override
   public Long getKey(InsulinExecutionRecord entity) {
      Long key;
      if (entity != null) {
         key = entity.getPrivateId();
      } else {
         key = null;
      }

      return key;
   }

   /**
    * Returning true declares that greenDAO may change these objects after construction, such as
    * writing the key in updateKeyAfterInsert or refilling them through the three-argument
    * readEntity.
    */
   @Override
   public final boolean isEntityUpdateable() {
      return true;
   }

   /**
    * Unlike getKey, this dereferences the entity, so callers must pass a non-null one; true means
    * the object already carries a local row id.
    */
   @Override
   public boolean hasKey(InsulinExecutionRecord entity) {
      return entity.getPrivateId() != null;
   }

   /**
    * Builds a new entity from the current cursor row, reading twelve columns from offset onward.
    * offset is non-zero when other columns precede these in the row, as in a joined query.
    */
   @Override
   public InsulinExecutionRecord readEntity(Cursor cursor, int offset) {
      int index = offset + 0;
      Long privateId;
      // Each nullable column is checked with isNull before reading, because getLong on a NULL
      // column cannot return a Java null. A NULL PATIENT_ID at offset+2 thus gives patientId null
      // rather than a number.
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

      index = offset + 2;
      Long patientId;
      if (cursor.isNull(index)) {
         patientId = null;
      } else {
         patientId = cursor.getLong(index);
      }

      index = offset + 3;
      String measureTime;
      if (cursor.isNull(index)) {
         measureTime = null;
      } else {
         measureTime = cursor.getString(index);
      }

      index = offset + 4;
      String period;
      if (cursor.isNull(index)) {
         period = null;
      } else {
         period = cursor.getString(index);
      }

      index = offset + 5;
      String periodDisplayName;
      if (cursor.isNull(index)) {
         periodDisplayName = null;
      } else {
         periodDisplayName = cursor.getString(index);
      }

      index = offset + 6;
      String durationStartTime;
      if (cursor.isNull(index)) {
         durationStartTime = null;
      } else {
         durationStartTime = cursor.getString(index);
      }

      index = offset + 7;
      String durationEndTime;
      if (cursor.isNull(index)) {
         durationEndTime = null;
      } else {
         durationEndTime = cursor.getString(index);
      }

      // No null check, since DOSE is NOT NULL; with offset 0 this reads column 8, the ninth
      // column.
      int dose = cursor.getInt(offset + 8);
      index = offset + 9;
      Long adviceId;
      if (cursor.isNull(index)) {
         adviceId = null;
      } else {
         adviceId = cursor.getLong(index);
      }

      index = offset + 10;
      String remark;
      if (cursor.isNull(index)) {
         remark = null;
      } else {
         remark = cursor.getString(index);
      }

      index = offset + 11;
      String createBy;
      if (cursor.isNull(index)) {
         createBy = null;
      } else {
         createBy = cursor.getString(index);
      }

      // Arguments follow column order, so reordering the constructor would silently swap fields of
      // the same type, such as the two time strings.
      return new InsulinExecutionRecord(privateId, id, patientId, measureTime, period, periodDisplayName, durationStartTime, durationEndTime, dose, adviceId, remark, createBy);
   }

   /**
    * Refills an existing object from the row using the same offsets as the other readEntity. Every
    * field is set, nulls included, so no stale value survives on the object.
    */
   @Override
   public void readEntity(Cursor cursor, InsulinExecutionRecord entity, int offset) {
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

      index = offset + 2;
      if (cursor.isNull(index)) {
         entity.setPatientId(null);
      } else {
         entity.setPatientId(cursor.getLong(index));
      }

      index = offset + 3;
      if (cursor.isNull(index)) {
         entity.setMeasureTime(null);
      } else {
         entity.setMeasureTime(cursor.getString(index));
      }

      index = offset + 4;
      if (cursor.isNull(index)) {
         entity.setPeriod(null);
      } else {
         entity.setPeriod(cursor.getString(index));
      }

      index = offset + 5;
      if (cursor.isNull(index)) {
         entity.setPeriodDisplayName(null);
      } else {
         entity.setPeriodDisplayName(cursor.getString(index));
      }

      index = offset + 6;
      if (cursor.isNull(index)) {
         entity.setDurationStartTime(null);
      } else {
         entity.setDurationStartTime(cursor.getString(index));
      }

      index = offset + 7;
      if (cursor.isNull(index)) {
         entity.setDurationEndTime(null);
      } else {
         entity.setDurationEndTime(cursor.getString(index));
      }

      entity.setDose(cursor.getInt(offset + 8));
      index = offset + 9;
      if (cursor.isNull(index)) {
         entity.setAdviceId(null);
      } else {
         entity.setAdviceId(cursor.getLong(index));
      }

      index = offset + 10;
      if (cursor.isNull(index)) {
         entity.setRemark(null);
      } else {
         entity.setRemark(cursor.getString(index));
      }

      index = offset + 11;
      if (cursor.isNull(index)) {
         entity.setCreateBy(null);
      } else {
         entity.setCreateBy(cursor.getString(index));
      }
   }

   /**
    * Reads only the _id column at offset and returns null when that column is NULL.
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
    * Stores the SQLite row id of the insert into privateId and returns it, so the object in memory
    * now maps to its row for later updates and deletes.
    */
   @Override
   public final Long updateKeyAfterInsert(InsulinExecutionRecord entity, long rowId) {
      entity.setPrivateId(rowId);
      return rowId;
   }

   /**
    * Column metadata for query building. The first Property argument is the ordinal that drives
    * bind and cursor positions, and the boolean marks the primary key, which only PrivateId sets.
    * Field declaration order does not matter, because every ordinal is given explicitly.
    */
   public static class Properties {
      public static final Property Remark = new Property(10, String.class, "remark", false, "REMARK");
      public static final Property Id = new Property(1, Long.class, "id", false, "ID");
      public static final Property AdviceId;
      public static final Property CreateBy = new Property(11, String.class, "createBy", false, "CREATE_BY");
      public static final Property DurationEndTime = new Property(7, String.class, "durationEndTime", false, "DURATION_END_TIME");
      public static final Property DurationStartTime = new Property(6, String.class, "durationStartTime", false, "DURATION_START_TIME");
      public static final Property Dose;
      public static final Property PatientId;
      public static final Property Period;
      public static final Property PeriodDisplayName;
      public static final Property MeasureTime;
      public static final Property PrivateId;

      static {
         PrivateId = new Property(0, Long.class, "privateId", true, "_id");
         PatientId = new Property(2, Long.class, "patientId", false, "PATIENT_ID");
         MeasureTime = new Property(3, String.class, "measureTime", false, "MEASURE_TIME");
         Period = new Property(4, String.class, "period", false, "PERIOD");
         PeriodDisplayName = new Property(5, String.class, "periodDisplayName", false, "PERIOD_DISPLAY_NAME");
         // Integer.TYPE marks dose as a primitive int, in line with the NOT NULL DOSE column and
         // the unchecked getInt read.
         Dose = new Property(8, Integer.TYPE, "dose", false, "DOSE");
         AdviceId = new Property(9, Long.class, "adviceId", false, "ADVICE_ID");
      }
   }
}
