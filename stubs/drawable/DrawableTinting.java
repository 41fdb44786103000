// Stand-in for androidx.core's DrawableCompat (drawable.DrawableTinting): wrap, setTintList and setTintMode.
package drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTinting {
    /** From API 23 every drawable takes tints itself, so it is returned as is. */
    public static Drawable wrapForTint(Drawable drawable) {
        return drawable;
    }

    public static final class DrawableTintCompat {
        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }
    }
}
