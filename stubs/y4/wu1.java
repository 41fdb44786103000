// Stand-in for a Mobile Ads ListenableFuture (y4.wu1): here always finished, with a value or an error.
package y4;

public class wu1 {
    public final Object value;
    public final Throwable error;

    public wu1(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
