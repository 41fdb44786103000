// Stand-in for Firebase Firestore's RemoteStore: online state and a network restart.
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.core.OnlineState;

public final class RemoteStore {
    public final OnlineTracker onlineTracker = new OnlineTracker();
    public boolean networkEnabled = true;

    /** OnlineStateTracker */
    public static final class OnlineTracker {
        public OnlineState state = OnlineState.UNKNOWN;
    }

    /** Stops and restarts the (absent) streams; the online state is unknown until they report. */
    public void restartNetwork() {
        onlineTracker.state = OnlineState.UNKNOWN;
    }
}
