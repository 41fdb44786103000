/*
 * Runnable that, by kind, shows a playing-screen dialog with a dismiss listener, hands a product
 * list to the shopping screen, or passes a gRPC status to a status listener. first and second are
 * cast to the types each branch expects.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityShopping;

import io.grpc.Status;

import java.util.List;

import com.google.firebase.firestore.remote.StatusListener;

public final class ListDeliveryRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public ListDeliveryRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Dialog dialog = (AlertDialog) first;
                ActivityPlaying playing = (ActivityPlaying) second;
                // The dismiss listener is attached before show(), so it is in place for any later
                // dismissal.
                dialog.setOnDismissListener(new RotateOnDismissListener(playing));
                dialog.show();
                break;
            }
            case 1: {
                List list = (List) first;
                ActivityShopping shopping = (ActivityShopping) second;
                // A null list is ignored, which keeps the earlier productDetails and the products
                // already shown.
                if (list != null) {
                    shopping.productDetails = list;
                    shopping.updateProducts(list);
                    return;
                }
                break;
            }
            default: {
                ((StatusListener) first).onStatus((Status) second);
                break;
            }
        }
    }
}
