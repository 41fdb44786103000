// Stand-in for Firebase Firestore's AsyncEventListener (t7.f_2): forwards events on an executor until muted.
package t7;

import com.google.firebase.firestore.EventListener;

import java.util.concurrent.Executor;

public final class f_2<T> implements EventListener<T> {
    public final Executor executor;
    public final EventListener<T> listener;
    private volatile boolean muted;

    public f_2(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) {
                listener.onEvent(value, error);
            }
        });
    }

    public void mute() {
        muted = true;
    }
}
