/*
 * Applies a dice count picked from a popup menu: the item title is parsed as a number, stored in
 * preferences under ANZAHL_WUERFEL, shown in tvDiceCount, and the settings' game state is reset.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

public final class DiceCountMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ActivitySettings activity;

    public DiceCountMenuListener(ActivitySettings activitySettings) {
        this.activity = activitySettings;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ActivitySettings activitySettings = this.activity;
        // After trimming, the title must be a whole number, e.g. " 4 " gives 4; any other text
        // throws NumberFormatException.
        int parseInt = Integer.parseInt(kotlin.text.StringsKt.trim(String.valueOf(menuItem.getTitle())).toString());
        android.content.SharedPreferences prefs = activitySettings.getPrefs();
        prefs.edit().putInt("ANZAHL_WUERFEL", parseInt).apply();
        ((TextView) activitySettings.findCachedView(R.id.tvDiceCount)).setText(String.valueOf(parseInt));
        activitySettings.resetGameState();
        // The active game mode is kept only while ready is true.
        if (!activitySettings.ready) {
            activitySettings.clearActiveGameMode();
        }
        return true;
    }
}
