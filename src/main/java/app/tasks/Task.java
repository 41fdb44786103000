/*
 * Subclasses decide how the result is kept and when listeners fire; addOnCompleteListener answers
 * a Task of the same ResultT, which allows chained calls.
 */
package app.tasks;

/**
 * A pending or finished result (Play Core tasks API); TaskResult is the implementation.
 */
public abstract class Task<ResultT> {
    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    /** Calls the listener on the main thread once the task is complete. */
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);
}
