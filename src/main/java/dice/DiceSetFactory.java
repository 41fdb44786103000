/*
 * Builds a ready DiceSet entirely in its constructor. The requested theme, die count and side
 * count are clamped. Each side number from 1 up is mapped through the theme's row of drawable
 * resources to an android.resource URI and wrapped in a Side, and that single side list is given
 * to every new die. The dice and a timestamped set id then form the DiceSet stored in diceSet,
 * which nothing in the class changes afterwards.
 */
package dice;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.wuerfelapp.R;

import java.util.ArrayList;

public final class DiceSetFactory {
    /**
     * Row of themeDrawables used for side images, clamped to 0 through 8.
     */
    public int themeIndex = 0;
    /**
     * Clamped to 1 through 9 in the constructor.
     */
    public int numberOfDice;
    /**
     * Clamped to 2 through 20, which is also the highest column read from a theme row.
     */
    public int sidesPerDice;
    public DiceSet diceSet;
    /**
     * Nine rows, one per theme index 0 to 8, each with 21 drawable ids so the column equals the
     * side number. Column 0 holds the same id in every row, and the side loop never reads it
     * because it starts at 1.
     */
    public final int[][] themeDrawables;

    public DiceSetFactory(Context context, int themeIndex, int numberOfDice, int sidesPerDice) {
        this.numberOfDice = 1;
        this.sidesPerDice = 6;
        this.diceSet = new DiceSet();
        this.themeDrawables = new int[][]{new int[]{R.drawable.dice_0normal0000, R.drawable.dice_0normal0001, R.drawable.dice_0normal0002, R.drawable.dice_0normal0003, R.drawable.dice_0normal0004, R.drawable.dice_0normal0005, R.drawable.dice_0normal0006, R.drawable.dice_0normal0007, R.drawable.dice_0normal0008, R.drawable.dice_0normal0009, R.drawable.dice_0normal0010, R.drawable.dice_0normal0011, R.drawable.dice_0normal0012, R.drawable.dice_0normal0013, R.drawable.dice_0normal0014, R.drawable.dice_0normal0015, R.drawable.dice_0normal0016, R.drawable.dice_0normal0017, R.drawable.dice_0normal0018, R.drawable.dice_0normal0019, R.drawable.dice_0normal0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_1metal0001, R.drawable.dice_1metal0002, R.drawable.dice_1metal0003, R.drawable.dice_1metal0004, R.drawable.dice_1metal0005, R.drawable.dice_1metal0006, R.drawable.dice_1metal0007, R.drawable.dice_1metal0008, R.drawable.dice_1metal0009, R.drawable.dice_1metal0010, R.drawable.dice_1metal0011, R.drawable.dice_1metal0012, R.drawable.dice_1metal0013, R.drawable.dice_1metal0014, R.drawable.dice_1metal0015, R.drawable.dice_1metal0016, R.drawable.dice_1metal0017, R.drawable.dice_1metal0018, R.drawable.dice_1metal0019, R.drawable.dice_1metal0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_2wood0001, R.drawable.dice_2wood0002, R.drawable.dice_2wood0003, R.drawable.dice_2wood0004, R.drawable.dice_2wood0005, R.drawable.dice_2wood0006, R.drawable.dice_2wood0007, R.drawable.dice_2wood0008, R.drawable.dice_2wood0009, R.drawable.dice_2wood0010, R.drawable.dice_2wood0011, R.drawable.dice_2wood0012, R.drawable.dice_2wood0013, R.drawable.dice_2wood0014, R.drawable.dice_2wood0015, R.drawable.dice_2wood0016, R.drawable.dice_2wood0017, R.drawable.dice_2wood0018, R.drawable.dice_2wood0019, R.drawable.dice_2wood0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_3stone0001, R.drawable.dice_3stone0002, R.drawable.dice_3stone0003, R.drawable.dice_3stone0004, R.drawable.dice_3stone0005, R.drawable.dice_3stone0006, R.drawable.dice_3stone0007, R.drawable.dice_3stone0008, R.drawable.dice_3stone0009, R.drawable.dice_3stone0010, R.drawable.dice_3stone0011, R.drawable.dice_3stone0012, R.drawable.dice_3stone0013, R.drawable.dice_3stone0014, R.drawable.dice_3stone0015, R.drawable.dice_3stone0016, R.drawable.dice_3stone0017, R.drawable.dice_3stone0018, R.drawable.dice_3stone0019, R.drawable.dice_3stone0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_4magic0001, R.drawable.dice_4magic0002, R.drawable.dice_4magic0003, R.drawable.dice_4magic0004, R.drawable.dice_4magic0005, R.drawable.dice_4magic0006, R.drawable.dice_4magic0007, R.drawable.dice_4magic0008, R.drawable.dice_4magic0009, R.drawable.dice_4magic0010, R.drawable.dice_4magic0011, R.drawable.dice_4magic0012, R.drawable.dice_4magic0013, R.drawable.dice_4magic0014, R.drawable.dice_4magic0015, R.drawable.dice_4magic0016, R.drawable.dice_4magic0017, R.drawable.dice_4magic0018, R.drawable.dice_4magic0019, R.drawable.dice_4magic0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_5space0001, R.drawable.dice_5space0002, R.drawable.dice_5space0003, R.drawable.dice_5space0004, R.drawable.dice_5space0005, R.drawable.dice_5space0006, R.drawable.dice_5space0007, R.drawable.dice_5space0008, R.drawable.dice_5space0009, R.drawable.dice_5space0010, R.drawable.dice_5space0011, R.drawable.dice_5space0012, R.drawable.dice_5space0013, R.drawable.dice_5space0014, R.drawable.dice_5space0015, R.drawable.dice_5space0016, R.drawable.dice_5space0017, R.drawable.dice_5space0018, R.drawable.dice_5space0019, R.drawable.dice_5space0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_6space20001, R.drawable.dice_6space20002, R.drawable.dice_6space20003, R.drawable.dice_6space20004, R.drawable.dice_6space20005, R.drawable.dice_6space20006, R.drawable.dice_6space20007, R.drawable.dice_6space20008, R.drawable.dice_6space20009, R.drawable.dice_6space20010, R.drawable.dice_6space20011, R.drawable.dice_6space20012, R.drawable.dice_6space20013, R.drawable.dice_6space20014, R.drawable.dice_6space20015, R.drawable.dice_6space20016, R.drawable.dice_6space20017, R.drawable.dice_6space20018, R.drawable.dice_6space20019, R.drawable.dice_6space20020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_7steampunk0001, R.drawable.dice_7steampunk0002, R.drawable.dice_7steampunk0003, R.drawable.dice_7steampunk0004, R.drawable.dice_7steampunk0005, R.drawable.dice_7steampunk0006, R.drawable.dice_7steampunk0007, R.drawable.dice_7steampunk0008, R.drawable.dice_7steampunk0009, R.drawable.dice_7steampunk0010, R.drawable.dice_7steampunk0011, R.drawable.dice_7steampunk0012, R.drawable.dice_7steampunk0013, R.drawable.dice_7steampunk0014, R.drawable.dice_7steampunk0015, R.drawable.dice_7steampunk0016, R.drawable.dice_7steampunk0017, R.drawable.dice_7steampunk0018, R.drawable.dice_7steampunk0019, R.drawable.dice_7steampunk0020}, new int[]{R.drawable.dice_0normal0000, R.drawable.dice_8runes0001, R.drawable.dice_8runes0002, R.drawable.dice_8runes0003, R.drawable.dice_8runes0004, R.drawable.dice_8runes0005, R.drawable.dice_8runes0006, R.drawable.dice_8runes0007, R.drawable.dice_8runes0008, R.drawable.dice_8runes0009, R.drawable.dice_8runes0010, R.drawable.dice_8runes0011, R.drawable.dice_8runes0012, R.drawable.dice_8runes0013, R.drawable.dice_8runes0014, R.drawable.dice_8runes0015, R.drawable.dice_8runes0016, R.drawable.dice_8runes0017, R.drawable.dice_8runes0018, R.drawable.dice_8runes0019, R.drawable.dice_8runes0020}};
        // Clamps into the nine rows, e.g. 12 becomes 8 and -3 becomes 0, so the row lookup below
        // stays in bounds.
        this.themeIndex = themeIndex >= 8 ? 8 : themeIndex <= 0 ? 0 : themeIndex;
        // For example 0 becomes 1 and 15 becomes 9.
        this.numberOfDice = numberOfDice >= 9 ? 9 : numberOfDice <= 1 ? 1 : numberOfDice;
        // For example 1 becomes 2 and 25 becomes 20, keeping the side loop within columns 1 to 20.
        this.sidesPerDice = sidesPerDice >= 20 ? 20 : sidesPerDice <= 2 ? 2 : sidesPerDice;
        ArrayList<Side> activeSides = new ArrayList<>();
        // Side numbers run 1 through sidesPerDice, so with 6 sides columns 1 to 6 of the chosen
        // row are used.
        for (int side = 1; side <= this.sidesPerDice; side++) {
            int drawableID = this.themeDrawables[this.themeIndex][side];
            Resources resources = context.getResources();
            Uri drawableURI = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(drawableID)).appendPath(resources.getResourceTypeName(drawableID)).appendPath(resources.getResourceEntryName(drawableID)).build();
            String string = drawableURI.toString();
            // Ids combine the side number with the current time in milliseconds, e.g. side 3 gives
            // SIDE_3_ followed by the clock value. Sides made in the same millisecond differ only
            // by their number.
            String sideID = "SIDE_" + side + "_" + System.currentTimeMillis();
            activeSides.add(new Side(side, string, sideID));
        }
        // All dice share the same list of sides
        ArrayList<Dice> emptyDiceArrayList = new ArrayList<>();
        for (int i = 0; i < this.numberOfDice; i++) {
            // Same pattern as the side ids, with the zero-based die index, so ids within one set
            // differ by index even when the clock has not advanced.
            String diceID = "DICE_" + i + "_" + System.currentTimeMillis();
            // Every die starts at index 0 and not lying outside. A change to a shared Side object
            // shows on all dice, while activeSide stays per die.
            emptyDiceArrayList.add(new Dice(activeSides, diceID, 0, false));
        }
        // Only the time distinguishes set ids, so two sets built in the same millisecond get the
        // same id.
        String setID = "DICE_SET_" + System.currentTimeMillis();
        this.diceSet = new DiceSet(emptyDiceArrayList, setID);
    }
}
