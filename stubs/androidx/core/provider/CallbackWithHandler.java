// Stand-in for androidx.core's CallbackWithHandler: posts a result to the request callback.
package androidx.core.provider;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

public final class CallbackWithHandler {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Handler handler;

    public CallbackWithHandler(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void dispatch(FontRequestWorker.Result result) {
        if (result.isSuccess()) {
            handler.post(new TypefaceReadyTask(callback, result.typeface));
        } else {
            handler.post(new FailureTask(callback, result.result));
        }
    }
}
