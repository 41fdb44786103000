// Stand-in for Play Billing's internal logging and bundle helpers (i5.i_2).
package i5;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code a service bundle carries (6, ERROR, without a bundle; 0 when absent). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        // A code of any other type gives 0 here; Play Billing logs it and gives 6.
        return code instanceof Integer ? (Integer) code : code instanceof Long ? ((Long) code).intValue() : 0;
    }

    /** The debug message a service bundle carries, or "". */
    public static String d(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
