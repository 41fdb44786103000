// Stand-in for a Glide bitmap transformation (r2.i_2, fit centre).
package r2;

public final class i_2 {
}
