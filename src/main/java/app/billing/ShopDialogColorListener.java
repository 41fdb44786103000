/*
 * Gives a shown AlertDialog's negative button the app's primary color. The Context is the Activity
 * held in the DiceTaskHandler's target.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.wuerfelapp.R;

public final class ShopDialogColorListener implements DialogInterface.OnShowListener {
    public final DiceTaskHandler owner;

    public ShopDialogColorListener(DiceTaskHandler owner) {
        this.owner = owner;
    }

    @Override
    public  void onShow(DialogInterface the_dialog ) {
//        own colors
        android.widget.Button negativeButton = ((AlertDialog) the_dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        // target must be an Activity, or this cast throws ClassCastException.
        Context context = (Activity) owner.target;
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        negativeButton.setTextColor(color);
    }
}
