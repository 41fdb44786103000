/*
 * Only afterTextChanged acts, once per edit, so each keystroke stores a value and resets the game
 * at once. The reset and the mode clearing run only after a successful parse, so text that is not
 * an int leaves both the stored limit and the game as they were.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.IxvoTo.activities.ActivitySettings;

/**
 * Stores the throw limit typed into etThrowLimit (empty means 0) and resets the game.
 */
public final class ThrowLimitWatcher implements TextWatcher {

    public final ActivitySettings settings;

    public ThrowLimitWatcher(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        int limit;
        try {
            // " 12 " trims to 12 and is stored as 12; a field of only spaces trims to empty and
            // stores 0.
            limit = text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Text that is no int (e.g. too many digits) is not stored.
            return;
        }
        settings.getPrefs().edit().putInt("MAX_THROW_COUNT", limit).apply();
        settings.resetGameState();

        // Without a game mode being applied, the change drops the active mode.
        if (!settings.ready) {
            settings.clearActiveGameMode();
        }
    }
}
