// Stand-in for androidx.core's FontRequestWorker async-request callable (fontrequest.AsyncLoadTask): failures become -3.
package fontrequest;

import android.content.Context;

public final class AsyncLoadTask extends BlockingLoadTask {
    public AsyncLoadTask(String key, Context context, FontQuery query, int style) {
        super(key, context, query, style);
    }

    @Override
    public FontFetcher.Result call() {
        try {
            return super.call();
        } catch (Throwable t) {
            return new FontFetcher.Result(-3);
        }
    }
}
