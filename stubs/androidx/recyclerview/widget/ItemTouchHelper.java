// Stand-in for ItemTouchHelper (androidx.recyclerview.widget.ItemTouchHelper) with the fields the player list's inlined attach code touches.
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

/**
 * Swipe and drag on the rows of the list it is attached to (r; the attach code adds z to the list's item touch
 * listeners). A horizontal move past the touch slop swipes the row: released past half the list's width (or flung
 * faster than f) it is reported to the callback's f (onSwiped), else it slides back. A vertical move past the slop, or a
 * long press, drags the row: each time it passes a neighbour the callback's e (onMove) is called. Every gesture ends
 * with the callback's a (clearView).
 */
public class ItemTouchHelper extends RecyclerView.l_2 {
    private static final int SWIPE = 1;
    private static final int DRAG = 2;

    /** The list attached to. */
    public RecyclerView r;
    /** The callback. */
    public final g_2 m;
    /** Rows sliding back after a short swipe. */
    public final ArrayList<RecoverAnimation> p = new ArrayList<>();
    /** Swipe escape velocity and maximum fling velocity (px/s). */
    public float f;
    public float g;
    /** Touch slop (px). */
    public int q;
    public VelocityTracker t;
    /** Row drawn over the others while dragged; rows keep their order here, so none. */
    public View w;
    public GestureDetector x;
    public ItemTouchHelperGestureListener y;
    /** The listener the attach code adds to the list. */
    public final RecyclerView.OnItemTouchListener z = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            return handle(e);
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            handle(e);
        }
    };

    private RecyclerView.ViewHolder pressed;
    private RecyclerView.ViewHolder selected;
    private int mode;
    private float downX;
    private float downY;

    public ItemTouchHelper(g_2 callback) {
        this.m = callback;
    }

    /** Follows one gesture; true while a row is swiped or dragged. */
    boolean handle(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            pressed = r.holderAt(downY);
            selected = null;
            if (t != null) {
                t.recycle();
            }
            t = VelocityTracker.obtain();
        }
        if (t != null) {
            t.addMovement(e);
        }
        if (x != null) {
            x.onTouchEvent(e);
        }
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        if (action == MotionEvent.ACTION_MOVE) {
            if (selected == null && pressed != null && Math.max(Math.abs(dx), Math.abs(dy)) > q) {
                // Only the axis of the first move picks the gesture here, so any row can be swiped
                // either way or dragged; the real ItemTouchHelper asks the callback for movement
                // flags first.
                select(Math.abs(dx) > Math.abs(dy) ? SWIPE : DRAG);
            }
            if (selected != null && mode == SWIPE) {
                selected.itemView.setTranslationX(dx);
            } else if (selected != null) {
                // The dragged row does not follow the finger here, unlike the real helper, which
                // moves it; only onMove is called once the finger is over another row.
                RecyclerView.ViewHolder over = r.holderAt(e.getY());
                int from = selected.d();
                if (over != null && over != selected && from >= 0) {
                    // One neighbour at a time, towards the row under the finger.
                    m.e(r, selected, r.findViewHolderForAdapterPosition(from + Integer.signum(over.d() - from)));
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = selected;
            pressed = null;
            selected = null;
            if (holder != null && mode == SWIPE && action == MotionEvent.ACTION_UP && swipedOut(dx)) {
                m.f(holder);
                m.a(r, holder);
            } else if (holder != null && mode == SWIPE) {
                RecoverAnimation animation = new RecoverAnimation(holder);
                p.add(animation);
                animation.g.start();
            } else if (holder != null) {
                m.a(r, holder);
            }
        }
        return selected != null;
    }

    private void select(int mode) {
        this.selected = pressed;
        this.mode = mode;
    }

    private boolean swipedOut(float dx) {
        t.computeCurrentVelocity(1000, g);
        float vx = t.getXVelocity();
        return Math.abs(dx) >= r.getWidth() / 2f || (Math.abs(vx) >= f && f > 0 && vx * dx > 0);
    }

    /** SimpleCallback: a = clearView, e = onMove, f = onSwiped. */
    public abstract static class g_2 {
        /** Puts the row back in its place. */
        public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        /**
         * onMove returns nothing here; in the real Callback it returns a boolean that decides
         * whether onMoved follows.
         */
        public abstract void e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void f(RecyclerView.ViewHolder viewHolder);
    }

    /** A row sliding back (g) after a short swipe; when it is back, the callback's clearView runs for its holder (e). */
    public class RecoverAnimation {
        public final RecyclerView.ViewHolder e;
        public final ValueAnimator g;

        RecoverAnimation(RecyclerView.ViewHolder holder) {
            this.e = holder;
            this.g = ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_X, 0f);
            g.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled && p.remove(RecoverAnimation.this)) {
                        m.a(r, e);
                    }
                }
            });
        }
    }

    /** Starts a drag on a long press while {@code a} is set. */
    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean a = true;

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (a && pressed != null && selected == null) {
                select(DRAG);
            }
        }
    }
}
