/*
 * When a dialog is shown, sets the text color of one of its inner button views to the app's
 * primary color. The settings activity is used as the context to resolve that color.
 */
package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import androidx.core.content.ContextCompat;

public final class AlertButtonColorListener implements DialogInterface.OnShowListener {

    public final ActivitySettings settings;

    public AlertButtonColorListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        int color = ContextCompat.getColor(settings, R.color.colorPrimary);
        ((AlertDialog) dialog).n.k.setTextColor(color);
    }
}
