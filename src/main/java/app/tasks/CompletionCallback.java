/*
 * Single-method callback that receives a TaskResult through onComplete.
 */
package app.tasks;

public interface CompletionCallback {
    void onComplete(TaskResult task);
}
