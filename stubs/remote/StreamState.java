// Stand-in for Firebase Firestore's stream State (remote.StreamState).
package remote;

public enum StreamState {
    Initial, Starting, Open, Healthy, Backoff
}
