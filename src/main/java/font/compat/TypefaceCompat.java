package font.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.AsyncLoadTask;
import androidx.core.provider.BlockingLoadTask;
import androidx.core.provider.CallbackWithHandler;
import androidx.core.provider.FailureTask;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.HandlerCallTask;
import androidx.core.provider.PendingReplyConsumer;
import androidx.core.provider.ReplyConsumer;
import androidx.core.provider.TypefaceReadyTask;
import androidx.core.util.Consumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Picks one platform-specific typeface implementation per process and caches built typefaces under
 * resource-based keys.
 */
public final class TypefaceCompat {
    public static final TypefaceCompatBaseImpl impl;
    public static final LruCache<String, Typeface> typefaceCache;

    /**
     * Wraps a possibly null callback so it can be passed as a FontRequestCallback.
     */
    public static final class ResultHolder extends FontsContractCompat.FontRequestCallback {
        public ResourcesCompat.FontCallback callback;

        public ResultHolder(ResourcesCompat.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            if (this.callback != null) {
                this.callback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (this.callback != null) {
                this.callback.onFontRetrievalFailed(reason);
            }
        }
    }

    static {
        TypefaceCompatBaseImpl compatImpl;
        // The implementation is chosen once, from the highest API level the device supports.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q) {
            compatImpl = new TypefaceCompatApi29Impl();
        } else if (sdk >= Build.VERSION_CODES.P) {
            compatImpl = new TypefaceCompatApi28Impl();
        } else if (sdk >= Build.VERSION_CODES.O) {
            compatImpl = new TypefaceCompatApi26Impl();
        } else {
            // The API 24 implementation only works if its reflected method could be found
            boolean api24Usable = false;
            if (sdk >= Build.VERSION_CODES.N) {
                Method method = TypefaceCompatApi24Impl.privateMethod;
                if (method == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Usable = method != null;
            }
            if (api24Usable) {
                compatImpl = new TypefaceCompatApi24Impl();
            } else {
                compatImpl = new TypefaceCompatLegacyImpl();
            }
        }
        impl = compatImpl;
        // The resource-keyed cache is created with size 16.
        typefaceCache = new LruCache<>(16);
    }

    public static Typeface createFromResult(Context context, FontResourcesParserCompat.FamilyResourceEntry entry, Resources resources, int resId, String path, int cookie, int style, ResourcesCompat.FontCallback callback, boolean useEntrySettings) {
        Typeface create;
        Typeface typeface;
        if (entry instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            FontResourcesParserCompat.ProviderResourceEntry providerEntry = (FontResourcesParserCompat.ProviderResourceEntry) entry;
            String familyName = providerEntry.systemFontFamilyName;
            typeface = null;
            boolean blocking = false;
            if (familyName == null || familyName.isEmpty()) {
                create = null;
            } else {
                create = Typeface.create(familyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                // A family name that resolves only to the default typeface counts as not found, so
                // the provider query still runs.
                if (create == null || create.equals(defaultTypeface)) {
                    create = null;
                }
            }
            if (create != null) {
                if (callback != null) {
                    callback.onFontRetrieved(create);
                }
                return create;
            }
            // With entry settings, fetchStrategy 0 means load blocking. Without them, the load
            // blocks only when there is no callback to receive an async result.
            if (!useEntrySettings ? callback == null : providerEntry.fetchStrategy == 0) {
                blocking = true;
            }
            // A value of -1 means no time limit. In that case the load runs directly on the
            // calling thread (the loadFont branch) instead of going through the executor. Without
            // entry settings it is always -1.
            int timeout = useEntrySettings ? providerEntry.timeout : -1;
            Handler handler = new Handler(Looper.getMainLooper());
            ResultHolder resultHolder = new ResultHolder(callback);
            FontRequest query = providerEntry.request;
            CallbackWithHandler dispatcher = new CallbackWithHandler(resultHolder, handler);
            if (blocking) {
                // For example, identifier "abc" with style 1 gives "abc-1". The same key is used
                // for FontRequestWorker.cache and pendingReplies.
                String cacheKey = query.identifier + "-" + style;
                Typeface cached = FontRequestWorker.cache.get(cacheKey);
                if (cached != null) {
                    // Even on a cache hit the callback is posted to the main thread, so it runs
                    // later, while the typeface is returned right away.
                    handler.post(new TypefaceReadyTask(resultHolder, cached));
                    typeface = cached;
                } else if (timeout == -1) {
                    FontRequestWorker.Result result = FontRequestWorker.loadFont(cacheKey, context, query, style);
                    dispatcher.dispatch(result);
                    typeface = result.typeface;
                } else {
                    BlockingLoadTask loadTask = new BlockingLoadTask(cacheKey, context, query, style);
                    try {
                        try {
                            try {
                                FontRequestWorker.Result result = FontRequestWorker.executor.submit(loadTask).get(timeout, TimeUnit.MILLISECONDS);
                                dispatcher.dispatch(result);
                                typeface = result.typeface;
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            }
                        } catch (TimeoutException e) {
                            // A timeout is turned into an interrupt so both end in the same
                            // failure post with code -3, and the typeface stays null. An
                            // ExecutionException is rethrown as an unchecked exception instead.
                            throw new InterruptedException("timeout");
                        }
                    } catch (InterruptedException e) {
                        FontsContractCompat.FontRequestCallback requestCallback = dispatcher.callback;
                        dispatcher.handler.post(new FailureTask(requestCallback, -3));
                    }
                }
            } else {
                // The async path leaves typeface null, so nothing is put in typefaceCache below.
                String cacheKey = query.identifier + "-" + style;
                Typeface cached = FontRequestWorker.cache.get(cacheKey);
                if (cached != null) {
                    handler.post(new TypefaceReadyTask(resultHolder, cached));
                    typeface = cached;
                } else {
                    ReplyConsumer replyConsumer = new ReplyConsumer(dispatcher);
                    ArrayList<Consumer<FontRequestWorker.Result>> orDefault;
                    // Requests for the same key share one load; only the first one starts it
                    synchronized (FontRequestWorker.lock) {
                        SimpleArrayMap<String, ArrayList<Consumer<FontRequestWorker.Result>>> pending = FontRequestWorker.pendingReplies;
                        orDefault = pending.getOrDefault(cacheKey, null);
                        if (orDefault != null) {
                            orDefault.add(replyConsumer);
                        } else {
                            ArrayList<Consumer<FontRequestWorker.Result>> arrayList = new ArrayList<>();
                            arrayList.add(replyConsumer);
                            pending.put(cacheKey, arrayList);
                        }
                    }
                    // Only the caller that created the pending list starts a load. Later callers
                    // with the same key just wait in that list for its reply.
                    if (orDefault == null) {
                        AsyncLoadTask loadTask = new AsyncLoadTask(cacheKey, context, query, style);
                        ThreadPoolExecutor threadPoolExecutor = FontRequestWorker.executor;
                        PendingReplyConsumer replyDispatcher = new PendingReplyConsumer(cacheKey);
                        // The reply is delivered on the calling thread's looper when it has one,
                        // otherwise on the main looper.
                        if (Looper.myLooper() == null) {
                            handler = new Handler(Looper.getMainLooper());
                        } else {
                            handler = new Handler();
                        }
                        threadPoolExecutor.execute(new HandlerCallTask<>(handler, loadTask, replyDispatcher));
                    }
                }
            }
        } else {
            // Every entry that is not a ProviderEntry is cast to FilesEntry. Any other subtype
            // throws ClassCastException here.
            typeface = impl.createFromFontFamilyFiles(context, (FontResourcesParserCompat.FontFamilyFilesResourceEntry) entry, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.onFontRetrieved(typeface);
                } else {
                    callback.onFontRetrievalFailed(-3);
                }
            }
        }
        // Only successful results are cached. Failures are retried on the next call.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * For example, package "com.x", path "res/font/a.ttf", cookie 0, resId 42 and style 1 give
     * "com.x-res/font/a.ttf-0-42-1". A null path appends "null". resId must resolve, or
     * getResourcePackageName throws.
     */
    public static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
        StringBuilder builder = new StringBuilder(resources.getResourcePackageName(resId));
        builder.append('-');
        builder.append(path);
        builder.append('-');
        builder.append(cookie);
        builder.append('-');
        builder.append(resId);
        builder.append('-');
        builder.append(style);
        return builder.toString();
    }
}
