// Stand-in for Glide's DownsampleStrategy (r2.k_2).
package r2;

public final class k_2 {
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();
}
