// Stand-in for androidx.core's FontRequestWorker async-request callable: failures become -3.
package androidx.core.provider;

import android.content.Context;

public final class AsyncLoadTask extends BlockingLoadTask {
    public AsyncLoadTask(String key, Context context, FontRequest query, int style) {
        super(key, context, query, style);
    }

    @Override
    public FontRequestWorker.Result call() {
        try {
            return super.call();
        } catch (Throwable t) {
            return new FontRequestWorker.Result(-3);
        }
    }
}
