/*
 * run calls getResult only when it executes and passes the value to the dispatcher's listener as
 * it is, without checking isSuccessful first.
 */
package dispatch;

import app.tasks.SuccessDispatcher;
import app.tasks.TaskResult;

/**
 * Posted by SuccessDispatcher; hands the task's result to its listener. The int is an unused kind.
 */
public final class SuccessRunnable implements Runnable {
    private final SuccessDispatcher dispatcher;
    private final TaskResult task;

    public SuccessRunnable(SuccessDispatcher dispatcher, TaskResult task, int kind) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onSuccess(this.task.getResult());
    }
}
