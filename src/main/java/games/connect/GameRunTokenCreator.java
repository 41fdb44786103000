/*
 * Rebuilds a GameRunToken by reading field headers until the parcel position reaches the end value
 * returned by j4.b_2.p.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameRunTokenCreator implements Parcelable.Creator {
  @Override
  public GameRunToken createFromParcel(Parcel parcel) {
    int validateObjectHeader = j4.b_2.p(parcel);
    String createString = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // Casting to char keeps the low 16 bits of the header int as the field id; any id other than
      // 1 goes to j4.b_2.o and is not stored.
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        j4.b_2.o(parcel, readInt);
      } else {
        createString = j4.b_2.d(parcel, readInt);
      }
    }
    j4.b_2.i(parcel, validateObjectHeader);
    // If field 1 never appears, the token is built with null.
    return new GameRunToken(createString);
  }

  public GameRunToken[] newArray(int i) {
    return new GameRunToken[i];
  }
}
