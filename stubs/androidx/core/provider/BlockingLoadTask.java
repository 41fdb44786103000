// Stand-in for androidx.core's FontRequestWorker sync-request callable.
package androidx.core.provider;

import android.content.Context;

import java.util.concurrent.Callable;

public class BlockingLoadTask implements Callable<FontRequestWorker.Result> {
    private final String key;
    private final Context context;
    private final FontRequest query;
    private final int style;

    public BlockingLoadTask(String key, Context context, FontRequest query, int style) {
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public FontRequestWorker.Result call() {
        return FontRequestWorker.loadFont(key, context, query, style);
    }
}
