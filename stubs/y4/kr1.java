// Stand-in for Guava's ImmutableList as shaded in Mobile Ads (y4.kr1): B = builder().
package y4;

public class kr1 {
    public static hr1 B() {
        return new hr1();
    }
}
