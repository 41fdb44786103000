// Stand-in for Google Mobile Ads' MobileAdsSettingManager (n3.s2_2): locks a/e, flags c (initializing), d (initialized), service f.
package n3;

import android.content.Context;

public class s2_2 {
    private static final s2_2 instance = new s2_2();
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;

    public static s2_2 a() {
        return instance;
    }

    /** Creates the settings service if missing. */
    public void d(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Finishes initialization. */
    public void c(Context context) {
        d = true;
        c = false;
    }

    /** The local settings service: with no ad service behind it, the settings go nowhere. */
    public static class Service {
        public void v4(r2_2 listener) {
        }

        public void y2(y4.iz creator) {
        }

        public void C4(boolean muted) {
        }
    }
}
