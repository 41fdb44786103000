// Stand-in for ConstraintLayout-core's ConstraintWidget (widgets.LayoutWidget): position, size, behaviours and anchors.
package widgets;

public class LayoutWidget {
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    public int visibility;
    /** Horizontal and vertical behaviour: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent. */
    public int[] dimensionBehaviours = {1, 1};
    public final ConstraintAnchor left = new ConstraintAnchor();
    public final ConstraintAnchor right = new ConstraintAnchor();
    public final ConstraintAnchor top = new ConstraintAnchor();
    public final ConstraintAnchor bottom = new ConstraintAnchor();
    public final ConstraintAnchor baseline = new ConstraintAnchor();

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }
}
