/*
 * Builder registered with GamesConnectClient.API that creates a GamesConnectGmsClient for each
 * connection.
 */
package games.connect;

import android.content.Context;
import android.os.Looper;

public final class GamesClientBuilder extends f4.a_2.a_3 {
  @Override
  public f4.a_2.e_2 b(
      Context context,
      Looper looper,
      i4.c_2 settings,
      f4.a_2.c_2 options,
      g4.d_2 connectionCallbacks,
      g4.j_2 connectionFailedListener) {
    // This cast throws ClassCastException if the options given are not GamesOptions.
    GamesOptions castOptions = (GamesOptions) options;
    return new GamesConnectGmsClient(
        context, looper, settings, castOptions, connectionCallbacks, connectionFailedListener);
  }
}
