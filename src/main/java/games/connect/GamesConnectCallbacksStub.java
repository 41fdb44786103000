/*
 * Receives the connect callback from the remote side and completes the listener's task with either
 * the returned token or the status.
 */
package games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class GamesConnectCallbacksStub extends e5.b_2 {
  public GamesConnectCallbacksStub() {
    super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 1);
  }

  @Override
  public final boolean I(int code, Parcel data, Parcel reply, int flags) {
    // Only transaction code 2 is handled; any other code returns false.
    if (code != 2) {
      return false;
    }
    Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
    GameRunToken gameRunToken = ParcelHelper.readParcelable(data, GameRunToken.CREATOR);
    ParcelHelper.checkFullyRead(data);
    // This cast throws for any subclass other than GamesConnectCallbackListener.
    GamesConnectCallbackListener listener = (GamesConnectCallbackListener) this;
    // A missing token sends the status, wrapped in f4.b_2, to callback.a; a present token goes to
    // callback.b.
    if (gameRunToken == null) {
      listener.callback.a(new f4.b_2(status));
    } else {
      listener.callback.b(gameRunToken);
    }
    return true;
  }
}
