// Stand-in for Mobile Ads' offline-ping database helper (y4.b21): c runs a statement.
package y4;

import android.database.sqlite.SQLiteDatabase;

public class b21 {
    public static void c(SQLiteDatabase db, u70 statement) {
        db.execSQL(statement.sql, statement.args);
    }
}
