// Stand-in for androidx.core's FontRequestWorker async reply consumer (fontrequest.ReplyConsumer): null counts as -3.
package fontrequest;

import consumers.ResultConsumer;

public final class ReplyConsumer implements ResultConsumer<FontFetcher.Result> {
    private final CallbackDispatcher dispatcher;

    public ReplyConsumer(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void accept(FontFetcher.Result result) {
        dispatcher.dispatch(result == null ? new FontFetcher.Result(-3) : result);
    }
}
