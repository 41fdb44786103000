/*
 * Exercises ActivityShopping: the product list built from store details, the buy and choose
 * buttons on each RecyclerView card, purchases delivered through PlayStore.deliverPurchase, and
 * the back route chosen by FROM_ACTIVITY. open() builds the activity with an optional extra and
 * idles the main looper so product loading and list binding finish before rows are read. row()
 * fetches bound view holders by adapter position, so every assertion depends on the catalogue
 * order in IDS. Unlock and selection state lives in shared preferences, seeded before open() and
 * read back after clicks.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityShopping.ProductAdapter.ProductViewHolder;
import com.IxvoTo.activities.ActivityShopping.ProductSelection;
import com.wuerfelapp.R;

import f2.PlayStore;
import purchases.ProductDetailsInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Expected product order, joined with spaces. The two NONE entries at positions 1 and 10 are
     * the free default dice and cup, so dice design n sits at position n + 1 and cup design n at n
     * + 10; for example, cup3silver is at 13 and is stored as cup design 3.
     */
    private static final String IDS = "premiumpackage NONE 1metaldices 2woodendices 3stonedices 4magicdices 5spacedices"
            + " 6space2dices 7steampunkdices 8runesdices NONE cup1wood cup2leather cup3silver cup4gold";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("com.IxvoTo.sharedPreferences", 0);

    private ActivityShopping open(String from) {
        Intent intent = new Intent(app, ActivityShopping.class);
        if (from != null) {
            intent.putExtra("FROM_ACTIVITY", from);
        }
        ActivityShopping shop = Robolectric.buildActivity(ActivityShopping.class, intent).setup().get();
        idle();
        return shop;
    }

    private static void idle() {
        // Runs only tasks that are already due, without advancing the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProductViewHolder row(ActivityShopping shop, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; the tests
        // read positions up to 14, so all 15 rows must be bound.
        return (ProductViewHolder) ((RecyclerView) shop.findViewById(R.id.rcyProduct)).findViewHolderForAdapterPosition(position);
    }

    private static Button button(ActivityShopping shop, int position) {
        return row(shop, position).buyButton;
    }

    /**
     * Joins ids with single spaces and no leading space, giving the same form as IDS.
     */
    private static String ids(List<ProductSelection> products) {
        StringBuilder ids = new StringBuilder();
        for (ProductSelection product : products) {
            ids.append(ids.length() == 0 ? "" : " ").append(product.productID);
        }
        return ids.toString();
    }

    // Opening the shop lists the catalogue in order, with prices, lock, selection and badge states on the cards.
    @Test
    public void openingTheShopListsTheCatalogueWithStates() {
        // Wood dice (position 3) is unlocked but was never chosen, so its card shows "Choose" and
        // a badge. Cup design 0 is selected, so the free cup at position 10 shows "Selected".
        prefs.edit().putBoolean("UNLOCK_DICE_2WOOD", true).putInt("WUERFELBECHERDESIGN_SELECTED", 0).commit();
        ActivityShopping shop = open(null);

        assertEquals(IDS, ids(shop.myProducts));
        assertEquals("7,99 €", button(shop, 0).getText().toString());
        assertEquals(View.GONE, row(shop, 0).imageView.getVisibility());
        assertEquals("Normal dice", row(shop, 1).titleView.getText().toString());
        assertEquals("Selected", button(shop, 1).getText().toString());
        assertEquals("Metal dice", row(shop, 2).titleView.getText().toString());
        assertEquals("0,99 €", button(shop, 2).getText().toString());
        // A locked card shows its price and a visible lock, while an unlocked card's lock is
        // INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, row(shop, 2).lockView.getVisibility());
        assertEquals("Choose", button(shop, 3).getText().toString());
        assertEquals(View.INVISIBLE, row(shop, 3).lockView.getVisibility());
        // The badge is the title's start compound drawable: it is present on an unlocked,
        // never-chosen card and null on a locked one.
        assertNotNull("unlocked, never chosen: badge", row(shop, 3).titleView.getCompoundDrawablesRelative()[0]);
        assertNull(row(shop, 2).titleView.getCompoundDrawablesRelative()[0]);
        assertEquals("Red cup", row(shop, 10).titleView.getText().toString());
        assertEquals("Selected", button(shop, 10).getText().toString());
        assertEquals("1,99 €", button(shop, 14).getText().toString());
        assertEquals(View.GONE, shop.findViewById(R.id.progress).getVisibility());
    }

    // "Choose" on an unlocked dice design and on an unlocked cup selects it, stores it and clears its badge.
    @Test
    public void chooseSelectsAnUnlockedDiceAndCupDesign() {
        prefs.edit().putBoolean("UNLOCK_DICE_2WOOD", true).putBoolean("UNLOCK_CUP_3SILVER", true).commit();
        ActivityShopping shop = open(null);

        // Position 3 is dice design 2 and position 13 is cup design 3, which matches the stored
        // values asserted below.
        button(shop, 3).performClick();
        button(shop, 13).performClick();
        idle();

        assertEquals(2, prefs.getInt("WUERFELDESIGN_SELECTED", -1));
        // The UNLOCK_UNSELECTED_ key records that the design has been chosen once, and this is
        // what removes its badge.
        assertTrue(prefs.getBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", false));
        assertEquals(3, prefs.getInt("WUERFELBECHERDESIGN_SELECTED", -1));
        assertTrue(prefs.getBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", false));
        assertEquals("Selected", button(shop, 3).getText().toString());
        assertEquals("Choose", button(shop, 1).getText().toString());
        assertNull(row(shop, 3).titleView.getCompoundDrawablesRelative()[0]);
        assertEquals("Selected", button(shop, 13).getText().toString());
        assertEquals("Choose", button(shop, 10).getText().toString());

        // Choosing the free dice at position 1 stores design 0.
        button(shop, 1).performClick();
        assertEquals(0, prefs.getInt("WUERFELDESIGN_SELECTED", -1));
    }

    // "Selected" and "Thanks" buttons only answer with a toast.
    @Test
    public void selectedAndThanksButtonsToast() {
        // With PREMIUM_PACKAGE set, the premium card's button reads "Thanks".
        prefs.edit().putBoolean("PREMIUM_PACKAGE", true).commit();
        ActivityShopping shop = open(null);

        assertEquals("Thanks", button(shop, 0).getText().toString());
        button(shop, 0).performClick();
        assertEquals(app.getString(R.string.AlreadyBought), ShadowToast.getTextOfLatestToast());
        button(shop, 1).performClick();
        assertEquals(app.getString(R.string.AlreadySelected), ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("WUERFELDESIGN_SELECTED", 0));
    }

    // Buying a locked item ends unpaid: nothing is unlocked or selected and the card stays locked.
    @Test
    public void buyingALockedItemEndsUnpaid() {
        ActivityShopping shop = open(null);

        // Position 4 is 3stonedices, which is locked in fresh preferences.
        button(shop, 4).performClick();
        idle();

        assertFalse(prefs.getBoolean("UNLOCK_DICE_3STONE", false));
        assertEquals(0, prefs.getInt("WUERFELDESIGN_SELECTED", 0));
        // No activity is started and the card keeps its price and lock, so an unpaid flow leaves
        // no trace in the state.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("0,99 €", button(shop, 4).getText().toString());
        assertEquals(View.VISIBLE, row(shop, 4).lockView.getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.progress).getVisibility());
    }

    // A purchase reported by the store unlocks and selects the bought design, and the card shows it.
    @Test
    public void reportedPurchaseUnlocksAndSelectsTheDesign() {
        ActivityShopping shop = open(null);

        // The JSON is handed to the purchase path as a store report; idling lets the resulting
        // callbacks update preferences and rebuild the list.
        PlayStore.deliverPurchase(app, "{\"productId\":\"cup2leather\",\"purchaseState\":1,\"purchaseToken\":\"t\"}");
        idle();

        assertTrue(prefs.getBoolean("UNLOCK_CUP_2LEATHER", false));
        assertEquals(2, prefs.getInt("WUERFELBECHERDESIGN_SELECTED", 0));
        assertFalse(prefs.getBoolean("UNLOCK_CUP_3SILVER", false));
        // Position 12 is cup2leather, stored as cup design 2.
        assertTrue(shop.myProducts.get(12).isUnlocked);
        assertEquals(View.INVISIBLE, row(shop, 12).lockView.getVisibility());
        // The rebuilt list must show the bought cup as the selected one, not the free cup.
        assertEquals("Selected", button(shop, 12).getText().toString());
        assertEquals("Choose", button(shop, 10).getText().toString());
    }

    // UpdateProducts puts premium first wherever the store lists it, with the free defaults at 1 and 10.
    @Test
    public void updateProductsPutsPremiumFirst() {
        ActivityShopping shop = open(null);
        // productDetails holds the 13 store items (15 products minus the two NONE entries).
        // subList(1, 13) takes the 12 items after premium, and premium is then appended last.
        List<ProductDetailsInfo> premiumLast = new ArrayList<>(shop.productDetails.subList(1, 13));
        premiumLast.add(shop.productDetails.get(0));

        // Even with premium given last, the rebuilt list must match IDS, with premium first and
        // the defaults at 1 and 10.
        shop.updateProducts(premiumLast);

        assertEquals(IDS, ids(shop.myProducts));
    }

    // Back returns to Settings when opened from Settings, otherwise to Playing.
    @Test
    public void backGoesToSettingsOnlyWhenOpenedFromSettings() {
        // The extra decides the target: "SETTINGS" returns to Settings, and any other value
        // returns to Playing.
        ActivityShopping fromSettings = open("SETTINGS");
        fromSettings.findViewById(R.id.ivBack).performClick();
        assertEquals(ActivitySettings.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromSettings.isFinishing());

        ActivityShopping fromPlaying = open("PLAYING");
        fromPlaying.findViewById(R.id.ivBack).performClick();
        assertEquals(ActivityPlaying.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromPlaying.isFinishing());
    }
}
