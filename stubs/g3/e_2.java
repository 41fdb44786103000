// Stand-in for Google Mobile Ads' AdRequest (g3.e_2) and its Builder (a_2).
package g3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
