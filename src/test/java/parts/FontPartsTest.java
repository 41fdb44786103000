/*
 * load wraps a FontRequest with fixed authority and package and the given query in a provider
 * entry. It passes that entry to TypefaceCompat.createFromResult with a callback that records each
 * typeface or failure reason in heard. cached rebuilds the cache key from the same resources,
 * string id and path, so it shows what a load stored. The callback is posted to the main looper,
 * so the test idles the looper before reading heard.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Looper;

import com.wuerfelapp.R;

import font.compat.TypefaceCompat;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.FontRequest;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();
    private final List<Object> heard = new ArrayList<>();
    private final ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface) {
            heard.add(typeface);
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            heard.add(reason);
        }
    };

    private Typeface load(String query, String path) {
        FontResourcesParserCompat.ProviderResourceEntry entry = new FontResourcesParserCompat.ProviderResourceEntry(new FontRequest("auth", "pkg", query, null), 0, -1, null);
        return TypefaceCompat.createFromResult(context, entry, res, R.string.app_name, path, 0, 0, callback, true);
    }

    private Typeface cached(String path) {
        return TypefaceCompat.typefaceCache.get(TypefaceCompat.createCacheKey(res, R.string.app_name, path, 0, 0));
    }

    // A provider font is answered from the fetcher's cache (callback told later); an unknown one fails with -1.
    @Test
    public void providerEntryAnswersFromCacheElseFailsWithMinusOne() {
        assertNull(load("missing", "m"));
        assertEquals(0, heard.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-1), heard);
        // A failed load stores nothing under its path.
        assertNull(cached("m"));

        heard.clear();
        // The key joins the request's authority, package and query with dashes and ends in -0.
        // Seeding it lets the known request resolve without any provider.
        FontRequestWorker.cache.put("auth-pkg-known-0", Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, load("known", "k"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.MONOSPACE), heard);
        assertSame(Typeface.MONOSPACE, cached("k"));
    }
}
