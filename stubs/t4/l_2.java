// Stand-in for Play Games' internal abstract Parcelable base (t4.l_2), used by GamesConnectResponse.
package t4;

import android.os.Parcelable;

public abstract class l_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
