// Stand-in for Firebase Firestore's ConnectivityMonitor.
package com.google.firebase.firestore.remote;

public final class ConnectivityMonitor {
    /** NetworkStatus */
    public enum Reachability {
        REACHABLE, UNREACHABLE
    }
}
