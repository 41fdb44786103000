/*
 * Handles a choice from the player popup by opening the next-player dialog for the index of the
 * chosen player.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivityPlaying;

import kotlin.text.StringsKt;

public final class PlayingMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ActivityPlaying playing;

    public PlayingMenuListener(ActivityPlaying playing) {
        this.playing = playing;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // A title that is not in playerNames does nothing, and the click is still reported as
        // handled.
        if (playing.playerNames.contains(StringsKt.trim(String.valueOf(item.getTitle())).toString())) {
            int i = playing.playerNames.indexOf(String.valueOf(item.getTitle()));
            playing.showNextPlayerDialog(i);
        }
        return true;
    }
}
