// Stand-in for ExoPlayer's Format (y4.e3_2): p = width, q = height (-1 unknown).
package y4;

public class e3_2 {
    public int p = -1;
    public int q = -1;
}
