/*
 * An instance has no methods or fields; the GamesApiManager constructor takes one as its
 * clientProvider.
 */
package games.connect;

import android.app.Application;

/**
 * What GamesApiManager would build its GamesConnect client from; with no Play Games service no
 * client is built, so nothing is kept.
 */
public final class GamesApiClientProvider {
  public GamesApiClientProvider(
      Application application, t4.k_2 activityTracker, y2.c_2 clientSupplier) {}
}
