/*
 * Parcelable wrapper around one Intent, compared and hashed by that Intent and written as field 1,
 * which ResolutionResultDataCreator reads back.
 */
package games.connect;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Wrapper class for passing previous step resolution result back to the server. */
public final class ResolutionResultData extends j4.a_2 {

  public static final Parcelable.Creator<ResolutionResultData> CREATOR = new ResolutionResultDataCreator();

  public final Intent resultData;

  public ResolutionResultData(Intent resultData) {
    this.resultData = resultData;
  }

  @Override
  public String toString() {
    i4.l_2.a_2 toStringHelper = new i4.l_2.a_2(this);
    toStringHelper.a(resultData, "resultData");
    return toStringHelper.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ResolutionResultData)) {
      return false;
    }

    ResolutionResultData other = (ResolutionResultData) obj;

    // Equality rests only on resultData, so hashCode below must depend on that field alone.
    return i4.l_2.a(this.resultData, other.resultData);
  }

  @Override
  public int hashCode() {
    // A null resultData hashes to 0, otherwise to the Intent's own hash, keeping equal objects'
    // hashes equal.
    int result = 0;
    if (resultData != null) {
      result = resultData.hashCode();
    }
    return result;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = androidx.activity.m_2.s(parcel, 20293);
    // The flags are passed on so the nested Intent is written with the same parcel flags as its
    // holder.
    androidx.activity.m_2.m(parcel, 1, this.resultData, flags);
    androidx.activity.m_2.v(parcel, beginObjectHeader);
  }
}
