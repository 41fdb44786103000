/*
 * Hooks the player list's drawing pass so the adapter's d is called once each time the item
 * animator's g goes from true back to false, unless the activity's orderChanged flag is set.
 */
package app.callbacks;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.IxvoTo.activities.ActivityPlayerSelection;

public final class ItemAnimatorDecoration extends RecyclerView.l_2 {
    public final ActivityPlayerSelection activity;
    /**
     * Latch set while g has been seen true and cleared on the first later call where g is false;
     * e.g. g = true, true, false calls d once, on the third call.
     */
    public boolean animating;

    public ItemAnimatorDecoration(ActivityPlayerSelection activityPlayerSelection) {
        this.activity = activityPlayerSelection;
    }

    // Refreshes the adapter once the running item animations have finished
    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView, RecyclerView.y state) {
        if (this.activity.orderChanged) {
            return;
        }
        RecyclerView.j_2 animator = recyclerView.getItemAnimator();
        if (animator.g()) {
            this.animating = true;
        }
        if (this.animating) {
            RecyclerView.j_2 itemAnimator = recyclerView.getItemAnimator();
            if (!itemAnimator.g()) {
                this.animating = false;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.d();
            }
        }
    }
}
