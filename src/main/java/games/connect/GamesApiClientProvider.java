package games.connect;

import android.app.Application;

/** Holds what GamesApiManager needs to build its GamesConnect client. */
public final class GamesApiClientProvider {
  public final Application application;
  public final t4.k_2 activityTracker;
  public final y2.c_2 clientSupplier;

  public GamesApiClientProvider(
      Application application, t4.k_2 activityTracker, y2.c_2 clientSupplier) {
    this.application = application;
    this.activityTracker = activityTracker;
    this.clientSupplier = clientSupplier;
  }
}
