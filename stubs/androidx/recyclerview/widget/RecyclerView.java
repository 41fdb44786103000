// Stand-in for RecyclerView (androidx.recyclerview.widget.RecyclerView) and its Adapter, ViewHolder, ItemDecoration, State, ItemAnimator.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * A ScrollView holding one row per adapter position, made by the adapter's f and bound by its e. The adapter's
 * notify calls (d(), a.c, a.d) rebind, move or remove rows. Item touch listeners (z) see each gesture first; the one
 * that claims it (A) gets the rest of it. Rows also hand touches dispatched to them straight to those listeners.
 */
public class RecyclerView extends ScrollView {
    /** Item touch listeners. */
    public final ArrayList<OnItemTouchListener> z = new ArrayList<>();
    /** The item touch listener that claimed the current gesture, or null. */
    public OnItemTouchListener A;
    /** Child attach-state listeners (created lazily by whoever adds one). */
    public ArrayList<Object> L;

    private final LinearLayout rows;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<l_2> decorations = new ArrayList<>();
    private final j_2 animator = new j_2();
    private final y state = new y();
    private Adapter adapter;
    private boolean routed;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.observers.remove(this);
        }
        rows.removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.observers.add(this);
        }
        changed();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // Only the orientation is copied onto the row container; the real RecyclerView keeps the
        // manager, which lays out and recycles the rows.
        rows.setOrientation(layoutManager.orientation);
    }

    public j_2 getItemAnimator() {
        return animator;
    }

    /** addItemDecoration. */
    public void g(l_2 decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** removeItemDecoration. */
    public void X(l_2 decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** notifyDataSetChanged: as many rows as the adapter counts, each bound again at its position. */
    @SuppressWarnings("unchecked")
    void changed() {
        int count = adapter == null ? 0 : adapter.a();
        while (holders.size() > count) {
            removed(holders.size() - 1);
        }
        while (holders.size() < count) {
            // Every position gets its own row, made with view type 0 and never recycled; the real
            // RecyclerView asks getItemViewType and creates only the rows on screen, reusing them
            // as it scrolls.
            ViewHolder holder = adapter.f(this, 0);
            holder.itemView.setOnTouchListener(this::rowTouch);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            holders.get(i).position = i;
            adapter.e(holders.get(i), i);
        }
    }

    /** notifyItemMoved: the row moves, keeping its binding. */
    void moved(int from, int to) {
        ViewHolder holder = holders.remove(from);
        holders.add(to, holder);
        rows.removeView(holder.itemView);
        rows.addView(holder.itemView, to);
        renumber();
    }

    /** notifyItemRemoved. */
    void removed(int position) {
        ViewHolder holder = holders.remove(position);
        rows.removeView(holder.itemView);
        holder.position = -1;
        renumber();
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    /** The row under y (this view's coordinates), from the rows' current order and heights. */
    ViewHolder holderAt(float y) {
        float top = rows.getTop() + rows.getPaddingTop() - getScrollY();
        for (ViewHolder holder : holders) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            top += lp.topMargin;
            float bottom = top + holder.itemView.getHeight();
            if (y >= top && y < bottom) {
                return holder;
            }
            top = bottom + lp.bottomMargin;
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (itemTouch(ev)) {
            return true;
        }
        routed = true;
        try {
            return super.dispatchTouchEvent(ev);
        } finally {
            routed = false;
        }
    }

    /** A touch dispatched to a row itself goes to the item touch listeners, in this view's coordinates. */
    private boolean rowTouch(View row, MotionEvent ev) {
        if (routed || z.isEmpty()) {
            return false;
        }
        MotionEvent e = MotionEvent.obtain(ev);
        e.offsetLocation(row.getLeft() + rows.getLeft() - getScrollX(), row.getTop() + rows.getTop() - getScrollY());
        itemTouch(e);
        e.recycle();
        return true;
    }

    private boolean itemTouch(MotionEvent e) {
        int action = e.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (A != null) {
            OnItemTouchListener listener = A;
            if (end) {
                A = null;
            }
            listener.onTouchEvent(this, e);
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(z)) {
            if (listener.onInterceptTouchEvent(this, e) && !end) {
                A = listener;
                // The rows and the scrolling lose the rest of this gesture.
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                routed = true;
                super.dispatchTouchEvent(cancel);
                routed = false;
                cancel.recycle();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (l_2 decoration : new ArrayList<>(decorations)) {
            // Only onDrawOver runs here; the real RecyclerView also calls the decorations' onDraw
            // before the rows and their getItemOffsets during layout.
            decoration.g(canvas, this, state);
        }
    }

    /** OnItemTouchListener. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent e);
    }

    /** Adapter: a() = getItemCount, e = onBindViewHolder, f = onCreateViewHolder, d() = notifyDataSetChanged. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The observable (mObservable) that tells the lists showing this adapter. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int a();

        public abstract void e(VH holder, int position);

        public abstract VH f(RecyclerView parent, int viewType);

        public final void d() {
            a.notifyChanged();
        }
    }

    /** AdapterDataObservable: c = notifyItemMoved, d = notifyItemRemoved. */
    public static class AdapterDataObservable {
        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView list : new ArrayList<>(observers)) list.changed();
        }

        public void c(int from, int to) {
            for (RecyclerView list : new ArrayList<>(observers)) list.moved(from, to);
        }

        public void d(int position) {
            for (RecyclerView list : new ArrayList<>(observers)) list.removed(position);
        }
    }

    /** ViewHolder: d() = getAdapterPosition (-1 once removed). */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int d() {
            return position;
        }
    }

    /** ItemDecoration: g = onDrawOver, drawn after the rows. */
    public abstract static class l_2 {
        public void g(Canvas canvas, RecyclerView parent, y state) {
        }
    }

    /** State. */
    public static class y {
    }

    /** ItemAnimator: rows change without animation here, so it is never running (g = isRunning). */
    public static class j_2 {
        public boolean g() {
            return false;
        }
    }
}
