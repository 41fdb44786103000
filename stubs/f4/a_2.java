// Stand-in for GMS base's Api (f4.a_2) with its nested AbstractClientBuilder, ApiOptions, Client and ClientKey.
package f4;

import android.content.Context;
import android.os.Looper;

public final class a_2<O extends a_2.c_2> {
    /**
     * Keeps none of its arguments, unlike GMS Api, which null-checks and stores them.
     */
    public a_2(String name, a_3 builder, f_2 key) {
    }

    /** AbstractClientBuilder: builds the connected client. */
    public abstract static class a_3 {
        public abstract e_2 b(Context context, Looper looper, i4.c_2 settings, c_2 options, g4.d_2 callbacks, g4.j_2 failedListener);
    }

    /** ApiOptions (marker). */
    public interface c_2 {
    }

    /** Api.Client (marker). */
    public interface e_2 {
    }

    /** ClientKey. */
    public static final class f_2<C> {
    }
}
