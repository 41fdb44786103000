// Stand-in for Mobile Ads' Futures (y4.re1) over finished futures: H = withTimeout, F = transform, A = catching.
package y4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class re1 {
    /** A finished future cannot time out. */
    public static wu1 H(wu1 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return future;
    }

    public static wu1 F(ku1 future, Function<Object, Object> function, Executor executor) {
        // A throwing function throws here; Guava's transform would fail the returned future.
        return future.error != null ? future : new ku1(function.apply(future.value), null);
    }

    public static wu1 A(wu1 future, Class<? extends Throwable> type, Function<Throwable, Object> fallback, Executor executor) {
        return type.isInstance(future.error) ? new ku1(fallback.apply(future.error), null) : future;
    }
}
