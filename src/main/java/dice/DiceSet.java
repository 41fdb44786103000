/*
 * Groups dice under a set id and rolls them. roll gives each die that is not lying outside a new
 * random active side, and clearLaysOutside resets every flag so the next roll covers all dice.
 * Equality, hashing and parceling cover the dice list and the id. The parcel holds the die count,
 * each die through Dice.writeToParcel, then the id, and DiceSetCreator reads them back in that
 * order.
 */
package dice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class DiceSet implements Parcelable {
    public ArrayList<Dice> dice;
    public String setId;
    public static final Parcelable.Creator<DiceSet> CREATOR = new DiceSetCreator();

    public DiceSet() {
        this(new ArrayList(), "");
    }

    public DiceSet(ArrayList<Dice> diceArrayList, String diceSetID) {
        Intrinsics.checkNotNullParameter(diceArrayList, "diceArrayList");
        Intrinsics.checkNotNullParameter(diceSetID, "diceSetID");
        this.dice = diceArrayList;
        this.setId = diceSetID;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // Picks a random side for every die that does not lie outside
    public final void roll() {
        for (Object next : this.dice) {
            Intrinsics.checkNotNullExpressionValue(next, "diceArrayList");
            Dice die = (Dice) next;
            if (!die.laysOutside) {
                // nextInt(size) yields 0 to size-1, e.g. 0 to 5 for six sides; a die with no sides
                // makes nextInt throw IllegalArgumentException. Dice may share one side list, but
                // activeSide belongs to each die.
                die.activeSide = new Random().nextInt(die.sideArrayList.size());
            }
        }
    }

    public void clearLaysOutside() {
        // Afterwards roll changes every die, since none is skipped for lying outside.
        Iterator<Dice> it = this.dice.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "diceArrayList");
            ((Dice) next).laysOutside = false;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiceSet)) {
            return false;
        }
        DiceSet other = (DiceSet) obj;
        if (!Intrinsics.areEqual(this.dice, other.dice) || !Intrinsics.areEqual(this.setId, other.setId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equals 31 times the list hash plus the id hash.
        return this.setId.hashCode() + (this.dice.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DiceSet(diceArrayList=");
        builder.append(this.dice);
        builder.append(", diceSetID=");
        builder.append(this.setId);
        builder.append(')');
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<Dice> arrayList = this.dice;
        parcel.writeInt(arrayList.size());
        for (Dice die : arrayList) {
            die.writeToParcel(parcel, i);
        }
        parcel.writeString(this.setId);
    }

    public static final class DiceSetCreator implements Parcelable.Creator<DiceSet> {
        @Override // android.os.Parcelable.Creator
        public DiceSet createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // A negative count makes the ArrayList constructor throw; otherwise exactly that many
            // dice are read before the id.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i++;
                arrayList.add(Dice.CREATOR.createFromParcel(parcel));
            }
            String diceSetID = parcel.readString();
            return new DiceSet(arrayList, diceSetID);
        }

        @Override // android.os.Parcelable.Creator
        public DiceSet[] newArray(int i) {
            return new DiceSet[i];
        }
    }
}
