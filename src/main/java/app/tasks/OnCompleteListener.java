/*
 * onComplete receives a raw Task, so ResultT does not type the result that the task carries.
 */
package app.tasks;

/**
 * Called with every finished task, successful or not; CompleteDispatcher does not filter.
 */
public interface OnCompleteListener<ResultT> {
    void onComplete(Task task);
}
