// Stand-in for androidx.core's CallbackWithHandler success runnable (fontrequest.TypefaceReadyTask).
package fontrequest;

import android.graphics.Typeface;

import providers.AchievementsProvider;

public final class TypefaceReadyTask implements Runnable {
    private final AchievementsProvider callback;
    private final Typeface typeface;

    public TypefaceReadyTask(AchievementsProvider callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
