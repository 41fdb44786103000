/*
 * Click listener with three actions chosen by kind. 0 shows a popup of dice counts on the settings
 * screen, 1 shows a dialog asking for the name of a new game mode, and any other value works the
 * playing screen's drawer at the end edge. The host is cast to the activity each action expects.
 */
package app.callbacks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import java.util.Objects;

import app.base.ActivityHolder;

public final class SettingsActionListener implements View.OnClickListener {

    public final ActivityHolder host;
    public final int kind;

    public SettingsActionListener(ActivityHolder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ActivitySettings settings = (ActivitySettings) host;
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(settings, R.style.MyPopupMenuStyle), view);

                // Adds the items 1 to 9, since the loop stops before 10. DiceCountMenuListener
                // handles the choice.
                for (int count = 1; count < 10; count++) {
                    popupMenu.getMenu().add(String.valueOf(count));
                }
                popupMenu.setOnMenuItemClickListener(new DiceCountMenuListener(settings));
                popupMenu.show();
                break;
            }

            case 1: {
                ActivitySettings settings = (ActivitySettings) host;
                AlertDialog.Builder builder = new AlertDialog.Builder(settings, R.style.MyAlertDialogStyle);
                // The layout is inflated with no parent. Its field reuses the throw-limit id, and
                // its hint is changed to ask for a game name.
                View inflate = LayoutInflater.from(settings).inflate(R.layout.dialog_edittext, (ViewGroup) null);
                ((EditText) inflate.findViewById(R.id.etThrowLimit)).setHint(settings.getString(R.string.GameName));

                // Because the dialog is not cancelable, it closes only through Cancel or Add. Add
                // passes the inflated view to SaveGameModeListener so it can read the name typed
                // in.
                builder.setIcon(R.mipmap.appicon_transpirant_1024x1024)
                        .setTitle(R.string.AddGameMode)
                        .setMessage(R.string.AddGameModeMsg)
                        .setView(inflate)
                        .setCancelable(false)
                        .setNegativeButton(R.string.Cancel, new DismissSettingsListener())
                        .setPositiveButton(R.string.Add, new SaveGameModeListener(inflate, settings));

                AlertDialog alert = builder.create();
                // The show listener recolors a button once the dialog appears. The window
                // background is then set to transparent; requireNonNull throws if the dialog has
                // no window.
                alert.setOnShowListener(new AlertButtonColorListener(settings));
                Objects.requireNonNull(alert.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.show();
                break;
            }

            default: {
                ActivityPlaying playing = (ActivityPlaying) host;
                // 8388613 is Gravity.END
                ((DrawerLayout) playing.findCachedView(R.id.drawerLayout)).q(8388613);
                break;
            }
        }
    }
}
