// Stand-in for ConstraintLayout (androidx.constraintlayout.widget.ConstraintLayout): a plain FrameLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Lays its children out as a FrameLayout does; no constraints are solved. */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
