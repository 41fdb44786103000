package androidx.appcompat.widget;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Shared helpers for building ids and reading unlock flags.
 */
public final class q1_2 {
    public static StringBuilder c(String a, int i, String b) {
        return new StringBuilder(a).append(i).append(b);
    }

    /**
     * Appends the stored flag (or def when absent) to the list.
     */
    public static void d(SharedPreferences p, String k, boolean def, ArrayList<Boolean> l) {
        l.add(p.getBoolean(k, def));
    }
}
