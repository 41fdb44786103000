// Stand-in for Google Mobile Ads' init-thread flags (y4.fr): both off.
package y4;

public class fr {
    public static final op a = new op(false);
    public static final op b = new op(false);
}
