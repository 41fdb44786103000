// Stand-in for Firebase Firestore's SQLite schema holder (also v7.n1_2): wraps a real SQLiteDatabase.
package com.google.firebase.firestore.local;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteSchema {
    public SQLiteDatabase database;
}
