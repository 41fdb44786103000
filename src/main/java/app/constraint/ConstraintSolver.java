/*
 * Provides static layout and search helpers. solveDimensions fixes a widget's edges at its margins
 * inside a container by adding equalities to an equation system, then writes the position and size
 * back to the widget. Two binary searches find keys in the sorted prefix of an int or a long
 * array.
 */
package app.constraint;

import events.ConstraintListener;

import solver.EquationSystem;

import solving.ConstraintSolverInterface;

import widgets.ConstraintContainer;
import widgets.LayoutWidget;

public final class ConstraintSolver implements ConstraintSolverInterface {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit set in grid_content_params is also set in usageInGrid. For example
     * 0b110 with mask 0b100 gives 4 == 4, true, and with mask 0b011 gives 2 != 3, false; a zero
     * mask is always true.
     */
    public static final boolean hasFlag(int usageInGrid, int grid_content_params) {
        return (usageInGrid & grid_content_params) == grid_content_params;
    }

    @Override
    public void solve(ConstraintListener listener) {
    }

    /**
     * Each axis is handled only when the container's behaviour on that axis is not 2 and the
     * widget's is 4. Both resolutions start at -1 and become 2 only for an axis that was handled;
     * an unhandled axis keeps its old solver variables, position and size.
     */
    public static void solveDimensions(ConstraintContainer container, EquationSystem system, LayoutWidget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // Example: a container width of 300 with margins 16 and 24 gives left 16, right 276, x 16
        // and width 260. A width below minWidth is raised to minWidth, but the right-edge equality
        // stays at 276.
        if (container.dimensionBehaviours[0] != 2 && widget.dimensionBehaviours[0] == 4) {
            int left = widget.left.margin;
            int right = container.getWidth() - widget.right.margin;

            widget.left.solverVariable = system.createObjectVariable(widget.left);
            widget.right.solverVariable = system.createObjectVariable(widget.right);

            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);

            widget.horizontalResolution = 2;

            widget.x = left;

            int width = right - left;
            widget.width = width;
            if (width < widget.minWidth) {
                widget.width = widget.minWidth;
            }
        }

        if (container.dimensionBehaviours[1] != 2 && widget.dimensionBehaviours[1] == 4) {
            int top = widget.top.margin;
            int bottom = container.getHeight() - widget.bottom.margin;

            widget.top.solverVariable = system.createObjectVariable(widget.top);
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);

            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);

            // The baseline variable is created and tied to top + baselineDistance only in this
            // case; otherwise its solverVariable is left as it was.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);

                system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }

            widget.verticalResolution = 2;

            widget.y = top;

            int height = bottom - top;
            widget.height = height;
            // Same clamp as for width: margins larger than the container give a negative height,
            // which is raised to minHeight when that is larger.
            if (height < widget.minHeight) {
                widget.height = widget.minHeight;
            }
        }
    }

    /**
     * Searches only indices 0..length-1, which must be sorted ascending, and returns the index of
     * a match (any one of several equal keys) or ~insertionPoint. Example: for {2, 5, 9} and key
     * 6, mid 1 moves low to 2, mid 2 moves high to 1, and the result is ~2 = -3. A length of 0
     * returns -1.
     */
    public static int binarySearchInt(int length, int key, int[] array) {
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int midIndex = (low + high) >>> 1;
            int midValue = array[midIndex];

            if (midValue < key) {
                low = midIndex + 1;
            } else if (midValue > key) {
                high = midIndex - 1;
            } else {
                return midIndex;
            }
        }
        return ~low;
    }

    /**
     * Same contract as binarySearchInt but for long values; here the array comes before the
     * length.
     */
    public static int binarySearchLong(long[] array, int length, long key) {
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            int midIndex = (low + high) >>> 1;
            long midValue = array[midIndex];

            if (midValue < key) {
                low = midIndex + 1;
            } else if (midValue > key) {
                high = midIndex - 1;
            } else {
                return midIndex;
            }
        }
        return ~low;
    }
}
