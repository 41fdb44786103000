// Stand-in for androidx.core's ResourcesCompat (resources.FontLoading): only its FontCallback.
package resources;

import android.graphics.Typeface;

public final class FontLoading {
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);
    }
}
