/*
 * Counterpart of FailureDispatcher for the other outcome: when the task is successful it posts a
 * SuccessRunnable that carries itself, the task and the constant 6 to the executor. Failed and
 * incomplete tasks are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

import dispatch.SuccessRunnable;

public final class SuccessDispatcher implements CompletionCallback {
    public final Executor executor;
    public final SuccessListener listener;
    public final Object lock = new Object();

    public SuccessDispatcher(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessRunnable(this, task, 6));
        }
    }
}
