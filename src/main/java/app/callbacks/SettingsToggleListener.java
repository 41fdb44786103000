/*
 * Uses one listener class for three targets chosen by mode. Modes 0 and 1 persist a settings
 * switch, reset the game state and clear the active game mode while ready is false. Any other mode
 * hands the check change to the listener stored on a Chip.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Persists the play-lay-out and roll-by-next-player switches, or forwards a
 * Chip's check change to its registered listener.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Typed as KeyEvent.Callback so that both an ActivitySettings and a Chip fit. Modes 0 and 1
     * need the activity, any other mode the Chip.
     */
    public final KeyEvent.Callback target;

    public final int mode;

    public SettingsToggleListener(KeyEvent.Callback settings, int mode) {
        this.mode = mode;
        this.target = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                Intrinsics.checkNotNullParameter(activitySettings, "this$0");
                activitySettings.getPrefs().edit().putBoolean("PLAY_LAY_OUT", isChecked).apply();
                activitySettings.resetGameState();
                // clearActiveGameMode is skipped once ready is true; TaskRunnable2 kind 1 sets it
                // back to false.
                if (!activitySettings.ready) {
                    activitySettings.clearActiveGameMode();
                    return;
                }
                return;
            }
            case 1: {
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                Intrinsics.checkNotNullParameter(activitySettings, "this$0");
                activitySettings.getPrefs().edit().putBoolean("ROLL_BY_NEXT_PLAYER", isChecked).apply();
                activitySettings.resetGameState();
                if (!activitySettings.ready) {
                    activitySettings.clearActiveGameMode();
                    return;
                }
                return;
            }
            default: {
                Chip chip = (Chip) this.target;
                // getClass() throws NullPointerException here when the target is null.
                chip.getClass();
                Object listener = chip.r;
                // With no listener in r, the change is dropped; otherwise the same button and
                // state are passed on unchanged.
                if (listener != null) {
                    ((CompoundButton.OnCheckedChangeListener) listener).onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            }
        }
    }
}
