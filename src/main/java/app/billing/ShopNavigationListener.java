/*
 * Dialog click handler that moves from the playing screen to the shop.
 */
package app.billing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityShopping;

public final class ShopNavigationListener implements DialogInterface.OnClickListener {
    public final DiceTaskHandler owner;

    public ShopNavigationListener(DiceTaskHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick( DialogInterface the_dialog, int   which ) {
        Activity target = (Activity) owner.target;

        // Only an ActivityPlaying target is handled; for any other target the click does nothing.
        if (target instanceof ActivityPlaying) {
            ActivityPlaying activePlayingActivity = (ActivityPlaying) target;
//            go to shopping
            activePlayingActivity.startActivity(new Intent( (Activity)  activePlayingActivity, ActivityShopping.class));
            // Finishing the playing activity removes it from the back stack, so leaving the shop
            // does not return to it.
            activePlayingActivity.finish();
        }
    }
}
