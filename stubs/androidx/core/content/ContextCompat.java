// Stand-in for androidx.core's ContextCompat (R8 names a0.a_2.b / a0.a_2.b_2.b): colours and drawables from the context.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resource lookups handed on to Context (API 23+). */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
