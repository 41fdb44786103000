// Stand-in for Play In-App Review's ReviewManager: no Play Store here, so both steps complete successfully (like FakeReviewManager).
package com.google.android.play.core.review;

import android.app.Activity;

import app.tasks.Task;
import app.tasks.TaskResult;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        TaskResult<ReviewInfo> task = new TaskResult<>();
        task.setResult(new ReviewInfo());
        return task;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        TaskResult<Void> task = new TaskResult<>();
        task.setResult(null);
        return task;
    }
}
