// Stand-in for AppCompat's ActionBarDrawerToggle (e.b_2), with the members ActivityPlaying's inlined syncState touches.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** Follows the drawer's state in {@link #e(float)} and sets the home indicator through the activity's action bar. */
public class b_2 implements DrawerLayout.DrawerListener {
    /** Delegate to the activity's action bar. */
    public final Delegate a;
    public final DrawerLayout b;
    /** Drawer arrow drawable; none here, so the action bar keeps its default indicator. */
    public Drawable c;
    /** Content descriptions for "open drawer" / "close drawer" (none given). */
    public int d;
    public int e_4;
    /** Whether the missing-indicator warning was logged. */
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        this.a = new Delegate(activity);
        this.b = drawerLayout;
    }

    /** setPosition (0 = closed, 1 = open): moves the drawer arrow; there is none here (c), so nothing to move. */
    public void e(float position) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0f);
    }

    /** The framework action bar delegate: a() = navigation icon visible, b() = set the up indicator. */
    public static class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        public boolean a() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void b(Drawable indicator, int contentDescRes) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(contentDescRes);
            }
        }
    }
}
