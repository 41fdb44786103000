// Stand-in for Material's password-toggle end-icon delegate of TextInputLayout (q6.x_2).
package q6;

import android.widget.EditText;

/** Holds the text field whose masking the end icon toggles. */
public class x_2 {
    public EditText f;

    /** Refreshes the end icon's state; this stand-in draws no end icon. */
    public void q() {
    }
}
