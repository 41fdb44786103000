// Stand-in for androidx.core's FontRequestWorker sync-request callable (fontrequest.BlockingLoadTask).
package fontrequest;

import android.content.Context;

import java.util.concurrent.Callable;

public class BlockingLoadTask implements Callable<FontFetcher.Result> {
    private final String key;
    private final Context context;
    private final FontQuery query;
    private final int style;

    public BlockingLoadTask(String key, Context context, FontQuery query, int style) {
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public FontFetcher.Result call() {
        return FontFetcher.loadFont(key, context, query, style);
    }
}
