/*
 * writeToParcel flattens the three fields, and SideCreator rebuilds a Side through the public
 * constructor, so a rebuilt side passes the same uri and id checks. equals and hashCode read the
 * same three fields. Because these fields are public and mutable, a side must not change while it
 * is a key in a hash-based collection.
 */
package dice;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable face of a die: its value, the uri of its image and an ID; equality and hash cover all three.
 */
public final class Side implements Parcelable {
    public int value;
    public String uri;
    public String id;
    public static final Parcelable.Creator<Side> CREATOR = new SideCreator();

    public Side(int value, String uri, String id) {
        // checkNotNullParameter throws when uri or id is null, so both fields hold strings from
        // the start.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(id, "id");
        this.value = value;
        this.uri = uri;
        this.id = id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Side)) {
            return false;
        }
        Side other = (Side) obj;
        return this.value == other.value && Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.id, other.id);
    }

    @Override
    public int hashCode() {
        // Example: value 3 gives (3*31 + uri hash)*31 + id hash, which is 2883 + 31*uri hash + id
        // hash; int overflow wraps silently.
        return (((this.value * 31) + this.uri.hashCode()) * 31) + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Side(value=" + this.value + ", uri=" + this.uri + ", id=" + this.id + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Order must match createFromParcel: value, uri, then the ID.
        parcel.writeInt(this.value);
        parcel.writeString(this.uri);
        parcel.writeString(this.id);
    }

    public static final class SideCreator implements Parcelable.Creator<Side> {
        @Override // android.os.Parcelable.Creator
        public Side createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the written order: the
            // int, the uri, then the ID.
            return new Side(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Side[] newArray(int i) {
            return new Side[i];
        }
    }
}
