// Stand-in for androidx.core's FontRequestWorker async-request callable (fontrequest.AsyncLoadTask): failures become -3.
package fontrequest;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AsyncLoadTask implements Callable<FontFetcher.Result> {
    private final String key;
    private final Context context;
    private final FontQuery query;
    private final int style;

    public AsyncLoadTask(String key, Context context, FontQuery query, int style) {
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public FontFetcher.Result call() {
        try {
            return FontFetcher.loadFont(key, context, query, style);
        } catch (Throwable t) {
            return new FontFetcher.Result(-3);
        }
    }
}
