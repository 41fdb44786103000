// Stand-in for Firebase Firestore's OnlineState (core.ConnectionState).
package core;

public enum ConnectionState {
    UNKNOWN, ONLINE, OFFLINE
}
