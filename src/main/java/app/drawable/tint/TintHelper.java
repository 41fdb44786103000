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
        boolean preMarshmallow = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

        if (drawable == null) {
            return null;
        }
        Drawable result = drawable;
        if (colorStateList != null) {
            result = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(result, colorStateList);
            if (mode != null) {
                DrawableCompat.setTintMode(result, mode);
            }
        } else {
            if (preMarshmallow) {
                drawable.mutate();
            }
        }
        return result;
    }
}
