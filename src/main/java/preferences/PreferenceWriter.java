/*
 * apply changes the in-memory value at once and writes to disk later, so the call does not block
 * on storage.
 */
package preferences;

import android.content.SharedPreferences;

/**
 * Writes one boolean preference and applies it.
 */
public final class PreferenceWriter {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
