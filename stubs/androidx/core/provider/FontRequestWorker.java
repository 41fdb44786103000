// Stand-in for androidx.core's FontRequestWorker: cache, executor and pending replies of font requests.
package androidx.core.provider;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestWorker {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
            new LinkedBlockingDeque<>(), r -> new Thread(r, "fonts-androidx"));
    public static final Object lock = new Object();
    public static final SimpleArrayMap<String, ArrayList<Consumer<Result>>> pendingReplies = new SimpleArrayMap<>();

    /** Outcome of one request: result 0 with a typeface, or a failure code. */
    public static final class Result {
        public final Typeface typeface;
        public final int result;

        public Result(int result) {
            this.typeface = null;
            this.result = result;
        }

        public Result(Typeface typeface) {
            this.typeface = typeface;
            this.result = 0;
        }

        public boolean isSuccess() {
            return result == 0;
        }
    }

    /**
     * Answers a cached typeface; otherwise asks the provider, and no font provider is installed
     * here, so the answer is -1 (provider not found), as when the package manager cannot resolve it.
     */
    public static Result loadFont(String key, Context context, FontRequest query, int style) {
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new Result(cached);
        }
        return new Result(-1);
    }
}
