/*
 * Concrete TaskException that getResult throws around a failed task's exception.
 */
package app.tasks;

public final class WrappedTaskException extends TaskException {
    public WrappedTaskException(Exception cause) {
        super(cause);
    }
}
