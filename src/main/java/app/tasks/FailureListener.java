/*
 * Callback that receives an Exception through onFailure.
 */
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
