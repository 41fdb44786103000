/*
 * Holds a task outcome that can be completed only once. A producer sets either a value or an
 * exception, and consumers register completion, success or failure dispatchers with a
 * ListenerDispatcher. All state fields are read and written under lock. Each registration and each
 * successful completion calls notifyCompletion, which passes the task to the dispatcher only once
 * it is complete, so a listener added after completion still leads to a dispatch.
 */
package app.tasks;

import dispatch.ListenerDispatcher;

import java.util.concurrent.Executor;

public class TaskResult<ResultT> extends Task<ResultT> {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Object lock = new Object();
    public final ListenerDispatcher dispatcher = new ListenerDispatcher();

    /**
     * Throws IllegalStateException before completion, and a WrappedTaskException around the stored
     * exception after a failure. The cast to ResultT is unchecked.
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

    /**
     * False both before completion and after a failure.
     */
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            successful = this.complete && this.exception == null;
        }
        return successful;
    }

    /**
     * The dispatch runs after the lock is released, so the dispatcher's work does not hold this
     * task's lock.
     */
    public final void notifyCompletion() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.dispatcher.dispatch(this);
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /**
     * Completion listeners always run on the main-thread executor; the success and failure
     * variants take their executor from the caller.
     */
    public final TaskResult<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        this.dispatcher.add(new CompleteDispatcher(DefaultExecutors.MAIN_THREAD, listener));
        notifyCompletion();
        return this;
    }

    public final TaskResult<ResultT> addOnSuccessListener(Executor executor, SuccessListener<? super ResultT> listener) {
        this.dispatcher.add(new SuccessDispatcher(executor, listener));
        notifyCompletion();
        return this;
    }

    public final TaskResult<ResultT> addOnFailureListener(Executor executor, FailureListener listener) {
        this.dispatcher.add(new FailureDispatcher(executor, listener));
        notifyCompletion();
        return this;
    }

    /** Producer side: completes with a result; false if already complete. */
    public final boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            // complete and result are set together under the lock, so a reader that sees complete
            // also sees the value. Only the first caller gets past this block and notifies.
            this.complete = true;
            this.result = result;
        }
        notifyCompletion();
        return true;
    }

    /** Producer side: completes with a failure; false if already complete. */
    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        notifyCompletion();
        return true;
    }

    /**
     * Strict variant: a second completion throws IllegalStateException instead of returning false.
     */
    public final void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
