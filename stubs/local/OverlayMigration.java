// Stand-in for Firebase Firestore's SQLiteOverlayMigrationManager (local.OverlayMigration).
package local;

public final class OverlayMigration {
    public LocalDatabase db;
}
