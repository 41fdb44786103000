// Stand-in for Firebase Firestore's RemoteStore (remote.NetworkStreamManager): online state and a network restart.
package remote;

import core.ConnectionState;

public final class NetworkStreamManager {
    public final OnlineTracker onlineTracker = new OnlineTracker();
    public boolean networkEnabled = true;

    /** OnlineStateTracker */
    public static final class OnlineTracker {
        public ConnectionState state = ConnectionState.UNKNOWN;
    }

    /** Stops and restarts the (absent) streams; the online state is unknown until they report. */
    public void restartNetwork() {
        onlineTracker.state = ConnectionState.UNKNOWN;
    }
}
