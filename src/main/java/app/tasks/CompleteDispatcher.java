/*
 * Forwards any finished task to an OnCompleteListener by posting a CompleteRunnable that carries
 * this dispatcher and the task to the given executor, whatever the task's outcome.
 */
package app.tasks;

import java.util.concurrent.Executor;

import dispatch.CompleteRunnable;

public final class CompleteDispatcher implements CompletionCallback {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnCompleteListener listener;

    public CompleteDispatcher(MainThreadExecutor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskResult task) {
        // Posts nothing when no listener is set; the lock is released before execute runs.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteRunnable(7, this, task));
    }
}
