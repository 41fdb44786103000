// Stand-in for a Glide bitmap transformation (r2.h_2, centre crop).
package r2;

public final class h_2 {
}
