// Stand-in for androidx.core's FontRequestWorker pending-reply fan-out (fontrequest.PendingReplyConsumer).
package fontrequest;

import consumers.ResultConsumer;

import java.util.ArrayList;

public final class PendingReplyConsumer implements ResultConsumer<FontFetcher.Result> {
    private final String key;

    public PendingReplyConsumer(String key) {
        this.key = key;
    }

    /** Hands the result to every request waiting under the key, once. */
    @Override
    public void accept(FontFetcher.Result result) {
        ArrayList<ResultConsumer<FontFetcher.Result>> replies;
        synchronized (FontFetcher.lock) {
            replies = FontFetcher.pendingReplies.remove(key);
        }
        if (replies != null) {
            for (ResultConsumer<FontFetcher.Result> reply : replies) {
                reply.accept(result);
            }
        }
    }
}
