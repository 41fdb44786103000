// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback (providers.AchievementsProvider).
package providers;

import android.graphics.Typeface;

public abstract class AchievementsProvider {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRequestFailed(int reason);
}
