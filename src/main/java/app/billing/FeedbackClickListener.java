/*
 * Handles the feedback dialog's positive button by starting an in-app review request. It reads the
 * ReviewManager stored on the FeedbackDialog and hands the pending request to ReviewFlowListener,
 * together with the app's private SharedPreferences. ReviewFlowListener continues the flow when
 * the request completes.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import app.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements DialogInterface.OnClickListener {
    public final FeedbackDialog owner;

    public FeedbackClickListener(FeedbackDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

//            start the intent / In-App Review
        final SharedPreferences prefs = ((Activity) owner.host).getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
        ReviewManager manager;

        manager = (ReviewManager) owner.reviewManager;
        // reviewManager is set in createFeedbackDialog; if it is null here, a Kotlin
        // uninitialized-property exception is thrown and no review is requested.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        Task<ReviewInfo> request = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        request.addOnCompleteListener(new ReviewFlowListener(owner, prefs));
        boolean adfree = prefs.getBoolean("ADFREE", false);
    }
}
