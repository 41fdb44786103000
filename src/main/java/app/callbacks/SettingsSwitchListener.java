/*
 * Each change writes the new switch state to preferences, resets the game state on the settings
 * screen and, while ready is false, clears the active game mode. The mode chosen at construction
 * picks which key is written.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Persists the sum-display and hide-by-next-player switches.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 stores SUMME_IS_SHOWN; any other value stores HIDE_BY_NEXT_PLAYER.
     */
    public final int mode;

    public final ActivitySettings settings;

    public SettingsSwitchListener(ActivitySettings activitySettings, int mode) {
        this.mode = mode;
        this.settings = activitySettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.getPrefs().edit().putBoolean("SUMME_IS_SHOWN", isChecked).apply();
                settings.resetGameState();
                // clearActiveGameMode runs only while ready is false, the value TaskRunnable2 kind
                // 1 sets; a true ready skips it.
                if (!settings.ready) {
                    settings.clearActiveGameMode();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.getPrefs().edit().putBoolean("HIDE_BY_NEXT_PLAYER", isChecked).apply();
                settings.resetGameState();
                if (!settings.ready) {
                    settings.clearActiveGameMode();
                    return;
                }
                return;
            }
        }
    }
}
