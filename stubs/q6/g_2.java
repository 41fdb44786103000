// Stand-in for Material's clear-text end-icon delegate of TextInputLayout (q6.g_2).
package q6;

import android.widget.EditText;

/** Holds the text field whose text the end icon clears. */
public class g_2 {
    public EditText e;

    /** Refreshes the end icon's state; this stand-in draws no end icon. */
    public void q() {
    }
}
