/*
 * Toolbar click listener chosen by kind. 0 lists the players in a popup on the playing screen, 1
 * opens the shop from settings and closes settings, and any other value toggles the cup on the
 * tutorial screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import java.util.Iterator;

import app.base.ActivityHolder;

public final class ToolbarActionListener implements View.OnClickListener {

    public final ActivityHolder host;
    public final int kind;

    public ToolbarActionListener(ActivityHolder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ActivityPlaying playing = (ActivityPlaying) host;
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(playing, R.style.MyPopupMenuStyle), view);

                // Items are added in playerNames order. PlayingMenuListener maps the chosen title
                // back to its index in that same list.
                Iterator<String> iterator = playing.playerNames.iterator();

                while (iterator.hasNext()) {
                    popupMenu.getMenu().add(iterator.next());
                }
                popupMenu.setOnMenuItemClickListener(new PlayingMenuListener(playing));
                popupMenu.show();
                break;
            }

            case 1: {
                ActivitySettings settings = (ActivitySettings) host;
                Intent intent = new Intent(settings, ActivityShopping.class);

                // The same FROM_ACTIVITY marker is set here as when the dice screen is opened from
                // settings, and settings is then closed with finish().
                intent.putExtra("FROM_ACTIVITY", "SETTINGS");

                settings.startActivity(intent);
                settings.finish();
                break;
            }

            default: {
                ActivityTutorial tutorial = (ActivityTutorial) host;
                // The tutorial screen has its own toggleCup; the cast throws if the host is any
                // other activity.
                tutorial.toggleCup();
                break;
            }
        }
    }
}
