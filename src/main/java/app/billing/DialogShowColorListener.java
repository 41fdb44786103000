/*
 * Colors the negative button of the feedback AlertDialog with the app's primary color once the
 * dialog is shown. The Context comes from the FeedbackDialog that attached this listener in
 * createFeedbackDialog.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowColorListener implements DialogInterface.OnShowListener {
    public final FeedbackDialog owner;

    public DialogShowColorListener(FeedbackDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // -2 is DialogInterface.BUTTON_NEGATIVE; the lookup runs on show, when the dialog's
        // buttons have been created. owner.host must be an Activity, or the cast below throws.
        android.widget.Button button = ((AlertDialog) dialog).getButton(-2);
        Context context = (Activity) owner.host;
        button.setTextColor(ContextCompat.getColor(context , R.color.colorPrimary));
    }
}
