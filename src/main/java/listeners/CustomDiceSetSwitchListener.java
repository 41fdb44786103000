/*
 * The preference is written before updateDiceSetVisibility and resetGameState run. Because apply
 * updates the in-memory preferences at once, anything those calls read through getPrefs already
 * holds the new choice.
 */
package listeners;

import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

/**
 * Stores whether the custom dice set is used, swaps the dice rows and resets the game.
 */
public final class CustomDiceSetSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySettings settings;

    public CustomDiceSetSwitchListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.getPrefs().edit().putBoolean("CUSTOM_DICES_SELECTED", isChecked).apply();
        settings.updateDiceSetVisibility();
        settings.resetGameState();

        // Without a game mode being applied, the change drops the active mode.
        if (!settings.ready) {
            settings.clearActiveGameMode();
        }
    }
}
