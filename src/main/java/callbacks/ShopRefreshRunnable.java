/*
 * run acts only when kind is 0. It calls d on the shop's adapter first and only then hides the
 * view that findCachedView returns, so if d throws, the progress bar stays visible. Other kinds do
 * nothing.
 */
package callbacks;

import android.view.View;

import com.IxvoTo.activities.ActivityShopping;
import com.wuerfelapp.R;

/**
 * Refreshes the shop once its product list is rebuilt (kind 0): the rows are bound again and the
 * progress bar is hidden.
 */
public final class ShopRefreshRunnable implements Runnable {
    public final int kind;
    public final ActivityShopping shopping;

    public ShopRefreshRunnable(int kind, ActivityShopping shopping) {
        this.kind = kind;
        this.shopping = shopping;
    }

    @Override
    public void run() {
        if (kind == 0) {
            shopping.adapter.d();
            shopping.findCachedView(R.id.progress).setVisibility(View.GONE);
        }
    }
}
