/*
 * Click listener that makes the playing screen return all dice; the clicked view is not used.
 */
package app.callbacks;

import android.view.View;

import com.IxvoTo.activities.ActivityPlaying;

public final class PlayingClickListener implements View.OnClickListener {

    public final ActivityPlaying playing;

    public PlayingClickListener(ActivityPlaying playing) {
        this.playing = playing;
    }

    @Override
    public void onClick(View v) {
        playing.returnAllDices();
    }
}
