// Stand-in for androidx.core's FontRequestWorker async reply consumer: null counts as -3.
package androidx.core.provider;

import androidx.core.util.Consumer;

public final class ReplyConsumer implements Consumer<FontRequestWorker.Result> {
    private final CallbackWithHandler dispatcher;

    public ReplyConsumer(CallbackWithHandler dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void accept(FontRequestWorker.Result result) {
        dispatcher.dispatch(result == null ? new FontRequestWorker.Result(-3) : result);
    }
}
