// Stand-in for Firebase Firestore's SQLiteOverlayMigrationManager.
package com.google.firebase.firestore.local;

public final class SQLiteOverlayMigrationManager {
    public SQLitePersistence db;
}
