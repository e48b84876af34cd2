/*
 * Maps Analysis records to the Analysis SQLite table through greenDAO. The Properties ordinals,
 * the column order in createTable, the one-based bind indexes in bindValues and the zero-based
 * cursor offsets in readEntity all follow the same eight-column order, so a column change must
 * update all four together. The key is the entity's own text Id, and no row id is generated.
 */
package com.lenovo.lps.reaper.sdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class AnalysisDao extends AbstractDao<Analysis, String> {

	public static final String TABLENAME = "Analysis";

	/**
	 * The columns, which DaoConfig reads to build its statements; same order as createTable.
	 */
	public static class Properties {
		/**
		 * Ordinal 0 is the primary key; the fourth argument marks it as such.
		 */
		public final static Property Id = new Property(0, String.class, "Id", true, "ID");
		public final static Property StartTime = new Property(1, Long.class, "startTime", false, "START_TIME");
		public final static Property EndTime = new Property(2, Long.class, "endTime", false, "END_TIME");
		public final static Property Count = new Property(3, Integer.class, "count", false, "COUNT");
		public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
		public final static Property NetworkType = new Property(5, Integer.class, "networkType", false, "NETWORK_TYPE");
		public final static Property Bytes = new Property(6, Long.class, "bytes", false, "BYTES");
		public final static Property Rssi = new Property(7, String.class, "rssi", false, "RSSI");
	}

	public AnalysisDao(DaoConfig config) {
		super(config);
	}

	public AnalysisDao(DaoConfig config, ReaperDaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * With ifNotExists true, repeated calls on an existing table do not fail.
	 */
	public static void createTable(SQLiteDatabase db,
			boolean ifNotExists) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("CREATE TABLE ");
		sqlBuilder.append(ifNotExists ? "IF NOT EXISTS " : "");
		sqlBuilder.append("'Analysis' ('ID' TEXT PRIMARY KEY,'START_TIME' INTEGER,'END_TIME' INTEGER,'COUNT' INTEGER,'STATUS' INTEGER,'NETWORK_TYPE' INTEGER,'BYTES' INTEGER,'RSSI' TEXT);");
		db.execSQL(sqlBuilder.toString());
	}

	public static void dropTable(SQLiteDatabase db,
			boolean ifExists) {
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("DROP TABLE ");
		sqlBuilder.append(ifExists ? "IF EXISTS " : "");
		sqlBuilder.append("'Analysis'");
		db.execSQL(sqlBuilder.toString());
	}

	protected void bindValues(SQLiteStatement statement,
			Analysis analysis) {
		// Bindings are cleared first so that a null field leaves its column NULL, instead of
		// keeping a value bound for an earlier entity on a reused statement.
		statement.clearBindings();
		String id = analysis.getId();
		if (id != null) {
			// Each bind index is the property ordinal plus one; for example, rssi has ordinal 7
			// and is bound at 8.
			statement.bindString(1, id);
		}
		Long startTime = analysis.getStartTime();
		if (startTime != null) {
			statement.bindLong(2, startTime.longValue());
		}
		Long endTime = analysis.getEndTime();
		if (endTime != null) {
			statement.bindLong(3, endTime.longValue());
		}
		Integer count = analysis.getCount();
		if (count != null) {
			// count, status and networkType are stored as SQLite integers through bindLong.
			statement.bindLong(4, count.intValue());
		}
		Integer status = analysis.getStatus();
		if (status != null) {
			statement.bindLong(5, status.intValue());
		}
		Integer networkType = analysis.getNetworkType();
		if (networkType != null) {
			statement.bindLong(6, networkType.intValue());
		}
		Long bytes = analysis.getBytes();
		if (bytes != null) {
			statement.bindLong(7, bytes.longValue());
		}
		String rssi = analysis.getRssi();
		if (rssi != null) {
			statement.bindString(8, rssi);
		}
	}

	/**
	 * A null entity yields a null key instead of throwing.
	 */
	public String getKey(Analysis analysis) {
		if (analysis != null) {
			return analysis.getId();
		}
		return null;
	}

	protected boolean isEntityUpdateable() {
		return true;
	}

	public Analysis readEntity(Cursor cursor, int offset) {
		// Column i is read at offset plus i. A NULL column gives a null field, so a row read back
		// can carry a null startTime even though new objects default it to 0.
		return new Analysis(
				cursor.isNull(offset + 0) ? null : cursor
						.getString(offset + 0),
				cursor.isNull(offset + 1) ? null : Long.valueOf(cursor
						.getLong(offset + 1)),
				cursor.isNull(offset + 2) ? null : Long.valueOf(cursor
						.getLong(offset + 2)),
				cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor
						.getInt(offset + 3)),
				cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor
						.getInt(offset + 4)),
				cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor
						.getInt(offset + 5)),
				cursor.isNull(offset + 6) ? null : Long.valueOf(cursor
						.getLong(offset + 6)),
				cursor.isNull(offset + 7) ? null : cursor
						.getString(offset + 7));
	}

	/**
	 * Overwrites every field of an existing object, networkType included, in the same order as the
	 * constructor-based readEntity.
	 */
	public void readEntity(Cursor cursor, Analysis analysis,
			int offset) {
		analysis.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
		analysis.setStartTime(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
		analysis.setEndTime(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
		analysis.setCount(cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)));
		analysis.setStatus(cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)));
		analysis.setNetworkType(cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5)));
		analysis.setBytes(cursor.isNull(offset + 6) ? null : Long.valueOf(cursor.getLong(offset + 6)));
		analysis.setRssi(!cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null);
	}

	public String readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
	}

	/**
	 * The row id is ignored; the key stays the text Id the caller set before the insert.
	 */
	protected String updateKeyAfterInsert(Analysis analysis, long rowId) {
		return analysis.getId();
	}
}
