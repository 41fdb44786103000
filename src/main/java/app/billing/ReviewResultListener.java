/*
 * Final step of the in-app review. On success it marks the app as reviewed and ad-free in
 * SharedPreferences, then updates the host screen according to its type. On failure it only shows
 * a toast.
 */
package app.billing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewResultListener implements OnCompleteListener {
    public final FeedbackDialog owner;
    public final SharedPreferences prefs;

    public ReviewResultListener(FeedbackDialog owner, SharedPreferences prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task1");
        if (task.isSuccessful()) {
            Activity activityContext = (Activity) owner.host;
            // Both flags below are written through separate apply calls, which update the
            // in-memory values at once and write to disk in the background.
            Toast.makeText(activityContext, R.string.AdFree, Toast.LENGTH_SHORT).show();
//                                review in flow was finished without exceptions --> no confirmation available
//                                proceed with task
            prefs.edit().putBoolean("ISREVIEWED", true).apply();
//                                REMOVES ADS
            prefs.edit().putBoolean("ADFREE", true).apply();
            // A settings screen thanks the user and refreshes its feedback control. A playing
            // screen is recreated after ADFREE is set, so it is rebuilt with the new value. Any
            // other host gets only the toast above.
            if (owner.host instanceof ActivitySettings) {
                Activity activity = (Activity) owner.host;
                ActivitySettings settings = (ActivitySettings) activity;
                Toast.makeText(settings, settings.getString(R.string.ThanksFeedback), Toast.LENGTH_LONG).show();

                settings.updateFeedbackVisibility();
            } else {
                if (owner.host instanceof ActivityPlaying) {
                    Activity activity = (Activity) owner.host;
                    activity.recreate();
                }
            }
        } else {
//                                wasn't successful
//                                inform user (maybe)
            Toast.makeText((Activity) owner.host, "Review not successful!", Toast.LENGTH_SHORT).show();
        }
    }
}
