// Stand-in for GMS base's Preconditions (i4.n).
package i4;

public final class n {
    /** checkArgument */
    public static void b(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    /** checkNotNull */
    public static <T> T h(T value) {
        return java.util.Objects.requireNonNull(value, "null reference");
    }

    /** checkState */
    public static void j(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
