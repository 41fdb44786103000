// Stand-in for androidx.core's RequestExecutor.ReplyRunnable (fontrequest.HandlerCallTask): runs a callable, posts its result.
package fontrequest;

import android.os.Handler;

import consumers.ResultConsumer;

import java.util.concurrent.Callable;

public final class HandlerCallTask<T> implements Runnable {
    private final Handler handler;
    private final Callable<T> callable;
    private final ResultConsumer<T> consumer;

    public HandlerCallTask(Handler handler, Callable<T> callable, ResultConsumer<T> consumer) {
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
