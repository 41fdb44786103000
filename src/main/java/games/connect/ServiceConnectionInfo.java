package games.connect;

import android.os.Bundle;
import android.os.IBinder;

/** Connection data of the GamesConnect service: extras and the service binder. */
public final class ServiceConnectionInfo {
  public final Bundle extras;
  public final IBinder binder;

  public ServiceConnectionInfo(Bundle extras, IBinder binder) {
    this.extras = extras;
    this.binder = binder;
  }

  public Bundle toBundle() {
    return new Bundle(this.extras);
  }
}
