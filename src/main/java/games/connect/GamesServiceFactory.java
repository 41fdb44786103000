/*
 * Returns one shared GamesConnectService per process: the cached one if present, otherwise a new
 * GamesApiManager published by compare-and-set, with the winning instance returned to every racing
 * caller.
 */
package games.connect;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/** Provides Game-Service instances to consumers. */
public final class GamesServiceFactory {
  public static final AtomicReference<GamesConnectService> cachedService = new AtomicReference<>();

  public static GamesConnectService create(Application application) {
    GamesConnectService cached = cachedService.get();
    if (cached != null) {
      return cached;
    }

    String packageName = application.getPackageName();
    // Options carry client version 9 and the app's package name.
    GamesOptions options = new GamesOptions(9, packageName);
    t4.k_2 lifecycleWatcher = t4.k_2.b(application);

    // The manager and its client provider share the same application and lifecycleWatcher, and the
    // y2.c_2 receives the options.
    GamesApiManager apiClientService =
        new GamesApiManager(application, lifecycleWatcher, new GamesApiClientProvider(application, lifecycleWatcher,
            new y2.c_2(7, application, options)));

    // Publish the new service unless another thread already did.
    while (!cachedService.compareAndSet(null, apiClientService)) {
      // Failure means another thread published first, so the loop breaks and that service is
      // returned while this thread's manager is dropped.
      if (cachedService.get() != null) {
        break;
      }
    }
    GamesConnectService service = cachedService.get();
    i4.n.h(service);
    return service;
  }
}
