// Stand-in for ExoPlayer's TrackGroup (y4.hd0): c = formats.
package y4;

public class hd0 {
    public e3_2[] c;
}
