// Stand-in for a Mobile Ads class initialiser (y4.zc2): Y = its instance.
package y4;

public class zc2 {
    public static final zc2 Y = new zc2();
}
