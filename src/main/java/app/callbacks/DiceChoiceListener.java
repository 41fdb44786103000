/*
 * Applies a player picked in a dialog. The index captured at construction becomes the current
 * player and the throw count restarts at 0. The playing screen's flags then decide, in this order,
 * whether dice are returned, the cup is toggled and a new roll is made.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.IxvoTo.activities.ActivityPlaying;

import kotlin.jvm.internal.Intrinsics;

public final class DiceChoiceListener implements DialogInterface.OnClickListener {

    public final ActivityPlaying activity;

    public final int position;

    public DiceChoiceListener(ActivityPlaying activityPlaying, int position) {
        this.activity = activityPlaying;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActivityPlaying activityPlaying = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activityPlaying, "this$0");
        // Uses the stored position, not the which argument the dialog passes.
        activityPlaying.currentPlayer = position;
        activityPlaying.throwCount = 0;
        // Dice are returned before any automatic roll below, so a roll triggered here never starts
        // while the dice are still laid out.
        if (activityPlaying.playLayOut) {
            activityPlaying.returnAllDices();
        }
        if (activityPlaying.playHidden && activityPlaying.hideByNextPlayer) {
            activityPlaying.currentlyHidden = false;
            activityPlaying.toggleCup();
        }
        if (activityPlaying.rollByNextPlayer) {
            activityPlaying.throwDices();
        }
    }
}
