/*
 * Saves the current settings as a named game mode when the save dialog is confirmed. The name
 * comes from the dialog's own view, and every other setting from the activity's switches, its
 * etThrowLimit field and preferences. The mode is written to preferences and the local database
 * and then uploaded, after which the activity's mode title and list are refreshed and the dialog
 * is dismissed.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.models.GameMode;
import com.wuerfelapp.R;

import app.billing.FirestoreHolder;
import app.billing.GameModeDatabase;
import app.billing.GameModeUploadCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class SaveGameModeListener implements DialogInterface.OnClickListener {
    public final View view;
    public final ActivitySettings activity;

    public SaveGameModeListener(View view, ActivitySettings activitySettings) {
        this.view = view;
        this.activity = activitySettings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            ActivitySettings activitySettings = this.activity;
            // A blank name skips the save and shows Wrong Input without calling dismiss.
            if (!TextUtils.isEmpty(StringsKt.trim(((EditText) view.findViewById(R.id.etThrowLimit)).getText().toString()).toString())) {
                String name = StringsKt.trim(((EditText) view.findViewById(R.id.etThrowLimit)).getText().toString()).toString();
                boolean withHiding = ((SwitchCompat) activitySettings.findCachedView(R.id.swWithHiding)).isChecked();
                boolean withOutside = ((SwitchCompat) activitySettings.findCachedView(R.id.swWithOutside)).isChecked();
                boolean showSum = ((SwitchCompat) activitySettings.findCachedView(R.id.swShowSum)).isChecked();
                boolean withPlayersAndThrows = ((SwitchCompat) activitySettings.findCachedView(R.id.swWithPlayersAndThrows)).isChecked();
                // The throw limit is read from the activity's field, not the dialog's: blank gives
                // 0, "12" gives 12, and non-numeric text throws NumberFormatException, which
                // leaves onClick through the catch below.
                int maxThrowCount = TextUtils.isEmpty(StringsKt.trim(((EditText) activitySettings.findCachedView(R.id.etThrowLimit)).getText().toString()).toString()) ^ true ? Integer.parseInt(StringsKt.trim(((EditText) activitySettings.findCachedView(R.id.etThrowLimit)).getText().toString()).toString()) : 0;
                boolean rollByNextPlayer = ((SwitchCompat) activitySettings.findCachedView(R.id.swRollByNextPlayer)).isChecked();
                boolean hideByNextPlayer = ((SwitchCompat) activitySettings.findCachedView(R.id.swHideByNextPlayer)).isChecked();
                boolean customDiceSet = ((SwitchCompat) activitySettings.findCachedView(R.id.swCustomDiceSet)).isChecked();
                // Defaults apply when preferences lack a value: 1 die and a maximum of 6.
                int diceCount = activitySettings.getPrefs().getInt("ANZAHL_WUERFEL", 1);
                int maxSides = activitySettings.getPrefs().getInt("MAX_AUGENZAHL", 6);
                // The dice set id stays null unless the custom dice set switch is on; then a
                // missing preference gives an empty string.
                String customDiceSetId = null;
                if (((SwitchCompat) activitySettings.findCachedView(R.id.swCustomDiceSet)).isChecked()) {
                    customDiceSetId = activitySettings.getPrefs().getString("CUSTOM_DICESET_ID", "");
                }
                GameMode gameMode = new GameMode(name, withHiding, withOutside, showSum, withPlayersAndThrows, maxThrowCount, rollByNextPlayer, hideByNextPlayer, customDiceSet, diceCount, maxSides, customDiceSetId, GameMode.Companion.nextId(activitySettings));
                // Preferences and the local table are written before the upload, so both keep the
                // new mode even when the upload throws.
                gameMode.toPref(activitySettings.getPrefs());
                new GameModeDatabase(activitySettings).saveGameMode(gameMode);
                FirestoreHolder firestoreHolder = new FirestoreHolder(activitySettings);
                GameModeUploadCoroutine upload = new GameModeUploadCoroutine(firestoreHolder, gameMode, null);
                // Runs the upload coroutine on this thread and blocks until it has finished
                // A failed upload is rethrown here, before any success UI.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, upload);
                ((TextView) activitySettings.findCachedView(R.id.tvGameMode)).setText(gameMode.getTitle());
                // Reloading from the database makes the list include the mode just saved.
                activitySettings.gameModes = new GameModeDatabase(activitySettings).getGameModes();
                Toast.makeText(activitySettings, "Saving succeeded.", Toast.LENGTH_SHORT).show();
                dialogInterface.dismiss();
                return;
            }
            Toast.makeText(activitySettings, "Wrong Input", Toast.LENGTH_SHORT).show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
