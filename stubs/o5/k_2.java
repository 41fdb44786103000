// Stand-in for Play services Tasks' Tasks (o5.k_2): b(callable, executor) = Tasks.call(executor, callable).
package o5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.callbacks.SwitchingRunnable;

public final class k_2 {
    /** Runs the callable on the executor; its result or exception completes the returned task. */
    public static <T> v_2<T> b(Callable<T> callable, Executor executor) {
        i_2<T> source = new i_2<>();
        executor.execute(new SwitchingRunnable(4, source, callable));
        return source.a;
    }
}
