// Stand-in for Glide's DiskCacheStrategy (k2.l_2).
package k2;

public final class l_2 {
    public static final l_2 a = new l_2();
}
