// Stand-in for androidx.core's CallbackWithHandler failure runnable (fontrequest.FailureTask).
package fontrequest;

import providers.AchievementsProvider;

public final class FailureTask implements Runnable {
    private final AchievementsProvider callback;
    private final int reason;

    public FailureTask(AchievementsProvider callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
