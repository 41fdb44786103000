// Stand-in for a Firebase Firestore gRPC status callback (remote.StatusListener).
package remote;

public interface StatusListener {
    void onStatus(io.grpc.Status status);
}
