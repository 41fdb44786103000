/*
 * The constructor only builds the OpenHelper; no file is opened until getDatabase asks for the
 * writable database. assertAccess throws only on the main looper's thread and only while
 * allowMainThreadQueries is false; that field stays mutable after construction. getDatabase wraps
 * the opened SQLiteDatabase in a FrameworkSQLiteDatabase and reuses that wrapper for as long as
 * the same database object comes back.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Owns one SQLite database and guards its use: off the main thread unless allowed.
 */
public class DbHelper {
    public final OpenHelper openHelper;
    public boolean allowMainThreadQueries;

    public DbHelper(Context context, String name, int version, boolean allowMainThreadQueries) {
        this.openHelper = new OpenHelper(context, name, version);
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public void assertAccess() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Nothing suspends transactions here, so the database is always ready. */
    public void assertReady() {
    }

    /**
     * Opens the database file on first use; getDatabase answers the writable database.
     */
    public static class OpenHelper extends SQLiteOpenHelper {
        private FrameworkSQLiteDatabase database;

        public OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        /**
         * With no statements here, a new file starts without tables, and onUpgrade leaves the data
         * as it is when the version changes.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * synchronized, so two concurrent callers cannot both replace the wrapper.
         */
        public synchronized Object getDatabase() {
            SQLiteDatabase db = getWritableDatabase();
            if (database == null || database.database != db) {
                database = new FrameworkSQLiteDatabase(db);
            }
            return database;
        }
    }
}
