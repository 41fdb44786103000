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

import java.util.concurrent.locks.LockSupport;

/**
 * Saves the current settings as a named game mode to prefs and the local database, then uploads
 * it, blocking this thread.
 */
public final class SaveGameModeListener implements DialogInterface.OnClickListener {
    public final View view;
    public final ActivitySettings activity;

    public SaveGameModeListener(View view2, ActivitySettings activitySettings) {
        this.view = view2;
        this.activity = activitySettings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            View view2 = this.view;
            ActivitySettings activitySettings = this.activity;
            // The name comes from the dialog's field. The throw limit below is read from the
            // activity's field with the same id.
            if (!TextUtils.isEmpty(s9.d_2.G(((EditText) view2.findViewById(R.id.etThrowLimit)).getText().toString()).toString())) {
                String obj = s9.d_2.G(((EditText) view2.findViewById(R.id.etThrowLimit)).getText().toString()).toString();
                boolean isChecked = ((SwitchCompat) activitySettings.findCachedView(R.id.swWithHiding)).isChecked();
                boolean isChecked2 = ((SwitchCompat) activitySettings.findCachedView(R.id.swWithOutside)).isChecked();
                boolean isChecked3 = ((SwitchCompat) activitySettings.findCachedView(R.id.swShowSum)).isChecked();
                boolean isChecked4 = ((SwitchCompat) activitySettings.findCachedView(R.id.swWithPlayersAndThrows)).isChecked();
                // An empty throw limit gives 0. Non-numeric text throws a NumberFormatException
                // out of onClick.
                int parseInt = TextUtils.isEmpty(s9.d_2.G(((EditText) activitySettings.findCachedView(R.id.etThrowLimit)).getText().toString()).toString()) ^ true ? Integer.parseInt(s9.d_2.G(((EditText) activitySettings.findCachedView(R.id.etThrowLimit)).getText().toString()).toString()) : 0;
                boolean isChecked5 = ((SwitchCompat) activitySettings.findCachedView(R.id.swRollByNextPlayer)).isChecked();
                boolean isChecked6 = ((SwitchCompat) activitySettings.findCachedView(R.id.swHideByNextPlayer)).isChecked();
                boolean isChecked7 = ((SwitchCompat) activitySettings.findCachedView(R.id.swCustomDiceSet)).isChecked();
                // Falls back to 1 die and 6 pips when the prefs hold no value.
                int i3 = activitySettings.getPrefs().getInt("ANZAHL_WUERFEL", 1);
                int i4 = activitySettings.getPrefs().getInt("MAX_AUGENZAHL", 6);
                t9.k_2 failure = null;
                String str = null;
                // The custom dice set id is stored only when that switch is on. Otherwise it stays
                // null.
                if (((SwitchCompat) activitySettings.findCachedView(R.id.swCustomDiceSet)).isChecked()) {
                    str = activitySettings.getPrefs().getString("CUSTOM_DICESET_ID", "");
                }
                String str2 = str;
                GameMode gameMode = new GameMode(obj, isChecked, isChecked2, isChecked3, isChecked4, parseInt, isChecked5, isChecked6, isChecked7, i3, i4, str2, GameMode.Companion.nextId(activitySettings));
                // Prefs and the local database are written before the upload, so a failed upload
                // leaves both local copies in place.
                gameMode.toPref(activitySettings.getPrefs());
                new GameModeDatabase(activitySettings).saveGameMode(gameMode);
                FirestoreHolder firestoreHolder = new FirestoreHolder(activitySettings);
                GameModeUploadCoroutine upload = new GameModeUploadCoroutine(firestoreHolder, gameMode, null);
                // Runs the upload coroutine on this thread and blocks until it has finished
                Thread thread = Thread.currentThread();
                t9.g0_2 eventLoop = t9.b1_2.a();
                f9.f_2 context = d.b_2.y(t9.k0_2.j, eventLoop);
                t9.b_2 coroutine = new t9.b_2<>(context, thread, eventLoop);
                // Starts the upload on this thread's event loop.
                coroutine.U(1, coroutine, upload);
                try {
                    t9.g0_2 loop = coroutine.m;
                    if (loop != null) {
                        loop.l += 1L;
                        loop.m = true;
                    }
                    waitLoop: {
                        try {
                            // Parks until the coroutine reports done, for at most the loop's next
                            // wait time, or indefinitely without a loop. An interrupt cancels the
                            // coroutine with an InterruptedException and throws it.
                            while (!Thread.interrupted()) {
                                t9.g0_2 current = coroutine.m;
                                long parkNanos = current != null ? current.J() : Long.MAX_VALUE;
                                if (coroutine.I()) {
                                    break waitLoop;
                                }
                                LockSupport.parkNanos(coroutine, parkNanos);
                            }
                            InterruptedException interrupted = new InterruptedException();
                            coroutine.x(interrupted);
                            throw interrupted;
                        } finally {
                            t9.g0_2 current = coroutine.m;
                            if (current != null) {
                                current.C(false);
                            }
                        }
                    }
                } catch (Throwable e) {
                    throw e;
                }
                // The final state may be wrapped in t9.n0_2. A t9.k_2 state carries the upload's
                // failure, which is rethrown before any success UI.
                Object state = coroutine.E();
                t9.n0_2 box;
                if (state instanceof t9.n0_2) {
                    box = (t9.n0_2) state;
                } else {
                    box = null;
                }
                if (box != null) {
                    t9.m0_2 inner = box.a;
                    if (inner != null) {
                        state = inner;
                    }
                }
                if (state instanceof t9.k_2) {
                    failure = (t9.k_2) state;
                }
                if (failure != null) {
                    throw failure.a;
                }
                ((TextView) activitySettings.findCachedView(R.id.tvGameMode)).setText(gameMode.getTitle());
                activitySettings.gameModes = new GameModeDatabase(activitySettings).getGameModes();
                Toast.makeText(activitySettings, "Saving succeeded.", 0).show();
                dialogInterface.dismiss();
                return;
            }
            // On empty input the dialog is not dismissed here.
            Toast.makeText(activitySettings, "Wrong Input", 0).show();
        } catch (Throwable thrown) {
            // Lets checked throwables such as InterruptedException leave onClick unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails and the original throwable is thrown as
        // is.
        throw (T) thrown;
    }
}
