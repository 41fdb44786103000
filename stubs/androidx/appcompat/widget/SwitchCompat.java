// Stand-in for AppCompat's SwitchCompat (androidx.appcompat.widget.SwitchCompat): the framework Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** A framework Switch under the AppCompat name the layouts and screens use. */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
