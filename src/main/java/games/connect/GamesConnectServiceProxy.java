/*
 * Proxy over a binder for the connect service, tagging every request parcel with its interface
 * descriptor.
 */
package games.connect;

import android.os.IBinder;

public final class GamesConnectServiceProxy extends RemoteInterfaceProxy {
  public GamesConnectServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
  }
}
