// Stand-in for Firebase Firestore's stream State.
package com.google.firebase.firestore.remote;

public enum StreamState {
    Initial, Starting, Open, Healthy, Backoff
}
