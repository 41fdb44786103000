/*
 * Deletes the settings activity's active game mode from the local SQLite table once the user
 * confirms, then clears it from the activity, reloads the activity's game mode list from the
 * database and dismisses the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.models.GameMode;
import com.wuerfelapp.R;

import app.billing.GameModeDatabase;

public final class DeleteGameModeListener implements DialogInterface.OnClickListener {
    public final ActivitySettings activity;

    public DeleteGameModeListener(ActivitySettings activitySettings) {
        this.activity = activitySettings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivitySettings activitySettings = this.activity;
        GameModeDatabase gameModeDatabase = new GameModeDatabase(activitySettings);
        GameMode gameMode = activitySettings.activeGameMode;
        // Having no active mode is an error, and the exception is thrown before the table is
        // touched.
        if (gameMode == null) {
            throw new NullPointerException();
        }
        // Creating the table first lets the DELETE below run even on a database where the table
        // was never made.
        gameModeDatabase.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS GameModeTable ( ID TEXT PRIMARY KEY  , JSON_STR TEXT )");
        try {
            // If this throws, no toast appears and the mode stays active and listed.
            gameModeDatabase.getWritableDatabase().execSQL("DELETE FROM GameModeTable WHERE ID = ?", new Object[]{gameMode.getId()});
            Toast.makeText(gameModeDatabase.context, R.string.Deleted, Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
            gameModeDatabase.close();
            return;
        }
        // Clearing and reloading come only after a successful delete, so gameModes matches the
        // table without the removed row.
        activitySettings.clearActiveGameMode();
        activitySettings.gameModes = gameModeDatabase.getGameModes();
        gameModeDatabase.close();
        dialogInterface.dismiss();
    }
}
