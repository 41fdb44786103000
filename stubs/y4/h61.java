// Stand-in for ExoPlayer's Util (y4.h61): v = constrainValue.
package y4;

public class h61 {
    public static long v(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
