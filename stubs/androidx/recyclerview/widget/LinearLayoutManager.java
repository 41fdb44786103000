// Stand-in for RecyclerView's LinearLayoutManager (androidx.recyclerview.widget.LinearLayoutManager).
package androidx.recyclerview.widget;

/** Which way the rows are stacked: 1 = vertical, 0 = horizontal (as LinearLayout's orientation). */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
