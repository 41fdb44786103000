// Stand-in for Firebase Firestore's OnlineState.
package com.google.firebase.firestore.core;

public enum OnlineState {
    UNKNOWN, ONLINE, OFFLINE
}
