/*
 * add and dispatch share the queue's own lock, and dispatch holds that lock only while polling. A
 * callback may therefore call add without deadlock, and a callback added during a dispatch is
 * drained by the same loop. Callbacks run in the order they were added, on the thread that calls
 * dispatch.
 */
package dispatch;

import java.util.ArrayDeque;

import app.tasks.CompletionCallback;
import app.tasks.TaskResult;

/**
 * Queue of a task's callbacks. Each dispatch takes the queued ones out and calls them, so a
 * callback added before or after completion is called exactly once.
 */
public final class ListenerDispatcher {
    private final ArrayDeque<CompletionCallback> queue = new ArrayDeque<>();

    public final void add(CompletionCallback callback) {
        synchronized (this.queue) {
            this.queue.add(callback);
        }
    }

    public final void dispatch(TaskResult task) {
        while (true) {
            CompletionCallback callback;
            synchronized (this.queue) {
                callback = this.queue.poll();
            }
            if (callback == null) {
                return;
            }
            callback.onComplete(task);
        }
    }
}
