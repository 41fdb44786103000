/*
 * Saves the hidden-play switch under PLAY_HIDDEN as soon as it changes. It then resets the game
 * state and, if ready is false, clears the active game mode, the same way the max-sides picker
 * does.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

public final class PlayHiddenCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySettings settings;

    public PlayHiddenCheckListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.getPrefs().edit().putBoolean("PLAY_HIDDEN", isChecked).apply();
        settings.resetGameState();

        if (!settings.ready) {
            settings.clearActiveGameMode();
        }
    }
}
