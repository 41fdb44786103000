// Stand-in for Firebase Firestore's Assert: hardAssert.
package com.google.firebase.firestore.util;

public final class Assert {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
