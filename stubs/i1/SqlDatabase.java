// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase (i1.SqlDatabase): wraps a framework SQLiteDatabase.
package i1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import h1.BindableQuery;

public class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs the query with its arguments bound through a SqlBinder. */
    public Cursor query(BindableQuery query) {
        return database.rawQueryWithFactory((db, driver, table, q) -> {
            query.bindTo(new SqlBinder(q));
            return new android.database.sqlite.SQLiteCursor(driver, table, q);
        }, query.getSql(), new String[0], null);
    }
}
