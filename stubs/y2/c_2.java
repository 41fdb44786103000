// Stand-in for an R8 supplier group (y2.c_2); kind 7 supplies the GamesConnectClient for the application and options.
package y2;

import android.app.Application;

public final class c_2 {
    public c_2(int kind, Application application, Object options) {
    }
}
