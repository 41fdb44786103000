// Stand-in for Firebase Firestore's ConnectivityMonitor (remote.ConnectivityWatcher).
package remote;

public final class ConnectivityWatcher {
    /** NetworkStatus */
    public enum Reachability {
        REACHABLE, UNREACHABLE
    }
}
