// Stand-in for Firebase Firestore's IndexManager.
package com.google.firebase.firestore.local;

public final class IndexManager {
    /** Nothing to index: the local store keeps no field indexes. */
    public void start() {
    }
}
