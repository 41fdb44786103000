/*
 * Makes the player chosen in a dialog the tutorial's current player, using the index captured at
 * construction rather than the clicked button, then resets the throw count and applies the
 * mode-dependent resets and roll.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.IxvoTo.activities.ActivityTutorial;

public final class TutorialSelectionListener implements DialogInterface.OnClickListener {
    public final ActivityTutorial activity;
    public final int index;

    public TutorialSelectionListener(ActivityTutorial activityTutorial, int i) {
        this.activity = activityTutorial;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityTutorial activityTutorial = this.activity;
        activityTutorial.currentPlayer = this.index;
        activityTutorial.throwCount = 0;
        if (activityTutorial.playLayOut) {
            activityTutorial.returnAllDices();
        }
        if (activityTutorial.playHidden) {
            // currentlyHidden is set false right before toggleCup, so the toggle always starts
            // from the not-hidden state.
            if (activityTutorial.hideByNextPlayer) {
                activityTutorial.currentlyHidden = false;
                activityTutorial.toggleCup();
            }
        }
        if (activityTutorial.rollByNextPlayer) {
            activityTutorial.throwDices();
        }
    }
}
