// Stand-in for androidx.core's CallbackWithHandler success runnable.
package androidx.core.provider;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceReadyTask implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final Typeface typeface;

    public TypefaceReadyTask(FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
