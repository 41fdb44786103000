/*
 * Stores the random-next-player switch under RANDOM_NEXT_PLAYER, resets the game state, and clears
 * the active game mode when the settings activity is not ready.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

import kotlin.jvm.internal.Intrinsics;

public final class RandomNextPlayerToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySettings settings;

    public RandomNextPlayerToggleListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settings, "this$0");
        SharedPreferences pref = settings.getPrefs();
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // new value when the reset below runs.
        pref.edit().putBoolean("RANDOM_NEXT_PLAYER", isChecked).apply();
        settings.resetGameState();
        if (!settings.ready) {
            settings.clearActiveGameMode();
        }
    }
}
