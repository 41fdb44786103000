/*
 * Shared static executor instances; TaskResult uses MAIN_THREAD for completion listeners.
 */
package app.tasks;

public final class DefaultExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
    public static final DirectExecutor DIRECT = new DirectExecutor();
}
