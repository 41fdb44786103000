/*
 * Sets the text color of the shown AlertDialog's n.k field to the colorPrimary resource as the
 * dialog appears, resolving the color through the captured activity, whose type is picked by kind.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

public final class ColorShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public final app.base.ActivityHolder activity;

    public ColorShowListener(app.base.ActivityHolder activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 expects an ActivityPlayerSelection and any other value an ActivityTutorial; a
        // mismatched activity throws ClassCastException, and both paths apply the same color.
        switch (this.kind) {
            case 0:
                ActivityPlayerSelection activityPlayerSelection = (ActivityPlayerSelection) this.activity;
                ((androidx.appcompat.app.AlertDialog) dialogInterface).n.k.setTextColor(androidx.core.content.ContextCompat.getColor(activityPlayerSelection, R.color.colorPrimary));
                return;
            default:
                ActivityTutorial activityTutorial = (ActivityTutorial) this.activity;
                ((androidx.appcompat.app.AlertDialog) dialogInterface).n.k.setTextColor(androidx.core.content.ContextCompat.getColor(activityTutorial, R.color.colorPrimary));
                return;
        }
    }
}
