/*
 * Maps a tap on a navigation drawer item to an activity and switches to it from the playing
 * screen. The item id picks the target class, an extra is added for some targets, and the new
 * activity is started before the playing screen finishes.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import com.IxvoTo.activities.ActivityDefineDice;
import com.IxvoTo.activities.ActivityInvite;
import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityTutorial;
import com.google.android.material.navigation.NavigationView;
import com.wuerfelapp.R;

public final class NavigationListener implements NavigationView.a_2 {

    public final ActivityPlaying activity;

    public NavigationListener(ActivityPlaying activityPlaying) {
        this.activity = activityPlaying;
    }

    /**
     * Opens the screen of the tapped drawer item and finishes the playing screen; each target's
     * back re-creates ActivityPlaying. Shop, players and define dice are told they came from it.
     */
    @Override
    public boolean a(MenuItem item) {
        int id = item.getItemId();
        Class<?> target;
        // Stays false for settings, invite and tutorial, so only the other three targets receive
        // the FROM_ACTIVITY extra.
        boolean fromPlaying = false;
        if (id == R.id.nav_menu_Shopping) {
            target = ActivityShopping.class;
            fromPlaying = true;
        } else if (id == R.id.nav_menu_Settings) {
            target = ActivitySettings.class;
        } else if (id == R.id.nav_menu_Players) {
            target = ActivityPlayerSelection.class;
            fromPlaying = true;
        } else if (id == R.id.nav_menu_DefineDice) {
            target = ActivityDefineDice.class;
            fromPlaying = true;
        } else if (id == R.id.nav_menu_Invite) {
            target = ActivityInvite.class;
        } else if (id == R.id.nav_menu_Tutorial) {
            target = ActivityTutorial.class;
        } else {
            // Unknown items return false without starting an activity or closing the playing
            // screen.
            return false;
        }
        Intent intent = new Intent(activity, target);
        if (fromPlaying) {
            intent.putExtra("FROM_ACTIVITY", "PLAYING");
        }
        activity.startActivity(intent);
        // finish() runs only after a target has been chosen and started, so an unhandled item
        // leaves the playing screen open.
        activity.finish();
        return true;
    }
}
