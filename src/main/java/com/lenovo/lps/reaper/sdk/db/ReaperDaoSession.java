/*
 * Opens the SDK's SQLite file through an anonymous SQLiteOpenHelper and wraps it in a greenDAO
 * session that holds one DAO for Analysis rows and one for Event rows. EventDao turns an Event
 * into a row and back: bindValues fills statement positions 1 to 7, and readEntity reads cursor
 * columns offset to offset+6, both in the order of Properties. The custom parameters travel as a
 * single JSON text column that is parsed back into a ParamMap on read.
 */
package com.lenovo.lps.reaper.sdk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.lenovo.lps.reaper.sdk.api.ParamMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The SDK database ("reaper.db"): the Analysis table (one row per send, see AnalysisManager) and
 * the Event table (the events waiting to be sent).
 */
public class ReaperDaoSession extends AbstractDaoSession {
	private static final String DB_NAME = "reaper.db";
	private static final int DB_VERSION = 1;

	private final AnalysisDao analysisDao;
	private final EventDao eventDao;

	public ReaperDaoSession(SQLiteDatabase db) {
		super(db);
		DaoConfig analysisConfig = new DaoConfig(db, AnalysisDao.class);
		// With no identity scope, greenDAO keeps no cache, so each query builds new Event objects
		// instead of handing back earlier instances.
		analysisConfig.initIdentityScope(IdentityScopeType.None);
		analysisDao = new AnalysisDao(analysisConfig, this);
		DaoConfig eventConfig = new DaoConfig(db, EventDao.class);
		eventConfig.initIdentityScope(IdentityScopeType.None);
		eventDao = new EventDao(eventConfig, this);
		// Registering maps each entity class to its DAO, so session-level calls that take an
		// entity reach the right table.
		registerDao(Analysis.class, analysisDao);
		registerDao(Event.class, eventDao);
	}

	/** Opens the SDK database of this app, creating its tables the first time. */
	public static ReaperDaoSession open(Context context) {
		SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// False gives a plain CREATE TABLE; onCreate runs only when the file is new, so
				// neither table exists yet.
				AnalysisDao.createTable(db, false);
				EventDao.createTable(db, false);
			}

			// Nothing happens on a version change, so existing tables keep their current columns.
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		// The first call creates the file and runs onCreate before the session is built.
		return new ReaperDaoSession(helper.getWritableDatabase());
	}

	public AnalysisDao getAnalysisDao() {
		return analysisDao;
	}

	public EventDao getEventDao() {
		return eventDao;
	}

	/**
	 * greenDAO mapping of the Event table; the key is SQLite's row id. The parameters are kept as
	 * one JSON object of name to value.
	 */
	public static class EventDao extends AbstractDao<Event, Long> {
		public static final String TABLENAME = "Event";

		/** The columns, in the order of createTable, bindValues and readEntity. */
		public static class Properties {
			/**
			 * Because of AUTOINCREMENT, ids of deleted rows are not reused, so ordering by Id
			 * follows the order events were stored, which the sender's batches rely on.
			 */
			public final static Property Id = new Property(0, Long.class, "id", true, "_id");
			public final static Property Category = new Property(1, String.class, "category", false, "CATEGORY");
			public final static Property Action = new Property(2, String.class, "action", false, "ACTION");
			public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
			public final static Property Value = new Property(4, long.class, "value", false, "VALUE");
			public final static Property Time = new Property(5, long.class, "time", false, "TIME");
			public final static Property Params = new Property(6, String.class, "params", false, "PARAMS");
		}

		public EventDao(DaoConfig config, ReaperDaoSession daoSession) {
			super(config, daoSession);
		}

		public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
			db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
					+ "'Event' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT,'CATEGORY' TEXT,'ACTION' TEXT,'LABEL' TEXT,"
					+ "'VALUE' INTEGER NOT NULL,'TIME' INTEGER NOT NULL,'PARAMS' TEXT);");
		}

		@Override
		protected void bindValues(SQLiteStatement statement, Event event) {
			// Clearing matters because null fields below are left unbound; without it a reused
			// statement could keep the previous event's value instead of writing NULL.
			statement.clearBindings();
			if (event.getId() != null) {
				// A null id leaves the key NULL, so SQLite assigns the next row id on insert.
				statement.bindLong(1, event.getId());
			}
			if (event.getCategory() != null) {
				statement.bindString(2, event.getCategory());
			}
			if (event.getAction() != null) {
				statement.bindString(3, event.getAction());
			}
			if (event.getLabel() != null) {
				statement.bindString(4, event.getLabel());
			}
			statement.bindLong(5, event.getValue());
			statement.bindLong(6, event.getTime());
			if (event.getParamMap() != null) {
				// The values are written as one JSON object: putExtra("a", "1") stores {"a":"1"}.
				// An empty ParamMap stores "{}", not NULL, so it reads back as an empty map rather
				// than null.
				statement.bindString(7, new JSONObject(event.getParamMap().getExtras()).toString());
			}
		}

		@Override
		protected Event readEntity(Cursor cursor, int offset) {
			Event event = new Event();
			readEntity(cursor, event, offset);
			return event;
		}

		@Override
		protected void readEntity(Cursor cursor, Event event, int offset) {
			// Offset is the column of Id; the other properties follow it in Properties order.
			event.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
			event.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
			event.setAction(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
			event.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
			event.setValue(cursor.getLong(offset + 4));
			event.setTime(cursor.getLong(offset + 5));
			// NULL in PARAMS means the event had no parameters and keeps getParamMap null.
			event.setParamMap(cursor.isNull(offset + 6) ? null : readParams(cursor.getString(offset + 6)));
		}

		private static ParamMap readParams(String json) {
			ParamMap paramMap = new ParamMap();
			try {
				JSONObject object = new JSONObject(json);
				for (Iterator<String> names = object.keys(); names.hasNext(); ) {
					String name = names.next();
					// optString returns each value as text, so numbers or booleans in the stored
					// JSON come back as strings.
					paramMap.putExtra(name, object.optString(name));
				}
			} catch (JSONException e) {
				// A damaged value reads back as no parameters.
			}
			return paramMap;
		}

		@Override
		protected Long readKey(Cursor cursor, int offset) {
			return cursor.isNull(offset) ? null : cursor.getLong(offset);
		}

		@Override
		protected Long updateKeyAfterInsert(Event event, long rowId) {
			// Copying the new row id into the event means later calls such as deleteInTx find its
			// row.
			event.setId(rowId);
			return rowId;
		}

		@Override
		protected Long getKey(Event event) {
			return event == null ? null : event.getId();
		}

		@Override
		protected boolean isEntityUpdateable() {
			return true;
		}
	}
}
