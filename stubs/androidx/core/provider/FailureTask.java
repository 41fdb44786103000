// Stand-in for androidx.core's CallbackWithHandler failure runnable.
package androidx.core.provider;

import androidx.core.provider.FontsContractCompat;

public final class FailureTask implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    public FailureTask(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
