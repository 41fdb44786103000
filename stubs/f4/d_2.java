// Stand-in for GMS base's GoogleApi (f4.d_2). No Play services here: every call fails with API_NOT_CONNECTED.
package f4;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public class d_2<O extends f4.a_2.c_2> {
    public final f4.a_2.c_2 d;

    /**
     * Keeps only the options; context, API and settings are dropped.
     */
    public d_2(Context context, f4.a_2 api, f4.a_2.c_2 options, a_2 settings) {
        this.d = options;
    }

    /** createClientSettingsBuilder */
    public i4.c_2.a_2 b() {
        return new i4.c_2.a_2();
    }

    /** doRead/doWrite: answered with a task failed with API_NOT_CONNECTED (17). */
    public o5.v_2 c(int method, g4.l0_2 call) {
        o5.i_2 source = new o5.i_2();
        source.a(new b_2(new Status(17)));
        return source.a;
    }

    /** Settings. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
