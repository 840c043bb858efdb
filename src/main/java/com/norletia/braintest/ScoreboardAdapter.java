/*
 * Stores scores as rows of name, date and score in one SQLite table and hands callers Cursors over
 * them. open() must be called first: it builds the DatabaseHelper and the writable database that
 * every other method reads through mDb, and close() releases it. Sorting and limits are done by
 * the queries themselves.
 */
package com.norletia.braintest;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ScoreboardAdapter {
    /**
     * Each row gets an autoincrement _id, and name and score may not be null.
     */
    private static final String DATABASE_CREATE = "create table scoreboard (_id integer primary key autoincrement, name text not null, date DATETIME, score int not null);";
    private static final String DATABASE_NAME = "data";
    private static final String DATABASE_TABLE = "scoreboard";
    private static final int DATABASE_VERSION = 6;
    public static final String KEY_DATE = "date";
    public static final String KEY_NAME = "name";
    public static final String KEY_ROWID = "_id";
    public static final String KEY_SCORE = "score";
    private static final String TAG = "Scoreboard";
    private SQLiteDatabase mDb;
    private DatabaseHelper mDbHelper;
    private final Context mCtx;

    /**
     * onCreate runs when the database file is first opened, and onUpgrade when DATABASE_VERSION is
     * above the stored version; that path drops the table, so every saved score is lost.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Raising DATABASE_VERSION runs onUpgrade on existing installs.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS scoreboard");
            onCreate(db);
        }
    }

    public ScoreboardAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Returns this so a caller can chain open() with a query. Any method that uses mDb or
     * mDbHelper needs this call first.
     */
    public ScoreboardAdapter open() throws SQLException {
        this.mDbHelper = new DatabaseHelper(this.mCtx);
        this.mDb = this.mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        this.mDbHelper.close();
    }

    public long addScore(String name, String date, Integer score) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME, name);
        initialValues.put(KEY_DATE, date);
        initialValues.put(KEY_SCORE, score);
        // insert returns the new row's _id, or -1 when the insert fails.
        return this.mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    public boolean deleteScore(long rowId) {
        // True only if a row with that _id existed and was removed.
        return this.mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean deleteAllScores() {
        // True when the table held at least one row.
        return this.mDb.delete(DATABASE_TABLE, null, null) > 0;
    }

    public Cursor fetchAllScores() {
        return this.mDb.query(DATABASE_TABLE, new String[]{KEY_ROWID, KEY_NAME, KEY_DATE, KEY_SCORE}, null, null, null, null, "date", null);
    }

    public Cursor fetchBestScores(int howMany) {
        // Highest score first, with equal scores ordered by date; howMany becomes the LIMIT, so 5
        // yields at most five rows.
        return this.mDb.query(DATABASE_TABLE, new String[]{KEY_ROWID, KEY_NAME, KEY_DATE, KEY_SCORE}, null, null, null, null, "score DESC, date", Integer.toString(howMany));
    }

    public Cursor fetchScore(long rowId) throws SQLException {
        Cursor mCursor = this.mDb.query(true, DATABASE_TABLE, new String[]{KEY_ROWID, KEY_NAME, KEY_DATE, KEY_SCORE}, KEY_ROWID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            // Positions the cursor on the single match so callers can read columns at once; when
            // no row matches, the cursor is empty and moveToFirst has nothing to select.
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public boolean updateScore(long rowId, String name, String date, int score) {
        ContentValues args = new ContentValues();
        args.put(KEY_NAME, name);
        args.put(KEY_DATE, date);
        args.put(KEY_SCORE, score);
        // All three fields are rewritten; it returns false when no row has that _id.
        return this.mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
    }
}
