/*
 * Shows a shop of dice designs, cup designs and a premium package in a RecyclerView, and marks
 * each entry as locked, unlocked, new or selected. onCreate reads the selected designs from shared
 * preferences, loads the unlock flags, attaches a ProductAdapter over the myProducts list and
 * starts a BillingManager connection. updateProducts turns a list of billing product details into
 * ProductSelection rows, inserts the two free default designs and posts a refresh to the UI
 * thread. The adapter holds the same myProducts list, so that list is changed in place. For each
 * row the adapter picks a button state from the row's unlock, selection and package flags, and
 * attaches click listeners.
 */
package com.IxvoTo.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;

import app.callbacks.ActivityActionListener;
import app.callbacks.BuyClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.PurchaseClickListener;
import callbacks.ShopRefreshRunnable;
import app.callbacks.SwitchingClickListener;

import com.wuerfelapp.R;

import kotlin.collections.CollectionsKt;

import app.base.ActivityHolder;

import com.google.common.collect.ImmutableList;

import purchases.ProductDetailsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import runtime.ProductHolder;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

/**
 * Design numbers are shared across the fields below: index 0 of every image and unlock list is the
 * free default design, 1 to 8 are the dice designs and 1 to 4 the cups.
 */
public final class ActivityShopping extends ActivityHolder {
    /**
     * Maps view ids to views found by findCachedView; only successful lookups are stored.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Rows shown by the adapter; the adapter keeps this same list object, so it must be cleared
     * and refilled rather than replaced.
     */
    public ArrayList<ProductSelection> myProducts = new ArrayList<>();
    public ProductAdapter adapter;
    public List<ProductDetailsInfo> productDetails;
    public SharedPreferences prefs;
    /**
     * Design number of the chosen dice, read from WUERFELDESIGN_SELECTED with 0, the default
     * design, as fallback.
     */
    public int selectedDice;
    public int selectedCup;
    /**
     * Only the first id is read in this class, to recognise the premium package in updateProducts.
     */
    public final ImmutableList productIds=ImmutableList
			.of("premiumpackage", "1metaldices", "2woodendices", "3stonedices", "4magicdices", "5spacedices", "6space2dices", "7steampunkdices", "8runesdices", "cup1wood", "cup2leather", "cup3silver", new String[]{"cup4gold"});
    /**
     * Dice previews indexed by design number 0 to 8, so there are nine entries to match the nine
     * dice unlock flags.
     */
    public final ImmutableList diceImages=ImmutableList
			.of(R.drawable.dicepreview_0normal, R.drawable.dicepreview_1metall, R.drawable.dicepreview_2wood, R.drawable.dicepreview_3stone, R.drawable.dicepreview_4magic, R.drawable.dicepreview_5space, R.drawable.dicepreview_6space2, R.drawable.dicepreview_7steampunk, R.drawable.dicepreview_8runes);
    /**
     * Cup images indexed 0 to 4, matching the five cup unlock flags.
     */
    public final ImmutableList cupImages=ImmutableList
			.of(R.drawable.cup_0red, R.drawable.cup_1wood, R.drawable.cup_2leather, R.drawable.cup_3silver, R.drawable.cup_4gold);
    public static final int DEFAULT_DESIGN = 0;
    /**
     * Filled by loadUnlockState from the UNLOCK_DICE_ keys and used as the isUnlocked flag of dice
     * rows.
     */
    public ArrayList<Boolean> wuerfelUnlockedEntries = new ArrayList<>();
    /**
     * Holds the UNLOCK_UNSELECTED_DICE_ flags and feeds the wasSelected flag of dice rows.
     */
    public ArrayList<Boolean> unlockedDice = new ArrayList<>();
    /**
     * Filled from the UNLOCK_CUP_ keys and used as isUnlocked of cup rows.
     */
    public ArrayList<Boolean> cupUnlockedEntries = new ArrayList<>();
    /**
     * Holds the UNLOCK_UNSELECTED_CUP_ flags and feeds wasSelected of cup rows.
     */
    public ArrayList<Boolean> unlockedCup = new ArrayList<>();

    /**
     * One shop row; every field except purchaseTime is fixed at construction, and equals and
     * hashCode cover all fields, purchaseTime included.
     */
    public static final class ProductSelection {
        public final ProductDetailsInfo details;
        public final String productID;
        public final String name;
        public final String description;
        public final String price;
        public final int imgResID;
        public final int designIntTag;
        public final boolean isUnlocked;
        public final boolean wasSelected;
        public final boolean isSelected;
        public final boolean isCup;
        public final boolean isPackage;
        public long purchaseTime;

        // Each set bit in mask makes the matching parameter fall back to its default value
        public ProductSelection(ProductDetailsInfo productDetails, String productID, String name, String description, String price, int mdrawableImage, int designIntTag, boolean isUnlocked, boolean wasselected, boolean isSelected, boolean isCup, boolean isPackage, int mask) {
            // Bit 4096 stamps the current time; bits 4, 8 and 16 are not checked, so name,
            // description and price are always taken as passed. For example 6144 is 4096 plus
            // 2048, giving a current purchaseTime and isPackage false, and 5728 is
            // 4096+1024+512+64+32. In every call in this file the forced values equal the passed
            // ones, so the mask only sets purchaseTime.
            purchaseTime = (mask & 4096) != 0 ? System.currentTimeMillis() : 0L;
            productDetails = (mask & 1) != 0 ? null : productDetails;
            productID = (mask & 2) != 0 ? "" : productID;
            mdrawableImage = (mask & 32) != 0 ? 0 : mdrawableImage;
            designIntTag = (mask & 64) != 0 ? 0 : designIntTag;
            isUnlocked = (mask & 128) != 0 ? false : isUnlocked;
            wasselected = (mask & 256) != 0 ? false : wasselected;
            isSelected = (mask & 512) != 0 ? false : isSelected;
            isCup = (mask & 1024) != 0 ? false : isCup;
            isPackage = (mask & 2048) != 0 ? false : isPackage;
            this.details = productDetails;
            this.productID = productID;
            this.name = name;
            this.description = description;
            this.price = price;
            this.imgResID = mdrawableImage;
            this.designIntTag = designIntTag;
            this.isUnlocked = isUnlocked;
            this.wasSelected = wasselected;
            this.isSelected = isSelected;
            this.isCup = isCup;
            this.isPackage = isPackage;
        }

        @Override
        public final int hashCode() {
            ProductDetailsInfo productDetails = details;
            // Folds the fields in the same order equals checks them, with multiplier 31; details
            // may be null, but the four strings have hashCode called on them directly, so they
            // must be non-null.
            int result = (productDetails == null ? 0 : productDetails.hashCode()) * 31;
            result = (result + productID.hashCode()) * 31;
            result = (result + name.hashCode()) * 31;
            result = (result + description.hashCode()) * 31;
            result = (((result + price.hashCode()) * 31 + imgResID) * 31 + designIntTag) * 31;
            result = (result + (isUnlocked ? 1 : 0)) * 31;
            result = (result + (wasSelected ? 1 : 0)) * 31;
            result = (result + (isSelected ? 1 : 0)) * 31;
            result = (result + (isCup ? 1 : 0)) * 31;
            result = (result + (isPackage ? 1 : 0)) * 31;
            // The long purchaseTime is reduced to an int by XORing its high and low 32 bits.
            return result + (int) (purchaseTime ^ purchaseTime >>> 32);
        }

        @Override
        public final String toString() {
            return new StringBuilder("MyCustomProducts(details=").append(details).append(", productID=").append(productID)
                    .append(", name=").append(name).append(", description=").append(description).append(", price=").append(price)
                    .append(", imgResID=").append(imgResID).append(", designIntTag=").append(designIntTag).append(", isUnlocked=")
                    .append(isUnlocked).append(", wasSelected=").append(wasSelected).append(", isSelected=").append(isSelected).append(", isCup=")
                    .append(isCup).append(", isPackage=").append(isPackage).append(", purchaseTime=").append(purchaseTime).append(')')
                    .toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProductSelection)) {
                return false;
            }
            ProductSelection other = (ProductSelection) o;
            // Objects.equals lets a null details match another null details.
            if (!Objects.equals(details, other.details)) {
                return false;
            }
            if (!Objects.equals(productID, other.productID)) {
                return false;
            }
            if (!Objects.equals(name, other.name)) {
                return false;
            }
            if (!Objects.equals(description, other.description)) {
                return false;
            }
            if (!Objects.equals(price, other.price)) {
                return false;
            }
            if (imgResID != other.imgResID) {
                return false;
            }
            if (designIntTag != other.designIntTag) {
                return false;
            }
            if (isUnlocked != other.isUnlocked) {
                return false;
            }
            if (wasSelected != other.wasSelected) {
                return false;
            }
            if (isSelected != other.isSelected) {
                return false;
            }
            if (isCup != other.isCup) {
                return false;
            }
            if (isPackage != other.isPackage) {
                return false;
            }
            // Because purchaseTime is compared, two rows built from identical data in different
            // milliseconds are not equal.
            return purchaseTime == other.purchaseTime;
        }
    }

    /**
     * Reads the shared list on every call, so rows added or removed by the activity appear once
     * the RecyclerView is refreshed.
     */
    public static final class ProductAdapter extends RecyclerView.Adapter {
        public final ActivityShopping activity;
        public final ArrayList<ProductSelection> myProductsList;

        public ProductAdapter(ActivityShopping activity, ArrayList<ProductSelection> myProductsList) {
			this.activity = activity;
            this.myProductsList = myProductsList;
        }

        // Number of products
        @Override
        public final int a() {
            return myProductsList.size();
        }

        // Inflates a product card
        @Override
        public final RecyclerView.ViewHolder f(RecyclerView parent, int viewType) {
            ViewGroup parentView = parent;
			// attachToRoot is false because the RecyclerView attaches the card itself; parent is
			// still passed so the card gets its layout params.
			View itemView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.recycler_product_card, parentView, false);
            return new ProductViewHolder(itemView);
        }

        // Binds a product to its card
        @Override
        public final void e(RecyclerView.ViewHolder holder, int position) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // The row is wrapped in a ProductHolder so one holder object can be handed to the
            // purchase and buy listeners below.
            ProductHolder selectedProduct = new ProductHolder();
            selectedProduct.value = myProductsList.get(position);

            viewHolder.titleView.setText(((ProductSelection)selectedProduct.value).name);
            viewHolder.descriptionView.setText(((ProductSelection)selectedProduct.value).description);

            // Rows with imgResID 0, such as the premium package, hide the image instead of showing
            // an empty one.
            if (((ProductSelection)selectedProduct.value).imgResID == 0) {
                viewHolder.imageView.setVisibility(View.GONE);
            } else {
                viewHolder.imageView.setImageResource(((ProductSelection)selectedProduct.value).imgResID);
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }

            // Standard-Zust√§nde setzen
            viewHolder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.text));
            // Every style the branches below may change is reset first, because RecyclerView
            // reuses holders and a card last bound as locked would otherwise keep its dim alpha,
            // grey text and lock icon.
            viewHolder.descriptionView.setTextColor(ContextCompat.getColor(activity, R.color.textGrey));
            viewHolder.cardContainer.setBackgroundResource(0);
            viewHolder.lockView.setVisibility(View.INVISIBLE);
            viewHolder.imageView.setAlpha(1.0f);
            viewHolder.cardView.setAlpha(1.0f);

            // A badge on both sides of the title marks rows that are unlocked but whose
            // wasSelected flag is still false. Default designs and the premium package pass equal
            // values for isUnlocked and wasSelected, so they never show it.
            if (((ProductSelection)selectedProduct.value).isUnlocked && !((ProductSelection)selectedProduct.value).wasSelected) {
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_badge, 0, R.drawable.ic_badge, 0);
            } else {
                viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Branch order matters: a selected row wins over the package and unlocked checks. For
            // example a bought premium package has isSelected false, isPackage true and isUnlocked
            // true, so it gets the Thanks state; an unbought one falls through to the locked state
            // with its price.
            if (((ProductSelection)selectedProduct.value).isSelected) {
                viewHolder.buyButton.setText(activity.getString(R.string.Selected));
                viewHolder.buyButton.setContentDescription(activity.getString(R.string.Selected));
                viewHolder.buyButton.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                viewHolder.buyButton.setBackgroundResource(R.drawable.btn_bg_r_primary_selected);
                // MultiActionClickListener and SwitchingClickListener receive only a mode number
                // and the adapter, not the row.
                viewHolder.buyButton.setOnClickListener(new MultiActionClickListener(1, this));
                viewHolder.cardContainer.setBackgroundResource(R.drawable.card_background_selected);

            } else if (((ProductSelection)selectedProduct.value).isPackage && ((ProductSelection)selectedProduct.value).isUnlocked) {
                viewHolder.buyButton.setText(activity.getString(R.string.Thanks));
                viewHolder.buyButton.setContentDescription(activity.getString(R.string.Thanks));
                viewHolder.buyButton.setBackgroundResource(R.drawable.btn_bg_r_primary_selected);
                viewHolder.buyButton.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                viewHolder.buyButton.setOnClickListener(new SwitchingClickListener(2, this));
                viewHolder.cardContainer.setBackgroundResource(R.drawable.card_background_selected);

            } else if (((ProductSelection)selectedProduct.value).isUnlocked) {
                // Unlocked rows that are not selected offer Choose; the content description adds
                // the row name so accessibility services announce which design it picks.
                viewHolder.buyButton.setBackgroundResource(R.drawable.btn_bg_r_primary);
                viewHolder.buyButton.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                viewHolder.buyButton.setText(activity.getString(R.string.Choose));
                viewHolder.buyButton.setContentDescription(activity.getString(R.string.Choose) + " " + ((ProductSelection)selectedProduct.value).name);
                viewHolder.buyButton.setOnClickListener(new PurchaseClickListener(this, selectedProduct));
            } else {
                // Gesperrt
                viewHolder.buyButton.setBackgroundResource(R.drawable.btn_bg_r_lightgrey);
                viewHolder.buyButton.setTextColor(ContextCompat.getColor(activity, R.color.colorDarkGrey));
                // Locked rows show the formatted price of the billing offer as the button text.
                viewHolder.buyButton.setText(((ProductSelection)selectedProduct.value).price);
                viewHolder.buyButton.setContentDescription(activity.getString(R.string.Buy) + " " + ((ProductSelection)selectedProduct.value).name + activity.getString(R.string.For) + " " + ((ProductSelection)selectedProduct.value).price);
                viewHolder.buyButton.setOnClickListener(new BuyClickListener(this, selectedProduct));

                viewHolder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.textLockedTitle));
                viewHolder.descriptionView.setTextColor(ContextCompat.getColor(activity, R.color.textLocked));
                // Image and card are dimmed and the lock icon shown; these are exactly the values
                // reset near the top of the method.
                viewHolder.imageView.setAlpha(0.4f);
                viewHolder.cardView.setAlpha(0.7f);
                viewHolder.lockView.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Looks up the card's views once per holder so binding never searches the view tree again.
         */
        public static final class ProductViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView descriptionView;
            public final ImageView imageView;
            public final ImageView lockView;
            public final Button buyButton;
            public final ConstraintLayout cardContainer;
            public final CardView cardView;

            public ProductViewHolder(View view) {
                super(view);
                titleView=view.findViewById(R.id.tvProductTitle);
        	descriptionView=view.findViewById(R.id.tvProductDescription);
        	imageView=view.findViewById(R.id.ivProductImage);
        	lockView=view.findViewById(R.id.ivLock);
        	buyButton=view.findViewById(R.id.btnProductBuy);
        	cardContainer=view.findViewById(R.id.clCard);
        	cardView = view.findViewById(R.id.card);
            }
        }

    }

    public ActivityShopping() {
    }


    @Override
    public final void onBackPressed() {
        // super runs first, then the next screen is chosen from the FROM_ACTIVITY extra: only the
        // exact value SETTINGS opens ActivitySettings, while a missing or different value opens
        // ActivityPlaying.
        super.onBackPressed();
    	Intent i=getIntent();
        String fromActivity = i.getStringExtra("FROM_ACTIVITY");
        if (fromActivity != null && fromActivity.equals("SETTINGS")) {
            startActivity(new Intent(this, ActivitySettings.class));
            finish();
        } else {
            startActivity(new Intent(this, ActivityPlaying.class));
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shopping);
        // loadUnlockState opens the same preferences file name, so both read one store.
        SharedPreferences pref = getSharedPreferences("com.IxvoTo.sharedPreferences", MODE_PRIVATE);
        this.prefs = pref;
        // A fallback of 0 selects the default designs when nothing has been chosen yet.
        this.selectedDice = pref.getInt("WUERFELDESIGN_SELECTED", 0);
        this.selectedCup = this.prefs.getInt("WUERFELBECHERDESIGN_SELECTED", 0);
        ((ImageView) findCachedView(R.id.ivBack)).setOnClickListener(new ActivityActionListener(this, 1));
        // Unlock flags are loaded before the adapter exists; the adapter starts over the still
        // empty myProducts list, which updateProducts fills.
        loadUnlockState();
        this.adapter = new ProductAdapter(this, this.myProducts);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rcyProduct);
        ProductAdapter productAdapter = this.adapter;
        recyclerView.setAdapter(productAdapter);
        ((RecyclerView) findCachedView(R.id.rcyProduct)).setLayoutManager(new LinearLayoutManager(1));
        // The billing connection starts last, after the RecyclerView and its adapter are in place.
        new BillingManager(this).startConnection();
    }

    /**
     * Builds four parallel flag lists from preferences; entry 0 of each is always true because the
     * default dice and cup are free and count as already selected, and entries 1 onward follow the
     * design numbers of the image lists. Keys not yet written read as false.
     */
    public final void loadUnlockState() {
        SharedPreferences sharedPreferences = getSharedPreferences("com.IxvoTo.sharedPreferences", MODE_PRIVATE);

        ArrayList<Boolean> wuerfelUnlocked = new ArrayList<>();
        ArrayList<Boolean> wuerfelWasSelected = new ArrayList<>();
        ArrayList<Boolean> cupUnlocked = new ArrayList<>();
        ArrayList<Boolean> cupWasSelected = new ArrayList<>();

        wuerfelUnlocked.add(true);
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_1METAL", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_2WOOD", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_3STONE", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_4MAGIC", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_5SPACE", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_6SPACE2", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_7STEAM", false));
        wuerfelUnlocked.add(sharedPreferences.getBoolean("UNLOCK_DICE_8RUNES", false));

        wuerfelWasSelected.add(true);
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_1METAL", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_3STONE", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_4MAGIC", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_5SPACE", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_6SPACE2", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_7STEAM", false));
        wuerfelWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_DICE_8RUNES", false));

        cupUnlocked.add(true);
        cupUnlocked.add(sharedPreferences.getBoolean("UNLOCK_CUP_1WOOD", false));
        cupUnlocked.add(sharedPreferences.getBoolean("UNLOCK_CUP_2LEATHER", false));
        cupUnlocked.add(sharedPreferences.getBoolean("UNLOCK_CUP_3SILVER", false));
        cupUnlocked.add(sharedPreferences.getBoolean("UNLOCK_CUP_4GOLD", false));

        cupWasSelected.add(true);
        cupWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_1WOOD", false));
        cupWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_2LEATHER", false));
        cupWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", false));
        cupWasSelected.add(sharedPreferences.getBoolean("UNLOCK_UNSELECTED_CUP_4GOLD", false));

        // The four lists are packed and unpacked by position, so the order here must match the
        // indexes read below.
        ArrayList asList = CollectionsKt.arrayListOf(new ArrayList[]{wuerfelUnlocked, wuerfelWasSelected, cupUnlocked, cupWasSelected});
        this.wuerfelUnlockedEntries = (ArrayList<Boolean>) asList.get(0);
        this.unlockedDice = (ArrayList<Boolean>) asList.get(1);
        this.cupUnlockedEntries = (ArrayList<Boolean>) asList.get(2);
        this.unlockedCup = (ArrayList<Boolean>) asList.get(3);
    }

    /**
     * Rebuilds the product list from the billing details. It clears the list first so repeated
     * calls do not duplicate entries, and reloads the unlock flags and the selected designs so new
     * purchases show as unlocked and selected.
     */
    public final void updateProducts(List<ProductDetailsInfo> list) {
        // Cleared in place because the adapter holds this same list; a new list would leave the
        // adapter showing stale rows.
        this.myProducts.clear();
        loadUnlockState();
        // Selections are reread so a design chosen since onCreate is marked as selected.
        this.selectedDice = this.prefs.getInt("WUERFELDESIGN_SELECTED", 0);
        this.selectedCup = this.prefs.getInt("WUERFELBECHERDESIGN_SELECTED", 0);

        Iterator<ProductDetailsInfo> productDetailIterator = list.iterator();

        // Both counters are raised before use, so the first dice and the first cup get index 1,
        // leaving 0 for the default designs. The index follows the order of the incoming list, not
        // the digit inside the product id.
        int wuerfel_index = 0;
        int cup_index = 0;

        while (productDetailIterator.hasNext()) {

            ProductDetailsInfo productDetail = productDetailIterator.next();

            // The premium package always goes to the top of the list
            if (Objects.equals(productDetail.productId, this.productIds.get(0))) {
                ArrayList<ProductSelection> arrayList = this.myProducts;
                // PREMIUM_PACKAGE feeds both isUnlocked and wasSelected, and isPackage is true,
                // which gives the Thanks button in the adapter once bought.
                ProductSelection productSelection = new ProductSelection(productDetail, productDetail.productId, productDetail.name, productDetail.description, productDetail.getOneTimeOffer().formattedPrice, 0, 0, this.prefs.getBoolean("PREMIUM_PACKAGE", false), this.prefs.getBoolean("PREMIUM_PACKAGE", false), false, false, true, 5728);
                arrayList.add(0, productSelection);

            } else {
                String productId = productDetail.productId;
                boolean isCup = false;
                // contains with ignoreCase false is case sensitive; an id containing dices counts
                // as a dice before the cup check runs.
                if (StringsKt.contains(productId, "dices", false)) {
                    wuerfel_index++;
                } else {
                    isCup = StringsKt.contains(productId, "cup", false);
                    if (isCup) {
                        cup_index += 1;
                        isCup = true;
                    }
                }
                if (!isCup) {
                    // For the third dice product in the list wuerfel_index is 3, so it takes
                    // diceImages.get(3) and unlock flag 3, and is selected when selectedDice is 3.
                    ProductSelection diceProduct = new ProductSelection(productDetail, productDetail.productId,
                            productDetail.name, productDetail.description, productDetail.getOneTimeOffer().formattedPrice,
                            ((Number)this.diceImages.get(wuerfel_index)).intValue(),
                            wuerfel_index, this.wuerfelUnlockedEntries.get(wuerfel_index),
                            this.unlockedDice.get(wuerfel_index), wuerfel_index == this.selectedDice, false, false, 6144);
                    this.myProducts.add(diceProduct);
                } else {
                    // Cup rows pass isCup true and use the cup image and flag lists with cup_index
                    // in the same way.
                    ProductSelection cupProduct = new ProductSelection(productDetail, productDetail.productId, productDetail.name, productDetail.description, productDetail.getOneTimeOffer().formattedPrice, ((Number)this.cupImages.get(cup_index)).intValue(), cup_index, this.cupUnlockedEntries.get(cup_index).booleanValue(), this.unlockedCup.get(cup_index).booleanValue(), cup_index == this.selectedCup, true, false, 6144);
                    this.myProducts.add(cupProduct);
                }
            }
        }


            // The free default designs are inserted at fixed positions
            String diceName = getString(R.string.NormalDices);
            String diceDescription = getString(R.string.NormalDicesDescription);
            // Index 1 places the default dice right after the premium package. With all thirteen
            // products the list ends as 0 premium, 1 default dice, 2 to 9 the eight dice, 10
            // default cup and 11 to 14 the four cups. add throws IndexOutOfBoundsException when
            // fewer rows than the index exist.
            this.myProducts.add(1, new ProductSelection(null, "NONE", diceName, diceDescription, "0,00 \u20ac", R.drawable.dicepreview_0normal, 0, true, true, this.selectedDice == DEFAULT_DESIGN, false, false, 7168));
            String cupName = getString(R.string.NormalCup);
            String cupDescription = getString(R.string.NormalCupDescription);
            // Inserting at 10 shifts the first bought cup from 10 to 11, so the default cup comes
            // before the bought cups.
            this.myProducts.add(10, new ProductSelection(null, "NONE", cupName, cupDescription, "0,00 \u20ac", R.drawable.cup_0red, 0, true, true, this.selectedCup == DEFAULT_DESIGN, true, false, 6144));

            // The rows are built on the calling thread and only the refresh is posted to the UI
            // thread.
            runOnUiThread(new ShopRefreshRunnable(0, this));
        }

    /**
     * Returns a cached view, or searches with findViewById and caches a hit; a miss returns null
     * and is not stored, so later calls search again. Ids are stored as boxed Integer keys.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;

        View view = (View) linkedHashMap.get(id);

        if (view == null) {
            View id_view = findViewById(id);

            if (id_view != null) {
                linkedHashMap.put(id, id_view);
            } else {
                id_view = null;
            }
            view = id_view;
        }
        return view;
    }

}
