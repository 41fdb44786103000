// Stand-in for Google Mobile Ads' logger (p3.b1_2).
package p3;

public class b1_2 {
    public static void k(String msg) {
        android.util.Log.v("Ads", msg);
    }
}
