/*
 * Models one die as a list of sides, an id, the index of the side currently shown and a flag for
 * lying outside the roll. Equality and hashing cover all four fields. Parceling writes the side
 * count, each side, the id, the active index and the flag as an int, and DiceCreator reads them
 * back in the same order. The two active-side getters look up the side at activeSide and fall back
 * to a default when the index is past the end of the list.
 */
package dice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Dice implements Parcelable {
    public ArrayList<Side> sideArrayList;
    public String diceID;
    public int activeSide;
    public boolean laysOutside;
    public static final Parcelable.Creator<Dice> CREATOR = new DiceCreator();

    public Dice() {
        this(new ArrayList(), "", 0, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dice)) {
            return false;
        }
        Dice other = (Dice) obj;
        if (!Intrinsics.areEqual(this.sideArrayList, other.sideArrayList) || !Intrinsics.areEqual(this.diceID, other.diceID) || this.activeSide != other.activeSide || this.laysOutside != other.laysOutside) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combination of the list, id and active index, with the flag added
        // last as 1 or 0.
        int result = ((this.sideArrayList.hashCode() * 31 + this.diceID.hashCode()) * 31 + this.activeSide) * 31;
        return result + (this.laysOutside ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Dice(sideArrayList=");
        builder.append(this.sideArrayList);
        builder.append(", diceID=");
        builder.append(this.diceID);
        builder.append(", activeSide=");
        builder.append(this.activeSide);
        builder.append(", laysOutside=");
        builder.append(this.laysOutside);
        builder.append(')');
        return builder.toString();
    }

    public Dice(ArrayList<Side> sideArrayList, String diceID, int activeSide, boolean laysOutside) {
        Intrinsics.checkNotNullParameter(sideArrayList, "sideArrayList");
        Intrinsics.checkNotNullParameter(diceID, "diceID");
        this.sideArrayList = sideArrayList;
        this.diceID = diceID;
        this.activeSide = activeSide;
        this.laysOutside = laysOutside;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // Empty when the active side index is out of range
    public final String getActiveSideUri() {
        int size = this.sideArrayList.size();
        int activeSide = this.activeSide;
        // Only the upper bound is checked; a negative activeSide reaches get and throws
        // IndexOutOfBoundsException.
        if (size <= activeSide) {
            return "";
        }
        return this.sideArrayList.get(activeSide).uri;
    }

    // 0 when the active side index is out of range
    public final int getActiveSideValue() {
        int size = this.sideArrayList.size();
        int activeSide = this.activeSide;
        if (size <= activeSide) {
            return 0;
        }
        return this.sideArrayList.get(activeSide).value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<Side> arrayList = this.sideArrayList;
        // The count is written first so the creator knows how many sides to read before the id.
        parcel.writeInt(arrayList.size());
        for (Side side : arrayList) {
            side.writeToParcel(parcel, i);
        }
        parcel.writeString(this.diceID);
        parcel.writeInt(this.activeSide);
        parcel.writeInt(this.laysOutside ? 1 : 0);
    }

    public static final class DiceCreator implements Parcelable.Creator<Dice> {
        @Override // android.os.Parcelable.Creator
        public Dice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before any side is read.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i++;
                arrayList.add(Side.CREATOR.createFromParcel(parcel));
            }
            String diceID = parcel.readString();
            // Arguments are evaluated left to right, so activeSide is read before the flag,
            // matching the write order. A null id read back fails the constructor's not-null
            // check.
            return new Dice(arrayList, diceID, parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public Dice[] newArray(int i) {
            return new Dice[i];
        }
    }
}
