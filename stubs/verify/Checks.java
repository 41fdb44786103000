// Stand-in for Firebase Firestore's Assert.hardAssert (verify.Checks).
package verify;

public final class Checks {
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
