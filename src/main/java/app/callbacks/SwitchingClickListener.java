/*
 * Routes view clicks to one of five actions chosen by kind, with target cast to the type that
 * action needs, so a mismatched target throws ClassCastException. Kind 0 opens the add-player
 * dialog, 1 calls onBackPressed on settings, 2 shows an already-bought toast, 3 toggles the
 * tutorial cup, and any other kind toggles password masking on a text field.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public SwitchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityPlayerSelection activityPlayerSelection = (ActivityPlayerSelection) this.target;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activityPlayerSelection, R.style.MyAlertDialogStyle);
                // The inflated view is shared with AddPlayerListener below, which reads the typed
                // name from its etThrowLimit field.
                View inflate = LayoutInflater.from(activityPlayerSelection).inflate(R.layout.dialog_edittext, null);
                ((EditText) inflate.findViewById(R.id.etThrowLimit)).setHint(activityPlayerSelection.getString(R.string.PlayerName));
                builder.d(R.string.AddPlayer);
                AlertController.b_2 params = builder.a;
                params.n = false;
                params.r = inflate;
                builder.b(R.string.Cancel, new DismissDialogListener());
                builder.c(R.string.Add, new AddPlayerListener(inflate, activityPlayerSelection));
                Dialog dialog = builder.a();
                // The show, background and dismiss handlers are attached to the built dialog
                // before show is called, so the first showing already uses them.
                dialog.setOnShowListener(new ColorShowListener(activityPlayerSelection, 0));
                Window window = dialog.getWindow();
                // Color value 0 is fully transparent, so the window background draws nothing.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setOnDismissListener(new PlayerSelectionDismissListener(activityPlayerSelection));
                dialog.show();
                return;
            case 1:
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                activitySettings.onBackPressed();
                return;
            case 2:
                ActivityShopping.ProductAdapter productAdapter = (ActivityShopping.ProductAdapter) this.target;
                Context context = productAdapter.activity;
                Toast.makeText(context, context.getString(R.string.AlreadyBought), Toast.LENGTH_SHORT).show();
                return;
            case 3:
                ActivityTutorial activityTutorial = (ActivityTutorial) this.target;
                activityTutorial.toggleCup();
                return;
            default:
                // Toggles the password masking and keeps the cursor position
                q6.x_2 delegate = (q6.x_2) this.target;
                TextView textView = delegate.f;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, and the restore below
                    // is then skipped; e.g. an end of 5 is put back to 5 after the swap.
                    int selectionEnd = textView.getSelectionEnd();
                    boolean masked = false;
                    // masked is true only when a PasswordTransformationMethod is set; removing it
                    // shows the text, otherwise masking is applied.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        masked = true;
                    }
                    textView.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                    return;
                }
                // With no text field in f, the click does nothing.
                return;
        }
    }
}
