// Stand-in for GMS base's ClientSettings (i4.c_2) and its Builder (a_2).
package i4;

public final class c_2 {
    public static final class a_2 {
    }
}
