// Stand-in for ExoPlayer's video track info (y4.hl2).
package y4;

public class hl2 {
    public hl2(int groupIndex, hd0 trackGroup, int trackIndex, yk2 parameters, int formatSupport, boolean isWithinMaxConstraints) {
    }
}
