// Stand-in for Firebase Firestore's Logger: debug lines go to the framework log.
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String format, Object... args) {
        Log.d("Firestore", "(" + tag + ") " + String.format(format, args));
    }
}
