// Stand-in for GMS base's built TaskApiCall (g4.l0_2): the remote call, autoResolve flag and method key.
package g4;

public final class l0_2 {
    public final Object a;
    public final boolean b;
    public final int d;

    public l0_2(Object call, boolean autoResolve, int methodKey) {
        this.a = call;
        this.b = autoResolve;
        this.d = methodKey;
    }
}
