/*
 * Rebuilds ResolutionResultData from a parcel, reading field 1 with Intent.CREATOR.
 */
package games.connect;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolutionResultDataCreator implements Parcelable.Creator<ResolutionResultData> {
  @Override
  public ResolutionResultData createFromParcel(Parcel parcel) {
    int validateObjectHeader = j4.b_2.p(parcel);
    Intent createIntent = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header are the field id; any id but 1 goes to j4.b_2.o.
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        j4.b_2.o(parcel, readInt);
      } else {
        createIntent = j4.b_2.c(parcel, readInt, Intent.CREATOR);
      }
    }
    j4.b_2.i(parcel, validateObjectHeader);
    // With no field 1 in the parcel, the result holds a null Intent.
    return new ResolutionResultData(createIntent);
  }

  public ResolutionResultData[] newArray(int i) {
    return new ResolutionResultData[i];
  }
}
