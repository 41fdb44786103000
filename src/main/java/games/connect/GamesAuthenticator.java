package games.connect;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the app-lifecycle watcher and the service used to authenticate the Games Client. */
public final class GamesAuthenticator {

  /**
   * Filled once by GamesSdkInitializer.initialize through compareAndSet from null.
   */
  public static final AtomicReference<GamesAuthenticator> instance = new AtomicReference<>();

  // This encapsulates the app-lifecycle.
  public final ActivityLifecycleWatcher watcher;
  // This connects the authenticator to an arbitrary Service.
  public final GamesConnectService serviceProvider;

  public GamesAuthenticator(Application application, GamesConnectService service) {
    // The watcher gets this authenticator now; its callbacks are registered later, in
    // GamesSdkInitializer.initialize.
    this.watcher = new ActivityLifecycleWatcher(this, application);
    this.serviceProvider = service;
  }
}
