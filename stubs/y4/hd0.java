// Stand-in for ExoPlayer's TrackGroup (y4.hd0): c = formats.
package y4;

public class hd0 {
    public final e3_2[] c;

    public hd0(e3_2... formats) {
        this.c = formats;
    }
}
