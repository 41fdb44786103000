/*
 * Exercises three layout helpers under Robolectric: solveDimensions placing a widget in a
 * ConstraintContainer, ConstraintSolver's int and long binary searches, and TintHelper.applyTint.
 * The widget factory builds the solver inputs, and Probe records the drawable calls applyTint
 * makes so the tint test can check which of them happened.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.constraint.ConstraintSolver;
import app.drawable.tint.TintHelper;
import solver.EquationSystem;
import widgets.ConstraintContainer;
import widgets.LayoutWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutPartsTest {

    /**
     * Both dimensionBehaviours entries are 4, the value the first test calls match-parent; the
     * margins follow left, top, right, bottom order.
     */
    private static LayoutWidget widget(int left, int top, int right, int bottom) {
        LayoutWidget widget = new LayoutWidget();
        widget.dimensionBehaviours = new int[] {4, 4};
        widget.left.margin = left;
        widget.top.margin = top;
        widget.right.margin = right;
        widget.bottom.margin = bottom;
        return widget;
    }

    // SolveDimensions pins a match-parent widget to the container's margins, clamps to min size, pins the baseline.
    @Test
    public void solveDimensionsPinsMatchParentWidgets() {
        ConstraintContainer container = new ConstraintContainer();
        container.width = 300;
        container.height = 200;
        EquationSystem system = new EquationSystem();
        LayoutWidget widget = widget(10, 5, 20, 15);
        widget.baselineDistance = 12;

        // Expected values: width = 300 - 10 - 20 = 270, right = 10 + 270 = 280, height = 200 - 5 -
        // 15 = 180, bottom = 5 + 180 = 185, baseline = y + baselineDistance = 5 + 12 = 17.
        ConstraintSolver.solveDimensions(container, system, widget);
        assertEquals(2, widget.horizontalResolution);
        assertEquals(2, widget.verticalResolution);
        assertEquals(10, widget.x);
        assertEquals(270, widget.width);
        assertEquals(5, widget.y);
        assertEquals(180, widget.height);
        assertEquals(280, widget.right.solverVariable.computedValue);
        assertEquals(185, widget.bottom.solverVariable.computedValue);
        assertEquals(17, widget.baseline.solverVariable.computedValue);

        // Container wraps horizontally: that axis stays unresolved. Too small vertically: height raised to minHeight.
        container.dimensionBehaviours = new int[] {2, 1};
        // Margins of 4 and 4 leave 10 - 8 = 2, which is under minHeight 6, so the height is
        // expected to rise to 6; the EquationSystem from the first call is reused.
        container.height = 10;
        LayoutWidget small = widget(10, 4, 20, 4);
        small.minHeight = 6;
        small.visibility = 8;
        ConstraintSolver.solveDimensions(container, system, small);
        // The unresolved axis reads -1, and its left anchor gets no solver variable.
        assertEquals(-1, small.horizontalResolution);
        assertNull(small.left.solverVariable);
        assertEquals(2, small.verticalResolution);
        assertEquals(6, small.height);
        assertEquals(6, small.bottom.solverVariable.computedValue);
        assertEquals(4, small.baseline.solverVariable.computedValue);
    }

    // The binary searches answer the index when found, else ~insertion point, within the first length entries.
    @Test
    public void binarySearchesAnswerIndexOrInsertionPoint() {
        int[] ints = {1, 3, 7, 9};
        // The arguments are length, key, array; 5 would go between 3 and 7, so the answer is ~2,
        // that is -3.
        assertEquals(2, ConstraintSolver.binarySearchInt(4, 7, ints));
        assertEquals(~2, ConstraintSolver.binarySearchInt(4, 5, ints));
        // Length 3 searches only {1, 3, 7}, so 9, which sits at index 3, is reported missing with
        // insertion point 3.
        assertEquals(~3, ConstraintSolver.binarySearchInt(3, 9, ints));
        assertEquals(~0, ConstraintSolver.binarySearchInt(0, 1, ConstraintSolver.EMPTY_INTS));

        long[] longs = {-5L, 10L, 1L << 40};
        // The long variant takes array, length, key instead; 0 falls between -5 and 10, giving ~1.
        assertEquals(2, ConstraintSolver.binarySearchLong(longs, 3, 1L << 40));
        assertEquals(~1, ConstraintSolver.binarySearchLong(longs, 3, 0L));
    }

    /** Records what TintHelper does to it. */
    static final class Probe extends ColorDrawable {
        boolean mutated;
        BlendMode mode;
        ColorStateList tint;

        @Override
        public Drawable mutate() {
            mutated = true;
            return super.mutate();
        }

        @Override
        public void setTintList(ColorStateList tintList) {
            tint = tintList;
        }

        @Override
        public void setTintBlendMode(BlendMode blendMode) {
            mode = blendMode;
            super.setTintBlendMode(blendMode);
        }
    }

    // TintHelper gives null for null, a mutated drawable with the tint list and mode for a tint list, else the same one.
    @Test
    public void tintHelperMutatesOnlyWithATintList() {
        assertNull(TintHelper.applyTint(null, ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN));

        Probe tinted = new Probe();
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        // PorterDuff.Mode.SRC_IN must arrive as BlendMode.SRC_IN, on the same instance after it
        // has been mutated.
        Drawable result = TintHelper.applyTint(tinted, red, PorterDuff.Mode.SRC_IN);
        assertTrue(result == tinted && tinted.mutated);
        assertSame(red, tinted.tint);
        assertEquals(BlendMode.SRC_IN, tinted.mode);

        Probe noMode = new Probe();
        // A tint list with a null mode still mutates the drawable but sets no blend mode.
        TintHelper.applyTint(noMode, ColorStateList.valueOf(Color.RED), null);
        assertTrue(noMode.mutated);
        assertNull(noMode.mode);

        Probe plain = new Probe();
        // Without a tint list the same drawable comes back, with neither mutate nor
        // setTintBlendMode called.
        assertSame(plain, TintHelper.applyTint(plain, null, PorterDuff.Mode.SRC_IN));
        assertTrue(!plain.mutated && plain.mode == null);
    }
}
