package app.callbacks;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivityDefineDice;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three screens; kind picks the branch and also fixes the runtime type
 * that owner must have.
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final int kind;

    public final app.base.ActivityHolder owner;

    public ScreenClickListener(app.base.ActivityHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls to the tutorial branch, so owner must then be an
        // ActivityTutorial or the cast throws ClassCastException.
        switch (kind) {
        case 0:
            ActivityDefineDice this_0 = (ActivityDefineDice) owner;
            Intrinsics.checkNotNullParameter(this_0, "this$0");
            this_0.onBackPressed();
            break;
        case 1:
            ActivityPlaying this_1 = (ActivityPlaying) owner;
            Intrinsics.checkNotNullParameter(this_1, "this$0");
            this_1.throwDices();
            break;
        default:
            ActivityTutorial this_2 = (ActivityTutorial) owner;
            Intrinsics.checkNotNullParameter(this_2, "this$0");
            Intrinsics.checkNotNullExpressionValue(view, "it");

            // The themed wrapper styles the popup, and the menu is anchored to the clicked view.
            ContextThemeWrapper ctx = new ContextThemeWrapper(this_2, R.style.MyPopupMenuStyle);
            PopupMenu popup = new PopupMenu(ctx, view);

            // Add menu items to the popup
            for (String item : this_2.playerNames) {
                popup.getMenu().add(item);
            }

            popup.setOnMenuItemClickListener(new TutorialMenuItemListener(this_2));

            popup.show();
        }
    }
}
