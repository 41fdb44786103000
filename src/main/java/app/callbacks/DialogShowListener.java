package app.callbacks;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.IxvoTo.activities.ActivityPlaying;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final ActivityPlaying activity;

    public DialogShowListener(ActivityPlaying activityPlaying) {
        this.activity = activityPlaying;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActivityPlaying activityPlaying = this.activity;
        Intrinsics.checkNotNullParameter(activityPlaying, "this$0");
        // Runs on every show, so the color is reapplied each time. dialogInterface must be an AlertDialog,
        // or the cast throws; its n.k view gets colorPrimary text.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        ((AlertDialog) dialogInterface).n.k.setTextColor(ContextCompat.getColor(activityPlaying, R.color.colorPrimary));
    }
}
