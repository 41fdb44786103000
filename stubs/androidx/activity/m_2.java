// Stand-in for GMS base's SafeParcelWriter (androidx.activity.m_2, where R8 put it); j4.b_2 reads what it writes.
package androidx.activity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class m_2 {
    /** beginObjectHeader (also used per field): header 0xFFFF0000|id, then a size placeholder. */
    public static int s(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** finishObjectHeader: fills in the size written since s(). */
    public static void v(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void n(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = s(parcel, id);
            parcel.writeString(value);
            v(parcel, start);
        }
    }

    public static void g(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = s(parcel, id);
            parcel.writeBundle(value);
            v(parcel, start);
        }
    }

    public static void j(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = s(parcel, id);
            parcel.writeStrongBinder(value);
            v(parcel, start);
        }
    }

    public static void m(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = s(parcel, id);
            value.writeToParcel(parcel, flags);
            v(parcel, start);
        }
    }

    /** int field: short header (size 4 in the high bits). */
    public static void k(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }
}
