// Stand-in for Firebase Firestore's Logger (util.DebugLog, also a8.k_2.i): level 1 = debug, higher = warning.
package util;

import android.util.Log;

public final class DebugLog {
    public static void log(int level, String tag, String format, Object... args) {
        String message = "(" + tag + ") " + String.format(format, args);
        if (level <= 1) {
            Log.d("Firestore", message);
        } else {
            Log.w("Firestore", message);
        }
    }
}
