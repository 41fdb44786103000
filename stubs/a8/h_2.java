// Stand-in for Firebase Firestore's Executors (a8.h_2): a = DIRECT_EXECUTOR, b = BACKGROUND_EXECUTOR.
package a8;

public final class h_2 {
    public static final g_2 a = new g_2();
    public static final o_2 b = new o_2();
}
