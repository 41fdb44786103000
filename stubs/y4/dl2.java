// Stand-in for ExoPlayer's track-info factory (y4.dl2).
package y4;

public interface dl2 {
    is1 a(int groupIndex, hd0 trackGroup, int[] formatSupport);
}
