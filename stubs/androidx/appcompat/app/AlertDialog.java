// Stand-in for AppCompat's AlertDialog and its Builder (androidx.appcompat.app.AlertDialog, R8 names b_2 / b_2.a_2).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** The framework AlertDialog, plus the controller field {@code n} whose {@code k} is the negative button. */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController n = new AlertController();

    /**
     * This stub extends the framework AlertDialog, unlike AppCompat's AlertDialog, which extends
     * AppCompatDialog and lays out its own controller views.
     */
    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The buttons exist once the content is installed (first show), before the show listener runs.
        n.k = getButton(BUTTON_NEGATIVE);
    }

    /** Collects the dialog's parts in {@code a} and builds the dialog from them. */
    public static class Builder {
        public final AlertController.b_2 a;
        private final int theme;

        public Builder(Context context, int theme) {
            this.a = new AlertController.b_2(context);
            this.theme = theme;
        }

        public Builder setTitle(CharSequence title) { a.e = title; return this; }
        public Builder setTitle(int titleId) { return setTitle(a.a.getText(titleId)); }
        public Builder setMessage(CharSequence message) { a.g = message; return this; }
        public Builder setMessage(int messageId) { return setMessage(a.a.getText(messageId)); }
        public Builder setIcon(int iconId) { a.c = iconId; return this; }
        public Builder setView(View view) { a.r = view; return this; }
        public Builder setCancelable(boolean cancelable) { a.n = cancelable; return this; }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) { a.h = text; a.i = l; return this; }
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener l) { return setPositiveButton(a.a.getText(textId), l); }
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener l) { a.j = text; a.k = l; return this; }
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener l) { return setNegativeButton(a.a.getText(textId), l); }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(a.a, theme);
            a.apply(dialog);
            return dialog;
        }

        /** setTitle(int). */
        public Builder d(int titleId) { return setTitle(titleId); }

        /** setNegativeButton(int, listener). */
        public Builder b(int textId, DialogInterface.OnClickListener l) { return setNegativeButton(textId, l); }

        /** setPositiveButton(int, listener). */
        public Builder c(int textId, DialogInterface.OnClickListener l) { return setPositiveButton(textId, l); }

        /** create(). */
        public AlertDialog a() { return create(); }
    }
}
