package app.callbacks;

import android.view.View;

import com.IxvoTo.activities.ActivityInvite;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityTutorial;

import app.billing.FeedbackDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects both the action and the type owner is cast to. Every kind above 2 reaches the
 * tutorial branch.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;

    public final app.base.ActivityHolder owner;

    public NavigationClickListener(app.base.ActivityHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0:
            ActivityInvite this_0 = (ActivityInvite) owner;
            Intrinsics.checkNotNullParameter(this_0, "this$0");
            this_0.onBackPressed();
            break;
        case 1:
            ActivityPlaying this_1 = (ActivityPlaying) owner;
            Intrinsics.checkNotNullParameter(this_1, "this$0");
            this_1.toggleCup();
            break;
        case 2:
            ActivitySettings this_2 = (ActivitySettings) owner;
            Intrinsics.checkNotNullParameter(this_2, "this$0");
            new FeedbackDialog(this_2).createFeedbackDialog().show();
            break;
        default:
            ActivityTutorial this_3 = (ActivityTutorial) owner;
            Intrinsics.checkNotNullParameter(this_3, "this$0");
            // Passes the index of the following player. Any bound on that index is left to
            // showNextPlayerDialog.
            this_3.showNextPlayerDialog(this_3.currentPlayer + 1);
        }
    }
}
