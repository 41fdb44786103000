// Stand-in for Firebase Firestore's AbstractStream (also z7.a_2): a stream state machine without a network.
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.util.Assert;

public class AbstractStream {
    public StreamState state = StreamState.Initial;

    /** Opens the stream: no network here, so it goes straight to Open. */
    public void start() {
        Assert.hardAssert(state == StreamState.Initial, "Already started");
        state = StreamState.Open;
    }

    public boolean isStarted() {
        return state == StreamState.Starting || state == StreamState.Open || state == StreamState.Healthy || state == StreamState.Backoff;
    }

    /** StreamObserver: the stream's callbacks. */
    public static final class StreamObserver {
        public AbstractStream this$0;
    }
}
