// Stand-in for Firebase Firestore's IndexManager (local.IndexManager).
package local;

public final class IndexManager {
    /** Nothing to index: the local store keeps no field indexes. */
    public void start() {
    }
}
