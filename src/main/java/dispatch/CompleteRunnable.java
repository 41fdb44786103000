/*
 * run reads the dispatcher's listener when it executes, not when it was posted, and hands over the
 * stored TaskResult whether or not the task succeeded.
 */
package dispatch;

import app.tasks.CompleteDispatcher;
import app.tasks.TaskResult;

/**
 * Posted by CompleteDispatcher; hands the finished task to its listener. The int is an unused kind.
 */
public final class CompleteRunnable implements Runnable {
    private final CompleteDispatcher dispatcher;
    private final TaskResult task;

    public CompleteRunnable(int kind, CompleteDispatcher dispatcher, TaskResult task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onComplete(this.task);
    }
}
