// Stand-in for Google Mobile Ads' client singleton (n3.r_2): d = instance, c = flag registry.
package n3;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    /** Flag registry: a flag reads as its default value. */
    public static class Flags {
        public Object a(y4.op flag) {
            return flag.e();
        }
    }
}
