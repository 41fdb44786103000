/*
 * Click listener on the settings screen. kind 0 opens the dice-definition screen and closes
 * settings, and any other kind asks for confirmation before deleting the active game mode.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.IxvoTo.activities.ActivityDefineDice;
import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final ActivitySettings settings;

    public SettingsClickListener(ActivitySettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(settings, ActivityDefineDice.class);
                // The launch is marked with FROM_ACTIVITY set to SETTINGS. finish() then closes
                // settings, so the back button does not return to it.
                intent.putExtra("FROM_ACTIVITY", "SETTINGS");
                settings.startActivity(intent);
                settings.finish();
                return;
            }
            default: {
                // With no active mode there is nothing to delete, so the click does nothing.
                if (settings.activeGameMode != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(settings, R.style.MyAlertDialogStyle);
                    builder.setTitle(R.string.RemoveGameMode)
                            .setMessage(settings.getString(R.string.RemoveGameModeMsg) + settings.activeGameMode.getTitle())
                            .setCancelable(false)
                            .setNegativeButton(R.string.Cancel, new SettingsDismissListener())
                            .setPositiveButton(R.string.Delete, new DeleteGameModeListener(settings));

                    AlertDialog alert = builder.create();
                    // This uses the same pattern as the add-mode dialog: a show listener, a
                    // transparent window background, and requireNonNull to fail if no window
                    // exists.
                    alert.setOnShowListener(new SettingsDialogShowListener(settings));
                    Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alert.show();
                }
                return;
            }
        }
    }
}
