// Stand-in for an R8-outlined null check of GMS base (o4.a_2.F), run before logging an exception.
package o4;

public final class a_2 {
    public static void F(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
