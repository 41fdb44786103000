// Stand-in for GMS base's GmsLogger (i4.h_2).
package i4;

import android.util.Log;

public final class h_2 {
    public final String a;

    public h_2(String tag) {
        this.a = tag;
    }

    /** canLog */
    public boolean a(int level) {
        return Log.isLoggable(this.a, level);
    }
}
