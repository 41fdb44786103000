// Stand-in for an ExoPlayer seek map (y4.ln2): k = time in us to frame index.
package y4;

public interface ln2 {
    long k(long timeUs);
}
