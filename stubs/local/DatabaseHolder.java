// Stand-in for Firebase Firestore's SQLite schema holder (local.DatabaseHolder, also v7.n1_2): wraps a real SQLiteDatabase.
package local;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {
    public SQLiteDatabase database;
}
