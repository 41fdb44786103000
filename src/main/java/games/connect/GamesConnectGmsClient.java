/*
 * Neither connection listener is stored, so no connected or failed callback reaches a caller
 * through this client.
 */
package games.connect;

import android.content.Context;
import android.os.Looper;

/**
 * The connected GamesConnect client built by GamesClientBuilder; there is no service to connect
 * to, so it keeps nothing.
 */
public final class GamesConnectGmsClient implements f4.a_2.e_2 {
  public GamesConnectGmsClient(
      Context context,
      Looper looper,
      i4.c_2 settings,
      GamesOptions options,
      g4.d_2 connectionCallbacks,
      g4.j_2 connectionFailedListener) {}
}
