/*
 * Creates the process-wide initializer once. The first caller builds or reuses the shared
 * GamesAuthenticator, builds a GamesSdkInitializer, and only if its compare-and-set wins registers
 * both lifecycle watchers with the application. Later callers return at once when an instance is
 * already published. checkInitialized lets other code require that initialize ran first.
 */
package games.connect;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** Entry point for PGS-initialization. */
public final class GamesSdkInitializer {

  public static final AtomicReference<GamesSdkInitializer> instance = new AtomicReference<>();

  public final Application application;
  public final GamesAuthenticator authenticator;
  public final t4.k_2 lifecycleWatcher;

  public static void initialize(Context context) {
    i4.n.b(context != null);
    // Early return when already published; two racing threads can both pass this check, and the
    // compare-and-set loop below decides between them.
    if (instance.get() != null) {
      return;
    }

    Context appContext = context.getApplicationContext();
    // Falls back to the given context when it has no application context; either way the cast
    // requires an Application.
    Application application =
        appContext != null ? (Application) appContext : (Application) context;

    AtomicReference<GamesAuthenticator> authenticatorRef = GamesAuthenticator.instance;
    GamesAuthenticator authenticator = authenticatorRef.get();
    if (authenticator == null) {
      // GamesServiceFactory.create runs even if this thread later loses the race, but it returns
      // the cached service when one exists.
      GamesAuthenticator created =
          new GamesAuthenticator(application, GamesServiceFactory.create(application));
      // Publish the new authenticator unless another thread already did.
      while (!authenticatorRef.compareAndSet(null, created)) {
        // compareAndSet fails only when the reference is already non-null, so the loop ends on its
        // first failed try and the winner's object is read back below.
        if (authenticatorRef.get() != null) {
          break;
        }
      }
      authenticator = authenticatorRef.get();
      i4.n.h(authenticator);
    }
    // Built before the race, so a losing thread's watcher object is discarded without being
    // registered.
    t4.k_2 lifecycleWatcher = t4.k_2.b(application);
    GamesSdkInitializer sdkInitializer =
        new GamesSdkInitializer(application, authenticator, lifecycleWatcher);
    while (true) {
      if (instance.compareAndSet(null, sdkInitializer)) {
        // Only the instance that got published starts watching the lifecycle.
        GamesAuthenticator installed = sdkInitializer.authenticator;
        GamesLog.logDebug("AutomaticGamesAuthenticator", "startWatching()");
        ActivityLifecycleWatcher watcher = installed.watcher;
        // The registered flag stops this watcher from being added to the application twice.
        if (!watcher.registered) {
          watcher.application.registerActivityLifecycleCallbacks(watcher);
          watcher.registered = true;
        }
        t4.k_2 installedWatcher = sdkInitializer.lifecycleWatcher;
        // Registration runs under installedWatcher.c and sets f, so another caller holding the
        // lock cannot register b again.
        synchronized (installedWatcher.c) {
          if (!installedWatcher.f) {
            installedWatcher.a.registerActivityLifecycleCallbacks(installedWatcher.b);
            installedWatcher.f = true;
          }
          // Returns straight after registering; the loop repeats only while instance is still
          // null.
          return;
        }
      }
      // A lost compare-and-set means another thread published first, so this one returns without
      // registering anything.
      if (instance.get() != null) {
        return;
      }
    }
  }

  public GamesSdkInitializer(
      Application application, GamesAuthenticator authenticator, t4.k_2 lifecycleWatcher) {
    this.application = application;
    this.authenticator = authenticator;
    this.lifecycleWatcher = lifecycleWatcher;
  }

  /**
   * Passes the message together with whether an instance is published; that is only true after
   * initialize has run.
   */
  public static void checkInitialized() {
    i4.n.j(
        "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been"
            + " called.",
        instance.get() != null);
  }
}
