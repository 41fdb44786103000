/*
 * Opens the tutorial's next-player dialog for the player whose name matches the clicked popup
 * item, passing that name's index in playerNames.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivityTutorial;

public final class TutorialMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ActivityTutorial activity;

    public TutorialMenuItemListener(ActivityTutorial activityTutorial) {
        this.activity = activityTutorial;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ActivityTutorial activityTutorial = this.activity;
        // Titles not in playerNames are ignored, and the click is consumed either way since true
        // is returned.
        if (activityTutorial.playerNames.contains(kotlin.text.StringsKt.trim(String.valueOf(menuItem.getTitle())).toString())) {
            activityTutorial.showNextPlayerDialog(activityTutorial.playerNames.indexOf(String.valueOf(menuItem.getTitle())));
        }
        return true;
    }
}
