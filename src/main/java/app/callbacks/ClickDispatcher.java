/*
 * Routes view clicks for two screens by kind. Kind 0 asks the playing screen to offer the next
 * player; any other kind returns all dice on the tutorial screen.
 */
package app.callbacks;

import android.view.View;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityTutorial;

import app.base.ActivityHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Kind 0 needs an ActivityPlaying owner and any other value needs an ActivityTutorial, or the
     * cast in onClick throws.
     */
    public final int kind;

    public final ActivityHolder owner;

    public ClickDispatcher(ActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.owner = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityPlaying activityPlaying = (ActivityPlaying) this.owner;
                Intrinsics.checkNotNullParameter(activityPlaying, "this$0");
                int nextPlayer = activityPlaying.currentPlayer + 1;
                // Clamps a negative result to 0. Example: a currentPlayer of Integer.MAX_VALUE
                // plus 1 wraps to Integer.MIN_VALUE and becomes 0. No upper bound is applied
                // before showNextPlayerDialog.
                if (nextPlayer < 0) {
                    nextPlayer = 0;
                }
                activityPlaying.showNextPlayerDialog(nextPlayer);
                return;
            }
            default: {
                ActivityTutorial activityTutorial = (ActivityTutorial) this.owner;
                int startup = ActivityTutorial.startupValue;
                Intrinsics.checkNotNullParameter(activityTutorial, "this$0");
                activityTutorial.returnAllDices();
                return;
            }
        }
    }
}
