package app.tasks;

import dispatch.ListenerDispatcher;

public final class TaskResult<ResultT> {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Object lock = new Object();
    public final ListenerDispatcher dispatcher = new ListenerDispatcher();

    /**
     * Throws IllegalStateException before completion, and WrappedTaskException wrapping the stored
     * exception on failure.
     */
    public final ResultT getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                throw new WrappedTaskException(this.exception);
            }
            return (ResultT) this.result;
        }
    }

    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            // Success needs both completion and no exception.
            z = this.complete && this.exception == null;
        }
        return z;
    }

    public final void notifyCompletion() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        // Does nothing until complete. Dispatch runs outside the lock.
        this.dispatcher.dispatch(this);
    }
}
