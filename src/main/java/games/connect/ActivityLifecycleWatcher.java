/*
 * Once passed to Application.registerActivityLifecycleCallbacks, the watcher hears the created,
 * started, resumed, paused, stopped, save-state and destroyed events of every activity in that
 * application, on the main thread, and each callback returns at once. The fields keep the
 * Application given to the constructor and a registered flag that starts false.
 */
package games.connect;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity callbacks of the automatic authenticator. Without a Play Games service there is no
 * automatic sign-in to start, so every callback does nothing (t4.k_2 registers one as well).
 */
public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
  public final Application application;
  public boolean registered;

  public ActivityLifecycleWatcher(GamesAuthenticator authenticator, Application application) {
    this.application = application;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
