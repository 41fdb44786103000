/*
 * Parcelable pair of a Bundle and an IBinder, built directly or from a ServiceConnectionInfo, and
 * written as two numbered fields.
 */
package games.connect;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class GamesConnectResponse extends t4.l_2 {
  public static final Parcelable.Creator<GamesConnectResponse> CREATOR = new GamesConnectResponseCreator();
  public final Bundle bundle;
  public final IBinder binder;

  public GamesConnectResponse(Bundle bundle, IBinder binder) {
    this.bundle = bundle;
    this.binder = binder;
  }

  /**
   * Takes the bundle from toBundle() and reuses the response's binder field.
   */
  public GamesConnectResponse(ServiceConnectionInfo response) {
    this.bundle = response.toBundle();
    this.binder = response.binder;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = androidx.activity.m_2.s(parcel, 20293);
    // Bundle is field 1 and binder field 2; GamesConnectResponseCreator reads these same numbers,
    // so changing one side breaks the other.
    androidx.activity.m_2.g(parcel, 1, this.bundle);
    androidx.activity.m_2.j(parcel, 2, this.binder);
    androidx.activity.m_2.v(parcel, beginObjectHeader);
  }
}
