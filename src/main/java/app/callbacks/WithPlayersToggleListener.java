/*
 * Stores the with-players-and-throws switch under WITH_PLAYERS_AND_THROWS and refreshes the
 * throw-limit field from MAX_THROW_COUNT. It then resets the game state and clears the active game
 * mode when the activity is not ready. Finally it updates which player views are visible.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class WithPlayersToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySettings settings;

    public WithPlayersToggleListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settings, "this$0");
        SharedPreferences pref = settings.getPrefs();
        pref.edit().putBoolean("WITH_PLAYERS_AND_THROWS", isChecked).apply();
        ((EditText) settings.findCachedView(R.id.etThrowLimit)).setText(String.valueOf(settings.getPrefs().getInt("MAX_THROW_COUNT", 3)));
        settings.resetGameState();
        if (!settings.ready) {
            settings.clearActiveGameMode();
        }
        settings.updatePlayersVisibility();
    }
}
