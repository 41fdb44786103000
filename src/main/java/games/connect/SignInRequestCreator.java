/*
 * Rebuilds a SignInRequest, reading field 1 as the int type and field 2 with
 * ResolutionResultData.CREATOR.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
  @Override
  public SignInRequest createFromParcel(Parcel parcel) {
    int validateObjectHeader = j4.b_2.p(parcel);
    int signInType = 0;
    ResolutionResultData previousResult = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header int select the field; other ids go to j4.b_2.o.
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        if (fieldId != 2) {
          j4.b_2.o(parcel, readInt);
        } else {
          previousResult =
              j4.b_2.c(parcel, readInt, ResolutionResultData.CREATOR);
        }
      } else {
        signInType = j4.b_2.l(parcel, readInt);
      }
    }
    j4.b_2.i(parcel, validateObjectHeader);
    // Missing fields default to type 0 and a null previous result.
    return new SignInRequest(signInType, previousResult);
  }

  public SignInRequest[] newArray(int i) {
    return new SignInRequest[i];
  }
}
