// Stand-in for ExoPlayer's video track info (y4.hl2).
package y4;

public class hl2 {
    public final int groupIndex;
    public final hd0 trackGroup;
    public final int trackIndex;
    public final yk2 parameters;
    public final int formatSupport;
    public final boolean isWithinMaxConstraints;

    public hl2(int groupIndex, hd0 trackGroup, int trackIndex, yk2 parameters, int formatSupport, boolean isWithinMaxConstraints) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
