// Stand-in for a Firebase Firestore gRPC status callback.
package com.google.firebase.firestore.remote;

public interface StatusListener {
    void onStatus(io.grpc.Status status);
}
