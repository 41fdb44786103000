// Stand-in for DrawerLayout (androidx.drawerlayout.widget.DrawerLayout): a FrameLayout whose start/end child is a drawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Children with layout_gravity start/left or end/right are drawers: hidden until opened, shown over the content
 * while open. A touch outside an open drawer, or back, closes it.
 */
public class DrawerLayout extends FrameLayout {
    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        /**
         * Only opening and closing are reported here; the real DrawerListener also has
         * onDrawerSlide and onDrawerStateChanged.
         */
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Drawer listeners (addDrawerListener); may be null. */
    public ArrayList<DrawerListener> C;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (gravityOf(child) != 0) {
            child.setVisibility(INVISIBLE);
        }
    }

    /** Gravity.LEFT or RIGHT for a drawer child, else 0. */
    private int gravityOf(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        int h = Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g != LayoutParams.UNSPECIFIED_GRAVITY && (h == Gravity.LEFT || h == Gravity.RIGHT) ? h : 0;
    }

    /** findDrawerWithGravity: the drawer child at that edge, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (wanted != 0 && gravityOf(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** isDrawerOpen(View). */
    public static boolean n(View drawer) {
        // Open means visible here, while the real DrawerLayout reads the drawer's own open state,
        // which is set only once the slide has finished.
        return drawer.getVisibility() == VISIBLE;
    }

    /** openDrawer(gravity). */
    public void q(int gravity) {
        View drawer = e(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (!n(drawer)) {
            // Opening and closing here only switch visibility, with no slide; the real
            // DrawerLayout animates the drawer in and out from its edge.
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            // Focus brings the back key here (onKeyUp closes the drawer).
            setFocusableInTouchMode(true);
            requestFocus();
            if (C != null) {
                for (DrawerListener l : new ArrayList<>(C)) l.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = e(gravity);
        if (drawer != null && n(drawer)) {
            drawer.setVisibility(INVISIBLE);
            if (C != null) {
                for (DrawerListener l : new ArrayList<>(C)) l.onDrawerClosed(drawer);
            }
        }
    }

    public void closeDrawers() {
        closeDrawer(Gravity.LEFT);
        closeDrawer(Gravity.RIGHT);
    }

    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) != 0 && n(child)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = openDrawer();
        if (drawer != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && (ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight())) {
            closeDrawers();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && openDrawer() != null) {
            closeDrawers();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK && openDrawer() != null) || super.onKeyDown(keyCode, event);
    }
}
