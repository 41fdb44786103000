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
public final class ThrowLimitClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ThrowLimitClickListener(int kind, Object target) {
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
                for (int i2 = 1; i2 < 21; i2++) {
                    popupMenu.getMenu().add(String.valueOf(i2));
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
