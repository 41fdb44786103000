/*
 * When a dialog closes, sets rotateToZero on the playing screen if the ROTATETOZERO preference is
 * on. The preference counts as true when unset, and a false value leaves the flag unchanged.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.IxvoTo.activities.ActivityPlaying;

public final class RotateOnDismissListener implements DialogInterface.OnDismissListener {

    public final ActivityPlaying playing;

    public RotateOnDismissListener(ActivityPlaying playing) {
        this.playing = playing;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (playing.prefs.getBoolean("ROTATETOZERO", true)) {
            playing.rotateToZero = true;
        }
    }
}
