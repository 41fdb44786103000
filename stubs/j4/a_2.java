// Stand-in for GMS base's AbstractSafeParcelable (j4.a_2).
package j4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
