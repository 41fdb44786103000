/*
 * Runnable with three jobs chosen by kind. It makes a playing-screen image fully transparent
 * during hidden play, calls the callback stored as a map entry's key, or restarts Firestore's
 * remote streams after a change in network reachability.
 */
package app.callbacks;

import android.widget.ImageView;

import com.IxvoTo.activities.ActivityPlaying;

import java.util.Map;

import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.Logger;

import events.Callback;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ActivityPlaying playing = (ActivityPlaying) first;
                ImageView imageView = (ImageView) second;
                // Alpha 0 hides the image but keeps its place in the layout. When not hidden, the
                // image is left as it is.
                if (playing.currentlyHidden) {
                    imageView.setAlpha(0f);
                }
                break;
            }
            case 1: {
                ((Callback) ((Map.Entry) first).getKey()).call();
                break;
            }
            default: {
                RemoteStore manager = (RemoteStore) first;
                ConnectivityMonitor.Reachability reachability = (ConnectivityMonitor.Reachability) second;
                // The restart is skipped only when the network is REACHABLE with state ONLINE, or
                // UNREACHABLE with state OFFLINE. For example, REACHABLE while OFFLINE passes both
                // tests and goes on to the check below.
                if ((!reachability.equals(ConnectivityMonitor.Reachability.REACHABLE) || !manager.onlineTracker.state.equals(OnlineState.ONLINE))
                        && (!reachability.equals(ConnectivityMonitor.Reachability.UNREACHABLE) || !manager.onlineTracker.state.equals(OnlineState.OFFLINE))) {
                    // Streams are not restarted while the network is disabled.
                    if (manager.networkEnabled) {
                        Logger.debug("RemoteStore", "Restarting streams for network reachability change.");
                        manager.restartNetwork();
                    }
                }
                break;
            }
        }
    }
}
