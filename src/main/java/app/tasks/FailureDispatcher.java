/*
 * Reacts only when isSuccessful is false: it posts a FailureRunnable that carries itself and the
 * task to the given executor. Successful tasks are ignored.
 */
package app.tasks;

import java.util.concurrent.Executor;

import dispatch.FailureRunnable;

public final class FailureDispatcher implements CompletionCallback {
    public final Executor executor;
    public final FailureListener listener;
    public final Object lock = new Object();

    public FailureDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskResult task) {
        // isSuccessful is also false for a task that is not yet complete, so such a task passes
        // this check too.
        if (!task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureRunnable(this, task));
        }
    }
}
