/*
 * Handles a choice from the maximum-sides popup. It stores the number under MAX_AUGENZAHL, shows
 * it in the sides field and resets the game state. Unless ready is set, it also clears the active
 * game mode.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import kotlin.text.StringsKt;

public final class MaxSidesMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ActivitySettings settings;

    public MaxSidesMenuListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Titles are the numbers 1 to 20 from MaxSidesClickListener, so the trimmed title
        // parses.
        int selected = Integer.parseInt(StringsKt.trim(String.valueOf(item.getTitle())).toString());

        settings.getPrefs().edit().putInt("MAX_AUGENZAHL", selected).apply();

        ((TextView) settings.findCachedView(R.id.tvMaxSides)).setText(String.valueOf(selected));
        settings.resetGameState();

        // ready is set to true by the game-mode picker; while it is false, a change here drops the
        // active mode.
        if (!settings.ready) {
            settings.clearActiveGameMode();
        }
        return true;
    }
}
