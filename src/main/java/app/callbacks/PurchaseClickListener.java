package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.IxvoTo.activities.ActivityShopping;

import runtime.ProductHolder;

/**
 * Applies the dice or cup design chosen in a product row and persists the choice.
 */
public final class PurchaseClickListener implements View.OnClickListener  {
    public final ActivityShopping.ProductAdapter adapter;
    public final ProductHolder myProduct;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductHolder productHolder = this.myProduct;

        ActivityShopping activity = adapter.activity;
        ActivityShopping.ProductSelection myProduct = (ActivityShopping.ProductSelection) productHolder.value;
        int index = myProduct.designIntTag;
        boolean isCup = myProduct.isCup;
        // isCup selects the cup branch, and index is the design slot within it.
        if (!isCup) {
            // Slot 0 needs no unlock flag and is always selectable.
            if (index == 0) {
                activity.selectedDice = 0;
            } else if (index == 1) {
                // Each other slot needs its UNLOCK_ flag. Without it only a toast is shown and
                // selectedDice keeps its previous value.
                if (activity.prefs.getBoolean("UNLOCK_DICE_1METAL", false)) {
                    activity.selectedDice = 1;
                    // The first selection of an unlocked design marks it in unlockedDice and
                    // stores the UNLOCK_UNSELECTED_ flag. Later selections skip this. unlockedDice
                    // must hold non-null entries up to slot 8, or this unboxing throws.
                    if (!activity.unlockedDice.get(1).booleanValue()) {
                        activity.unlockedDice.set(1, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_1METAL", true).apply();
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 2) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_2WOOD", false)) {
                    activity.selectedDice = 2;
                    if (!activity.unlockedDice.get(2).booleanValue()) {
                        activity.unlockedDice.set(2, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 3) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_3STONE", false)) {
                    activity.selectedDice = 3;
                    if (!activity.unlockedDice.get(3).booleanValue()) {
                        activity.unlockedDice.set(3, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_3STONE", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 4) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_4MAGIC", false)) {
                    activity.selectedDice = 4;
                    if (!activity.unlockedDice.get(4).booleanValue()) {
                        activity.unlockedDice.set(4, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_4MAGIC", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 5) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_5SPACE", false)) {
                    activity.selectedDice = 5;
                    if (!activity.unlockedDice.get(5).booleanValue()) {
                        activity.unlockedDice.set(5, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_5SPACE", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 6) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_6SPACE2", false)) {
                    activity.selectedDice = 6;
                    if (!activity.unlockedDice.get(6).booleanValue()) {
                        activity.unlockedDice.set(6, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_6SPACE2", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 7) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_7STEAM", false)) {
                    activity.selectedDice = 7;
                    if (!activity.unlockedDice.get(7).booleanValue()) {
                        activity.unlockedDice.set(7, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_7STEAM", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 8) {
                if (activity.prefs.getBoolean("UNLOCK_DICE_8RUNES", false)) {
                    activity.selectedDice = 8;
                    if (!activity.unlockedDice.get(8).booleanValue()) {
                        activity.unlockedDice.set(8, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_DICE_8RUNES", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Indexes outside 0 to 8 change nothing.
                Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
            }
            // Written even when the click was refused, which simply re-saves the previous
            // selection.
            activity.prefs.edit().putInt("WUERFELDESIGN_SELECTED", activity.selectedDice).apply();
        } else {
            // Cups use the same rules as dice, with slots 0 to 4.
            if (index == 0) {
                activity.selectedCup = 0;
            } else if (index == 1) {
                if (activity.prefs.getBoolean("UNLOCK_CUP_1WOOD", false)) {
                    activity.selectedCup = 1;
                    if (!activity.unlockedCup.get(1).booleanValue()) {
                        activity.unlockedCup.set(1, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_1WOOD", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 2) {
                if (activity.prefs.getBoolean("UNLOCK_CUP_2LEATHER", false)) {
                    activity.selectedCup = 2;
                    if (!activity.unlockedCup.get(2).booleanValue()) {
                        activity.unlockedCup.set(2, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_2LEATHER", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 3) {
                if (activity.prefs.getBoolean("UNLOCK_CUP_3SILVER", false)) {
                    activity.selectedCup = 3;
                    if (!activity.unlockedCup.get(3).booleanValue()) {
                        activity.unlockedCup.set(3, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else if (index == 4) {
                if (activity.prefs.getBoolean("UNLOCK_CUP_4GOLD", false)) {
                    activity.selectedCup = 4;
                    if (!activity.unlockedCup.get(4).booleanValue()) {
                        activity.unlockedCup.set(4, Boolean.TRUE);
                        activity.prefs.edit().putBoolean("UNLOCK_UNSELECTED_CUP_4GOLD", true).apply();
                    }
                } else {
                    Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Not available", Toast.LENGTH_SHORT).show();
            }
            // As with dice, the current selectedCup is saved even when the click was refused.
            activity.prefs.edit().putInt("WUERFELBECHERDESIGN_SELECTED", activity.selectedCup).apply();
        }
        // Runs only after the selection fields and preferences above are updated.
        activity.runOnUiThread(new DeferredRunnable(1, activity));
    }

    /**
     * The holder's value must be an ActivityShopping.ProductSelection, or the cast in onClick
     * throws.
     */
    public PurchaseClickListener(ActivityShopping.ProductAdapter aAdapter, ProductHolder aProductComparator) {
        this.adapter = aAdapter;
        this.myProduct = aProductComparator;
    }
}
