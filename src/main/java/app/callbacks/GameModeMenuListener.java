/*
 * Handles a choice from the game-mode popup. It makes active the first mode whose trimmed title
 * equals the trimmed item title, saves that mode to preferences, refreshes the settings screen and
 * schedules a follow-up task after 250 ms.
 */
package app.callbacks;

import android.os.Handler;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.models.GameMode;

import kotlin.text.StringsKt;

public final class GameModeMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ActivitySettings settings;

    public GameModeMenuListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        int size = settings.gameModes.size();
        for (int i = 0; i < size; i++) {
            GameMode current = settings.gameModes.get(i);

            // Both titles are trimmed, so surrounding spaces on either side do not stop a match.
            if (StringsKt.trim(current.getTitle().toString()).toString()
                    .equals(StringsKt.trim(String.valueOf(item.getTitle())).toString())) {

                settings.activeGameMode = current;

                if (settings.activeGameMode != null) {
                    settings.ready = true;

                    settings.activeGameMode.toPref(settings.getPrefs());
                    settings.refreshSettings();

                    new Handler().postDelayed(new TaskRunnable2(1, settings), 250L);
                    return true;
                }
            }
        }
        // The toast shows only if nothing matched and no mode was active before. If a mode was
        // already active, it stays selected and nothing is reported.
        if (settings.activeGameMode == null) {
            Toast.makeText(settings, "ERROR: GameMode not found!", Toast.LENGTH_LONG).show();
        }
        return true;
    }
}
