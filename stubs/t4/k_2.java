// Stand-in for Play Games' current-activity tracker (t4.k_2): one per process, with lifecycle callbacks that do nothing here.
package t4;

import android.app.Application;

import games.connect.ActivityLifecycleWatcher;

public final class k_2 {
    private static k_2 instance;

    public final Application a;
    public final Application.ActivityLifecycleCallbacks b;
    public final Object c = new Object();
    public boolean f;

    private k_2(Application application) {
        this.a = application;
        // Callbacks that do nothing, as the authenticator's are.
        this.b = new ActivityLifecycleWatcher(null, application);
    }

    public static synchronized k_2 b(Application application) {
        if (instance == null) {
            instance = new k_2(application);
        }
        return instance;
    }
}
