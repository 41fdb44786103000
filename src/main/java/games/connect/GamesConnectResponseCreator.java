/*
 * Reads a GamesConnectResponse back from a parcel, matching field 1 to the bundle and field 2 to
 * the binder.
 */
package games.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class GamesConnectResponseCreator implements Parcelable.Creator<GamesConnectResponse> {
  @Override
  public GamesConnectResponse createFromParcel(Parcel parcel) {
    int validateObjectHeader = j4.b_2.p(parcel);
    Bundle createBundle = null;
    IBinder iBinder = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // The low 16 bits of each header int pick the field; ids other than 1 and 2 go to j4.b_2.o
      // and are not stored.
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        if (fieldId != 2) {
          j4.b_2.o(parcel, readInt);
        } else {
          iBinder = j4.b_2.k(parcel, readInt);
        }
      } else {
        createBundle = j4.b_2.a(parcel, readInt);
      }
    }
    // Any field absent from the parcel leaves its value null in the result, so callers must allow
    // a null bundle or binder.
    j4.b_2.i(parcel, validateObjectHeader);
    return new GamesConnectResponse(createBundle, iBinder);
  }

  public GamesConnectResponse[] newArray(int i) {
    return new GamesConnectResponse[i];
  }
}
