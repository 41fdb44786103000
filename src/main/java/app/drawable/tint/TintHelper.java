package app.drawable.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TintHelper {
    /**
     * Returns null for a null drawable. With a tint list, returns a mutated tint wrapper with that
     * list and sets the mode only when given; otherwise returns the same drawable, mutated in place below API
     * 23.
     */
    public static Drawable applyTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean preMarshmallow = Build.VERSION.SDK_INT < 23;

        if (drawable == null) {
            return null;
        }
        Drawable drawable2 = drawable;
        if (colorStateList != null) {
            drawable2 = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable2, colorStateList);
            if (mode != null) {
                DrawableCompat.setTintMode(drawable2, mode);
            }
        } else {
            if (preMarshmallow) {
                drawable.mutate();
            }
        }
        return drawable2;
    }
}
