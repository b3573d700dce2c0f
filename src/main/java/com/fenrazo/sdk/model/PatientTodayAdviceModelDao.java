/*
 * Maps PatientTodayAdviceModel objects to rows of one SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, and Properties names each column with its ordinal.
 * The two bindValues methods write an entity into an insert or update statement, and the two
 * readEntity methods build or refill an entity from a cursor row. All of these share one column
 * order: property ordinal n is bind parameter n+1 and cursor column offset+n. The two advice lists
 * and the last-BG value are stored as TEXT by passing them through the converter fields in both
 * directions.
 */
package com.fenrazo.sdk.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;
import app.storage.converter.LastBGDataConverter;
import app.storage.converter.SingleAdviceListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

public class PatientTodayAdviceModelDao extends AbstractDao<PatientTodayAdviceModel, Long> {

	public static final String TABLENAME = "PATIENT_TODAY_ADVICE_MODEL";

	public PatientTodayAdviceModelDao(DaoConfig config) {
		super(config);
	}

	/**
	 * With ifNotExists true the statement gets IF NOT EXISTS, so calling it on an existing table
	 * does nothing instead of failing. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns
	 * it when a row is inserted with a NULL id. PATIENT_ID is UNIQUE, so a plain insert of a
	 * second row with the same patient id fails the constraint. The column order here must stay in
	 * step with Properties, bindValues and readEntity.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
				"\"PATIENT_ID\" INTEGER UNIQUE ," +
				"\"PATIENT_NAME\" TEXT," +
				"\"DEPT_ID\" INTEGER NOT NULL ," +
				"\"PARENT_DEPT_ID\" INTEGER NOT NULL ," +
				"\"HOSPITALIZED_NUM\" TEXT," +
				"\"BED_NUM\" TEXT," +
				"\"WRISTBAND_CODE\" TEXT," +
				"\"DOCTOR_ID\" INTEGER NOT NULL ," +
				"\"DOCTOR_NAME\" TEXT," +
				"\"LONG_ADVICE_LIST\" TEXT," +
				"\"TEMPORARY_ADVICE_LIST\" TEXT," +
				"\"LAST_BG\" TEXT);");
	}

	/**
	 * Drops the table.
	 *
	 * @param db
	 * 		the database.
	 * @param ifExists
	 * 		True, means drop table if already exists. False otherwise.
	 */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
		db.execSQL(sql);
	}

	/**
	 * The first argument is the ordinal that readEntity uses as the cursor offset, and only AppId
	 * is marked as the primary key. Primitive long types match the NOT NULL columns; boxed and
	 * String types match the nullable ones.
	 */
	public static class Properties {

		public final static Property AppId = new Property(0, Long.class, "appId", true, "_id");
		public final static Property PatientId = new Property(1, Long.class, "patientId", false, "PATIENT_ID");
		public final static Property PatientName = new Property(2, String.class, "patientName", false, "PATIENT_NAME");
		public final static Property DeptId = new Property(3, long.class, "deptId", false, "DEPT_ID");
		public final static Property ParentDeptId = new Property(4, long.class, "parentDeptId", false, "PARENT_DEPT_ID");
		public final static Property HospitalizedNum = new Property(5, String.class, "hospitalizedNum", false, "HOSPITALIZED_NUM");
		public final static Property BedNum = new Property(6, String.class, "bedNum", false, "BED_NUM");
		public final static Property WristbandCode = new Property(7, String.class, "wristbandCode", false, "WRISTBAND_CODE");
		public final static Property DoctorId = new Property(8, long.class, "doctorId", false, "DOCTOR_ID");
		public final static Property DoctorName = new Property(9, String.class, "doctorName", false, "DOCTOR_NAME");
		public final static Property LongAdviceList = new Property(10, String.class, "longAdviceList", false, "LONG_ADVICE_LIST");
		public final static Property TemporaryAdviceList = new Property(11, String.class, "temporaryAdviceList", false, "TEMPORARY_ADVICE_LIST");
		public final static Property LastBg = new Property(12, String.class, "lastBg", false, "LAST_BG");
	}

	/**
	 * Each converter turns its field into TEXT in bindValues and back in readEntity; the two
	 * advice lists use separate instances of the same converter class.
	 */
	public final SingleAdviceListConverter longAdviceConverter = new SingleAdviceListConverter();
	public final SingleAdviceListConverter temporaryAdviceConverter = new SingleAdviceListConverter();
	public final LastBGDataConverter lastBgConverter = new LastBGDataConverter();

	public PatientTodayAdviceModelDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * @inheritdoc
	 */
	@Override
	public final void bindValues(SQLiteStatement stmt, PatientTodayAdviceModel entity) {
		// Clearing first matters because a null field is skipped below. Without it, a reused
		// statement would keep the previous entity's value in that parameter instead of NULL.
		stmt.clearBindings();

		Long appId = entity.getAppId();
		// A null appId leaves parameter 1 NULL, so SQLite picks the next id on insert.
		if (appId != null) {
			stmt.bindLong(1, appId);
		}

		Long patientId = entity.getPatientId();
		if (patientId != null) {
			stmt.bindLong(2, patientId);
		}

		String patientName = entity.getPatientName();
		if (patientName != null) {
			stmt.bindString(3, patientName);
		}
		// deptId, parentDeptId and doctorId are primitives, so they are always bound, matching
		// their NOT NULL columns.
		stmt.bindLong(4, entity.getDeptId());
		stmt.bindLong(5, entity.getParentDeptId());

		String hospitalizedNum = entity.getHospitalizedNum();
		if (hospitalizedNum != null) {
			stmt.bindString(6, hospitalizedNum);
		}

		String bedNum = entity.getBedNum();
		if (bedNum != null) {
			stmt.bindString(7, bedNum);
		}

		String wristbandCode = entity.getWristbandCode();
		if (wristbandCode != null) {
			stmt.bindString(8, wristbandCode);
		}
		stmt.bindLong(9, entity.getDoctorId());

		String doctorName = entity.getDoctorName();
		if (doctorName != null) {
			stmt.bindString(10, doctorName);
		}

		// Parameter 11 is ordinal 10 (LongAdviceList) plus one. The list is bound as the
		// converter's string form, and a null list leaves the column NULL.
		List<SingleAdviceModel> longAdviceList = entity.getLongAdviceList();
		if (longAdviceList != null) {
			stmt.bindString(11, longAdviceConverter.serialize(longAdviceList));
		}

		List<SingleAdviceModel> temporaryAdviceList = entity.getTemporaryAdviceList();
		if (temporaryAdviceList != null) {
			stmt.bindString(12, temporaryAdviceConverter.serialize(temporaryAdviceList));
		}

		LastBGData lastBg = entity.getLastBg();
		if (lastBg != null) {
			stmt.bindString(13, lastBgConverter.serialize(lastBg));
		}
	}

	@Override
	public final void bindValues(DatabaseStatement stmt, PatientTodayAdviceModel entity) {
		// Same binding as the SQLiteStatement overload but through greenDAO's DatabaseStatement,
		// so any column change has to be made in both.
		stmt.clearBindings();

		Long appId = entity.getAppId();
		if (appId != null) {
			stmt.bindLong(1, appId);
		}

		Long patientId = entity.getPatientId();
		if (patientId != null) {
			stmt.bindLong(2, patientId);
		}

		String patientName = entity.getPatientName();
		if (patientName != null) {
			stmt.bindString(3, patientName);
		}
		stmt.bindLong(4, entity.getDeptId());
		stmt.bindLong(5, entity.getParentDeptId());

		String hospitalizedNum = entity.getHospitalizedNum();
		if (hospitalizedNum != null) {
			stmt.bindString(6, hospitalizedNum);
		}

		String bedNum = entity.getBedNum();
		if (bedNum != null) {
			stmt.bindString(7, bedNum);
		}

		String wristbandCode = entity.getWristbandCode();
		if (wristbandCode != null) {
			stmt.bindString(8, wristbandCode);
		}
		stmt.bindLong(9, entity.getDoctorId());

		String doctorName = entity.getDoctorName();
		if (doctorName != null) {
			stmt.bindString(10, doctorName);
		}

		List<SingleAdviceModel> longAdviceList = entity.getLongAdviceList();
		if (longAdviceList != null) {
			stmt.bindString(11, longAdviceConverter.serialize(longAdviceList));
		}

		List<SingleAdviceModel> temporaryAdviceList = entity.getTemporaryAdviceList();
		if (temporaryAdviceList != null) {
			stmt.bindString(12, temporaryAdviceConverter.serialize(temporaryAdviceList));
		}

		LastBGData lastBg = entity.getLastBg();
		if (lastBg != null) {
			stmt.bindString(13, lastBgConverter.serialize(lastBg));
		}
	}

	/**
	 * @inheritdoc
	 */
	@Override
	public Long getKey(PatientTodayAdviceModel entity) {
		// Returns null for a null entity, and also for an entity not yet inserted, whose appId is
		// still null.
		if (entity != null) {
			return entity.getAppId();
		}
		else {
			return null;
		}
	}

	@Override
	public PatientTodayAdviceModel readEntity(Cursor cursor, int offset) {
		Long appId;
		Long patientId;
		String patientName;
		long deptId;
		long parentDeptId;
		String hospitalizedNum;
		String bedNum;
		String wristbandCode;
		long doctorId;
		String doctorName;
		List<SingleAdviceModel> longAdviceList;
		List<SingleAdviceModel> temporaryAdviceList;
		LastBGData lastBg;

		// offset is the cursor column where this entity's columns begin, so offset + n reads
		// ordinal n. Nullable columns are checked with isNull first, so a NULL cell comes back as
		// null.
		appId = !cursor.isNull(offset + 0) ? cursor.getLong(offset + 0) : null;
		patientId = !cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null;
		patientName = !cursor.isNull(offset + 2) ? cursor.getString(offset + 2) : null;
		// The NOT NULL columns are read straight into primitives without an isNull check.
		deptId = cursor.getLong(offset + 3);
		parentDeptId = cursor.getLong(offset + 4);
		hospitalizedNum = !cursor.isNull(offset + 5) ? cursor.getString(offset + 5) : null;
		bedNum = !cursor.isNull(offset + 6) ? cursor.getString(offset + 6) : null;
		wristbandCode = !cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null;
		doctorId = cursor.getLong(offset + 8);
		doctorName = !cursor.isNull(offset + 9) ? cursor.getString(offset + 9) : null;
		// Stored TEXT is turned back into objects only when present, so a NULL column gives a null
		// list or value, mirroring how bindValues skipped it.
		longAdviceList = !cursor.isNull(offset + 10) ? longAdviceConverter.deserialize(cursor.getString(offset + 10)) : null;
		temporaryAdviceList = !cursor.isNull(offset + 11) ? temporaryAdviceConverter.deserialize(cursor.getString(offset + 11)) : null;
		lastBg = !cursor.isNull(offset + 12) ? lastBgConverter.deserialize(cursor.getString(offset + 12)) : null;

		PatientTodayAdviceModel entity = new PatientTodayAdviceModel(appId, patientId, patientName, deptId, parentDeptId, hospitalizedNum, bedNum, wristbandCode, doctorId, doctorName, longAdviceList, temporaryAdviceList, lastBg);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, PatientTodayAdviceModel entity, int offset) {
		// Refills an existing instance in place, using the same column mapping as the readEntity
		// above that builds a new one.
		entity.setAppId(!cursor.isNull(offset + 0) ? cursor.getLong(offset + 0) : null);
		entity.setPatientId(!cursor.isNull(offset + 1) ? cursor.getLong(offset + 1) : null);
		entity.setPatientName(!cursor.isNull(offset + 2) ? cursor.getString(offset + 2) : null);
		entity.setDeptId(cursor.getLong(offset + 3));
		entity.setParentDeptId(cursor.getLong(offset + 4));
		entity.setHospitalizedNum(!cursor.isNull(offset + 5) ? cursor.getString(offset + 5) : null);
		entity.setBedNum(!cursor.isNull(offset + 6) ? cursor.getString(offset + 6) : null);
		entity.setWristbandCode(!cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null);
		entity.setDoctorId(cursor.getLong(offset + 8));
		entity.setDoctorName(!cursor.isNull(offset + 9) ? cursor.getString(offset + 9) : null);
		entity.setLongAdviceList(!cursor.isNull(offset + 10) ? longAdviceConverter.deserialize(cursor.getString(offset + 10)) : null);
		entity.setTemporaryAdviceList(!cursor.isNull(offset + 11) ? temporaryAdviceConverter.deserialize(cursor.getString(offset + 11)) : null);
		entity.setLastBg(!cursor.isNull(offset + 12) ? lastBgConverter.deserialize(cursor.getString(offset + 12)) : null);
	}

	/**
	 * @inheritdoc
	 */
	@Override
	public final Long updateKeyAfterInsert(PatientTodayAdviceModel entity, long rowId) {
		// Copies the row id of a just-inserted row into appId. Since _id is INTEGER PRIMARY KEY,
		// it is the row id: an insert that gets row 42 leaves the entity with appId 42.
		entity.setAppId(rowId);
		return rowId;
	}

	/**
	 * @inheritdoc
	 */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// Reads only the key column at offset + 0, or null if it is NULL.
		return !cursor.isNull(offset + 0) ? cursor.getLong(offset + 0) : null;
	}

	/**
	 * @inheritdoc
	 */
	@Override
	public boolean hasKey(PatientTodayAdviceModel entity) {
		// An entity whose appId is null counts as having no key, that is, not yet stored.
		return entity.getAppId() != null;
	}

	@Override
	public final boolean isEntityUpdateable() {
		// Returning true lets AbstractDao run update calls for this entity type.
		return true;
	}

}
