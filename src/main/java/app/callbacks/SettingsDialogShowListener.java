/*
 * Once the settings dialog is shown, sets the text color of its n.k field to the colorPrimary
 * resource, resolved through the captured settings activity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

public final class SettingsDialogShowListener implements DialogInterface.OnShowListener {
    public final ActivitySettings activity;

    public SettingsDialogShowListener(ActivitySettings activitySettings) {
        this.activity = activitySettings;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActivitySettings activitySettings = this.activity;
        ((androidx.appcompat.app.AlertDialog) dialogInterface).n.k.setTextColor(androidx.core.content.ContextCompat.getColor(activitySettings, R.color.colorPrimary));
    }
}
