// Stand-in for ExoPlayer's DefaultTrackSelector statics (y4.il2): j = shared ordering.
package y4;

public class il2 {
    public static final hs1 j = new hs1();
}
