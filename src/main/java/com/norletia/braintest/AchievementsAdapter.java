/*
 * Stores unlocked achievements as rows of name and date in a local SQLite table, through a nested
 * SQLiteOpenHelper that creates the table and, on a version bump, drops and recreates it. Callers
 * build the adapter with a Context and must call open before any query or insert, since that is
 * where the database handle is obtained, then close when done. Lookups by name bind the name as a
 * query argument; lookups by id append the numeric id to the where clause.
 */
package com.norletia.braintest;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AchievementsAdapter {

	public static final String KEY_NAME = "name";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_DATE = "date";

	private static final String TAG = "Achievements";

	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;

	/**
	 * Dates are kept as whatever string the caller passes; DATETIME only sets the column affinity,
	 * so no date parsing happens here.
	 */
	private static final String DATABASE_CREATE = "create table achievements (_id integer primary key autoincrement, "
			+ "name text not null, date DATETIME);";

	private static final String DATABASE_NAME = "achievements";
	private static final String DATABASE_TABLE = "achievements";
	
	private static final int DATABASE_VERSION = 3;

	private final Context mCtx;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}

		/**
		 * Runs when the file on disk has an older version than DATABASE_VERSION; every stored
		 * achievement is lost, because the table is dropped before onCreate rebuilds it empty.
		 */
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	public AchievementsAdapter(Context ctx) {
		this.mCtx = ctx;
	}

	/**
	 * Builds a fresh helper on each call and opens it for writing, which creates or upgrades the
	 * table as needed; the query and insert methods all use the mDb set here.
	 */
	public AchievementsAdapter open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	/**
	 * Returns the new row id, or -1 if SQLite rejects the insert, for example a null name against
	 * the not null column.
	 */
	public long addScore(String name, String date) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_NAME, name);
		initialValues.put(KEY_DATE, date);
		
		return mDb.insert(DATABASE_TABLE, null, initialValues);
	}

	public boolean deleteScore(long rowId) {
		return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}
	
	public boolean deleteAllScores() {
		return mDb.delete(DATABASE_TABLE, null, null) > 0;
	}

	public Cursor fetchAllScores() {

		return mDb.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_NAME,KEY_DATE }, 
				null, null, null, null, null, null);
	}

	/**
	 * The caller owns the returned cursor and must close it; it sits on the matching row, or on no
	 * row when the id is absent.
	 */
	public Cursor fetchScore(long rowId) throws SQLException {

		Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME,KEY_DATE}, 
				KEY_ROWID + "=" + rowId, null, null, null, null, null);
	   	 if (mCursor != null) {
	            mCursor.moveToFirst();
	        }
		return mCursor;

	}
	
	/**
	 * Reads the date of the first row with this name; the cursor is closed here, so callers
	 * receive only the string.
	 */
	public String getDate(String name) throws SQLException {

		Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME,KEY_DATE}, 
				KEY_NAME + "=?", new String[] { name }, null, null, null, null);
		String date="";
	   	 if (mCursor != null) {
	            if (mCursor.moveToFirst()) { // no row leaves the date empty
	            	date = mCursor.getString(mCursor.getColumnIndex(KEY_DATE));
	            }
	            mCursor.close();
	        }
		return date;

	}
	
	/**
	 * True when at least one row has this exact name; GameActivity uses it so each achievement is
	 * recorded once.
	 */
	public boolean isScore(String name) throws SQLException {

		Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_NAME,KEY_DATE}, 
				KEY_NAME + "=?", new String[] { name }, null, null, null, null);
	
	   	boolean found = mCursor.getCount()>0;
	   	mCursor.close();
	   	return found;

	}

}
