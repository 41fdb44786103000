/*
 * Dispatches a click to one of four activities held in owner, chosen by kind. 0 goes back from
 * ActivityInvite, 1 toggles the cup in ActivityPlaying, 2 shows a new feedback dialog from
 * ActivitySettings, and any other value asks ActivityTutorial for the next player's dialog.
 */
package app.callbacks;

import android.view.View;

import com.IxvoTo.activities.ActivityInvite;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityTutorial;

import app.billing.FeedbackDialog;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Must match owner's runtime type, because each case casts owner; every value above 2 reaches
     * the tutorial case.
     */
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
            ActivityInvite invite = (ActivityInvite) owner;
            Intrinsics.checkNotNullParameter(invite, "this$0");
            invite.onBackPressed();
            break;
        case 1:
            ActivityPlaying playing = (ActivityPlaying) owner;
            Intrinsics.checkNotNullParameter(playing, "this$0");
            playing.toggleCup();
            break;
        case 2:
            ActivitySettings settings = (ActivitySettings) owner;
            Intrinsics.checkNotNullParameter(settings, "this$0");
            new FeedbackDialog(settings).createFeedbackDialog().show();
            break;
        default:
            ActivityTutorial tutorial = (ActivityTutorial) owner;
            Intrinsics.checkNotNullParameter(tutorial, "this$0");
            // The number is passed as currentPlayer + 1 with no wrap here, so player 2 asks for 3.
            tutorial.showNextPlayerDialog(tutorial.currentPlayer + 1);
        }
    }
}
