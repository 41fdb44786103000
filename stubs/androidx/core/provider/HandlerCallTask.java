// Stand-in for androidx.core's RequestExecutor.ReplyRunnable: runs a callable, posts its result.
package androidx.core.provider;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public final class HandlerCallTask<T> implements Runnable {
    private final Handler handler;
    private final Callable<T> callable;
    private final Consumer<T> consumer;

    public HandlerCallTask(Handler handler, Callable<T> callable, Consumer<T> consumer) {
        this.handler = handler;
        this.callable = callable;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            result = null;
        }
        T value = result;
        handler.post(() -> consumer.accept(value));
    }
}
