/*
 * run asks the task for its exception only when it executes and passes whatever getException
 * returns to the dispatcher's listener, without checking that the task failed.
 */
package dispatch;

import app.tasks.FailureDispatcher;
import app.tasks.TaskResult;

/**
 * Posted by FailureDispatcher; hands the task's exception to its listener.
 */
public final class FailureRunnable implements Runnable {
    private final FailureDispatcher dispatcher;
    private final TaskResult task;

    public FailureRunnable(FailureDispatcher dispatcher, TaskResult task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onFailure(this.task.getException());
    }
}
