/*
 * Calls the player-selection activity's updateEmptyState on every dismissal of the dialog it is
 * attached to, whether or not a player was added.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.IxvoTo.activities.ActivityPlayerSelection;

public final class PlayerSelectionDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityPlayerSelection activity;

    public PlayerSelectionDismissListener(ActivityPlayerSelection activityPlayerSelection) {
        this.activity = activityPlayerSelection;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityPlayerSelection activityPlayerSelection = this.activity;
        activityPlayerSelection.updateEmptyState();
    }
}
