// Stand-in for Google Mobile Ads' logger (y4.r70).
package y4;

import android.util.Log;

public class r70 {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void h(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
