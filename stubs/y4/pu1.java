// Stand-in for a Mobile Ads FutureCallback (y4.pu1): d_5 = onSuccess, n = onFailure.
package y4;

public interface pu1 {
    void d_5(Object result);

    void n(Throwable throwable);
}
