// Stand-in for Google Mobile Ads' flag table (y4.yp): all features off, P5 = 5000 ms timeout.
package y4;

import android.content.Context;

public class yp {
    public static final op p8 = new op(false);
    public static final op O5 = new op(false);
    public static final qp P5 = new qp(5000L);

    /** Loads the flags for the context; the defaults are all there is. */
    public static void b(Context context) {
    }
}
