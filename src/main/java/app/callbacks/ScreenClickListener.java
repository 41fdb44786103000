/*
 * Routes a click by kind to one of three activities: 0 leaves ActivityDefineDice through back, 1
 * throws the dice in ActivityPlaying, and any other value opens a themed popup on the clicked
 * view. The popup lists the tutorial's player names.
 */
package app.callbacks;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivityDefineDice;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {

    /**
     * Each case casts owner to its own activity type, so kind and owner must agree.
     */
    public final int kind;

    public final app.base.ActivityHolder owner;

    public ScreenClickListener(app.base.ActivityHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0:
            ActivityDefineDice defineDice = (ActivityDefineDice) owner;
            Intrinsics.checkNotNullParameter(defineDice, "this$0");
            defineDice.onBackPressed();
            break;
        case 1:
            ActivityPlaying playing = (ActivityPlaying) owner;
            Intrinsics.checkNotNullParameter(playing, "this$0");
            playing.throwDices();
            break;
        default:
            ActivityTutorial tutorial = (ActivityTutorial) owner;
            Intrinsics.checkNotNullParameter(tutorial, "this$0");
            Intrinsics.checkNotNullExpressionValue(view, "it");

            // The wrapper applies MyPopupMenuStyle to the popup, and the clicked view is its
            // anchor.
            ContextThemeWrapper ctx = new ContextThemeWrapper(tutorial, R.style.MyPopupMenuStyle);
            PopupMenu popup = new PopupMenu(ctx, view);

            // Add menu items to the popup
            for (String item : tutorial.playerNames) {
                // One item per name, in playerNames order, with the name as the title; duplicate
                // names give duplicate items.
                popup.getMenu().add(item);
            }

            popup.setOnMenuItemClickListener(new TutorialMenuItemListener(tutorial));

            popup.show();
        }
    }
}
