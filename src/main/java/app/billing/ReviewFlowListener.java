/*
 * Second step of the in-app review, run when the review-info request completes. On success it
 * launches the Play review flow on the host Activity and attaches ReviewResultListener for the
 * result. If the request failed, it shows the app's error toast instead.
 */
package app.billing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {
    public final FeedbackDialog owner;
    public final SharedPreferences prefs;

    public ReviewFlowListener(FeedbackDialog owner, SharedPreferences prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
//                            we get review information when request is successful
            Object rev = task.getResult();
            Intrinsics.checkNotNullExpressionValue(rev, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) rev;
            // This is the same manager stored by createFeedbackDialog. If it is null, a Kotlin
            // uninitialized-property exception is thrown.
            ReviewManager manager = (ReviewManager) owner.reviewManager;
            if (manager != null) {
                Task<Void> flow = manager.launchReviewFlow(((Activity) owner.host), reviewInfo);
                Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(activity, reviewInfo)");
                Task<Void> flowTask = flow;
                // The same SharedPreferences are passed on, so the result step can record the
                // review.
                OnCompleteListener cmplt = new ReviewResultListener(owner, prefs);
                flowTask.addOnCompleteListener(cmplt);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
            }
        } else {
            // No retry is made; the user only sees the Error string.
            Toast.makeText((Activity) owner.host, ((Activity) owner.host).getString(R.string.Error), Toast.LENGTH_SHORT).show();
        }
    }
}
