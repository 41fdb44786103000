package app.callbacks;

import com.IxvoTo.activities.ActivityPlaying;
import com.google.android.material.navigation.NavigationView;

/**
 * Only keeps a reference to the playing activity; it has no state of its own.
 */
public final class NavigationListener implements NavigationView.a_2 {

    public final ActivityPlaying activity;

    public NavigationListener(ActivityPlaying activityPlaying) {
        this.activity = activityPlaying;
    }
}
