package games.connect;

import android.app.Application;

public final class GamesApiClient extends f4.d_2 {
  @Override
  public i4.c_2.a_2 b() {
    i4.c_2.a_2 settingsBuilder = super.b();
    f4.a_2.c_2 options = this.d;
    if (options != null) {
      // Fails if the options are not of the expected type.
      ((s4.t_2) options).getClass();
    }
    return settingsBuilder;
  }

  public GamesApiClient(Application application, s4.t_2 options) {
    super(
        application,
        s4.d_2.a,
        options,
        f4.d_2.a_2.c);
  }
}
