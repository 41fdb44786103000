/*
 * onClick picks its branch from kind on each click and casts target to match: an ActivitySettings
 * for kind 0 and a ClickHandler for any other kind, so a target of the wrong type throws
 * ClassCastException. Kind 0 builds a new popup on every click, themes it through a
 * ContextThemeWrapper with MyPopupMenuStyle and anchors it to the clicked view.
 */
package app.callbacks;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import widget.ClickHandler;

/**
 * Kind 0 opens the maximum-sides menu; any other kind delegates to a ClickHandler.
 */
public final class MaxSidesClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MaxSidesClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivitySettings settings = (ActivitySettings) this.target;
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(settings, R.style.MyPopupMenuStyle), view);

                // Offers 1 to 20, which MaxSidesMenuListener parses back as integers.
                for (int sides = 1; sides < 21; sides++) {
                    // The items get no ids of their own, so only their title text tells them
                    // apart.
                    popupMenu.getMenu().add(String.valueOf(sides));
                }
                popupMenu.setOnMenuItemClickListener(new MaxSidesMenuListener(settings));
                popupMenu.show();
                return;
            }
            default: {
                ClickHandler handler = (ClickHandler) this.target;

                handler.performAction();
                return;
            }
        }
    }
}
