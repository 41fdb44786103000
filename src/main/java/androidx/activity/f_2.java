package androidx.activity;

/**
 * Shared helpers for the app's hashCode and toString code.
 */
public final class f_2 {
    /**
     * One hash step: (acc + s.hashCode()) * m.
     */
    public static int b(String s, int acc, int m) {
        return (acc + s.hashCode()) * m;
    }

    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
