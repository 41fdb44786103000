// Stand-in for an ExoPlayer stream (y4.co2): e = frames per second, j = frame count.
package y4;

public class co2 {
    public int e;
    public long j;
}
