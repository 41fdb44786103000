// Stand-in for Firebase Firestore's AsyncQueue (a8.b_2): tasks run in order on the main looper.
package a8;

import android.os.Looper;

import app.callbacks.TaskRunnable2;
import app.tasks.MainThreadExecutor;

import com.google.firebase.firestore.util.Assert;

public final class b_2 {
    /** The queue's executor (also its lock). */
    public final MainThreadExecutor a = new MainThreadExecutor();

    /** enqueueAndForget */
    public void b(Runnable task) {
        a.execute(task);
    }

    /** verifyIsCurrentThread */
    public void d() {
        // Here the check is against the main looper, unlike Firestore, which checks for its
        // queue's own worker thread.
        Assert.hardAssert(Looper.myLooper() == Looper.getMainLooper(), "We are running on the wrong thread");
    }

    /** enqueueAfterDelay: runs the task after the delay. */
    public a_2 a(c_2 timerId, long delayMs, Runnable task) {
        a_2 delayed = new a_2(this, task);
        delayed.b = new TaskRunnable2(4, delayed);
        a.handler.postDelayed(delayed.b, delayMs);
        return delayed;
    }

    /** TimerId */
    public enum c_2 {
        GARBAGE_COLLECTION
    }

    /** DelayedTask: b is the pending run, null once done. */
    public static final class a_2 {
        public final b_2 this$0;
        public final Runnable a;
        public Runnable b;

        public a_2(b_2 queue, Runnable task) {
            this.this$0 = queue;
            this.a = task;
        }

        /** markDone */
        public void b() {
            b = null;
        }
    }
}
