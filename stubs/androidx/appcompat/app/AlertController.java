// Stand-in for AppCompat's AlertController (androidx.appcompat.app.AlertController) and its AlertParams (b_2).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/** The dialog's controller: holds the negative button once the dialog is shown. */
public class AlertController {
    /** Negative button, set when the dialog starts (null before the first show). */
    public Button k;

    /** AlertParams: what the builder collected; applied to the dialog in AlertDialog.Builder#create. */
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean n = true;
        public View r;

        public b_2(Context context) {
            this.a = context;
        }

        /** Copies the collected values onto the framework dialog. */
        public void apply(android.app.AlertDialog dialog) {
            if (e != null) dialog.setTitle(e);
            if (c != 0) dialog.setIcon(c);
            if (g != null) dialog.setMessage(g);
            if (r != null) dialog.setView(r);
            if (h != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, h, i);
            if (j != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, j, k);
            dialog.setCancelable(n);
            if (n) dialog.setCanceledOnTouchOutside(true);
        }
    }
}
