// Stand-in for Play services Tasks' TaskCompletionSource (o5.i_2).
package o5;

public class i_2<T> {
    public final v_2<T> a = new v_2<>();

    /** setResult */
    public final void b(T result) {
        this.a.setResult(result);
    }

    /** setException */
    public final void a(Exception exception) {
        this.a.setException(exception);
    }

    /** trySetResult */
    public final boolean d(T result) {
        return this.a.trySetResult(result);
    }
}
