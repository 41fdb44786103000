package games.connect;

import android.content.Context;
import android.os.Looper;

/** The connected GamesConnect client built by GamesClientBuilder; it only holds its arguments. */
public final class GamesConnectGmsClient implements f4.a_2.e_2 {
  public final Context context;
  public final Looper looper;
  public final i4.c_2 settings;
  public final GamesOptions options;
  public final g4.d_2 connectionCallbacks;
  public final g4.j_2 connectionFailedListener;

  public GamesConnectGmsClient(
      Context context,
      Looper looper,
      i4.c_2 settings,
      GamesOptions options,
      g4.d_2 connectionCallbacks,
      g4.j_2 connectionFailedListener) {
    this.context = context;
    this.looper = looper;
    this.settings = settings;
    this.options = options;
    this.connectionCallbacks = connectionCallbacks;
    this.connectionFailedListener = connectionFailedListener;
  }
}
