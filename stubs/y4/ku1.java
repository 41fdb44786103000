// Stand-in for a Mobile Ads FluentFuture (y4.ku1): q = from(future).
package y4;

public class ku1 extends wu1 {
    public ku1(Object value, Throwable error) {
        super(value, error);
    }

    public static ku1 q(wu1 future) {
        return future instanceof ku1 ? (ku1) future : new ku1(future.value, future.error);
    }
}
