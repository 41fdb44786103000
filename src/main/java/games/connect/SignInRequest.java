/*
 * Parcelable sign-in request pairing a sign-in type with an optional earlier resolution result;
 * equality, hashing and parceling all use both fields.
 */
package games.connect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Wrapper class for passing data to Authenticate. */
public final class SignInRequest extends j4.a_2 {

  public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

  /**
   * ResolutionCallback fills this with its request code before calling signInWithResolution.
   */
  public final int signInType;
  /**
   * May be null; SignInRequestCreator leaves it null when field 2 is absent.
   */
  public final ResolutionResultData previousResult;

  public SignInRequest(int signInType, ResolutionResultData previousResult) {
    this.signInType = signInType;
    this.previousResult = previousResult;
  }

  @Override
  public String toString() {
    i4.l_2.a_2 toStringHelper = new i4.l_2.a_2(this);
    toStringHelper.a(signInType, "signInType");
    // Labels this field previousStepResolutionResult rather than previousResult.
    toStringHelper.a(previousResult, "previousStepResolutionResult");
    return toStringHelper.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof SignInRequest)) {
      return false;
    }

    SignInRequest other = (SignInRequest) obj;

    return signInType == other.signInType
        && i4.l_2.a(this.previousResult, other.previousResult);
  }

  @Override
  public int hashCode() {
    // For example, type 1 with a null result gives 31 * (31 * 1 + 1) + 0 = 992.
    return Arrays.hashCode(new Object[] {signInType, previousResult});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = androidx.activity.m_2.s(parcel, 20293);
    androidx.activity.m_2.k(parcel, 1, this.signInType);
    // Field 1 is the int type and field 2 the nested result with flags passed through;
    // SignInRequestCreator reads the same numbers.
    androidx.activity.m_2.m(parcel, 2, this.previousResult, flags);
    androidx.activity.m_2.v(parcel, beginObjectHeader);
  }
}
