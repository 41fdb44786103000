// Stand-in for androidx.core's FontRequestWorker pending-reply fan-out.
package androidx.core.provider;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class PendingReplyConsumer implements Consumer<FontRequestWorker.Result> {
    private final String key;

    public PendingReplyConsumer(String key) {
        this.key = key;
    }

    /** Hands the result to every request waiting under the key, once. */
    @Override
    public void accept(FontRequestWorker.Result result) {
        ArrayList<Consumer<FontRequestWorker.Result>> replies;
        synchronized (FontRequestWorker.lock) {
            replies = FontRequestWorker.pendingReplies.remove(key);
        }
        if (replies != null) {
            for (Consumer<FontRequestWorker.Result> reply : replies) {
                reply.accept(result);
            }
        }
    }
}
