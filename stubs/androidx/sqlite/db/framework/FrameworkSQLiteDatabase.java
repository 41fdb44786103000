// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: wraps a framework SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;

public class FrameworkSQLiteDatabase {
    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs the query with its arguments bound through a FrameworkSQLiteProgram. */
    public Cursor query(SupportSQLiteQuery query) {
        return database.rawQueryWithFactory((db, driver, table, q) -> {
            query.bindTo(new FrameworkSQLiteProgram(q));
            return new android.database.sqlite.SQLiteCursor(driver, table, q);
        }, query.getSql(), new String[0], null);
    }
}
