/*
 * Routes view clicks by kind: 0 calls onBackPressed on player selection, 1 opens a popup of the
 * settings activity's game mode titles, and any other kind clears an EditText held by the target;
 * target is cast to the type each kind needs.
 */
package app.callbacks;

import android.text.Editable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.models.GameMode;
import com.wuerfelapp.R;

public final class SwitchingMenuClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public SwitchingMenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityPlayerSelection activityPlayerSelection = (ActivityPlayerSelection) this.target;
                activityPlayerSelection.onBackPressed();
                return;
            case 1:
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activitySettings, R.style.MyPopupMenuStyle);
                // The popup is anchored to the clicked view and themed with MyPopupMenuStyle;
                // titles follow the order of gameModes, and an empty list shows an empty popup.
                PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
                for (GameMode title : activitySettings.gameModes) {
                    popupMenu.getMenu().add(title.getTitle());
                }
                popupMenu.setOnMenuItemClickListener(new GameModeMenuListener(activitySettings));
                popupMenu.show();
                return;
            default:
                q6.g_2 delegate = (q6.g_2) this.target;
                EditText editText = delegate.e;
                // A null field leaves the click without effect and null text skips only the clear;
                // q is called whenever the field exists.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
