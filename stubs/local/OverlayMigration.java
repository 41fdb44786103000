// Stand-in for Firebase Firestore's SQLiteOverlayMigrationManager (local.OverlayMigration).
package local;

public final class OverlayMigration {
    public final LocalDatabase db;

    public OverlayMigration(LocalDatabase db) {
        this.db = db;
    }
}
