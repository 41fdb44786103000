// Stand-in for GMS base's TaskApiCall (g4.m_2) and its Builder (a_2).
package g4;

public final class m_2 {
    /** TaskApiCall.Builder: a = remote call, b = autoResolve, d = method key. */
    public static final class a_2<A, R> {
        public Object a;
        public boolean b = true;
        public int d;

        public l0_2 a() {
            i4.n.b(this.a != null);
            return new l0_2();
        }
    }
}
