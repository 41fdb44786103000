/*
 * toBundle returns a new Bundle holding the entries of extras, so adding keys to the copy leaves
 * extras alone; binder is not included.
 */
package games.connect;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Connection data of the GamesConnect service: extras and the service binder. Without a Play Games
 * service none is ever made.
 */
public final class ServiceConnectionInfo {
  public Bundle extras;
  public IBinder binder;

  public Bundle toBundle() {
    return new Bundle(this.extras);
  }
}
