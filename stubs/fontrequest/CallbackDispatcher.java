// Stand-in for androidx.core's CallbackWithHandler (fontrequest.CallbackDispatcher): posts a result to the request callback.
package fontrequest;

import android.os.Handler;

import providers.AchievementsProvider;

public final class CallbackDispatcher {
    public final AchievementsProvider callback;
    public final Handler handler;

    public CallbackDispatcher(AchievementsProvider callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void dispatch(FontFetcher.Result result) {
        if (result.isSuccess()) {
            handler.post(new TypefaceReadyTask(callback, result.typeface));
        } else {
            handler.post(new FailureTask(callback, result.result));
        }
    }
}
