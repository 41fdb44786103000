// Stand-in for Play Games' current-activity tracker (t4.k_2): one per process, with lifecycle callbacks that do nothing here.
package t4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class k_2 {
    private static k_2 instance;

    public final Application a;
    public final Application.ActivityLifecycleCallbacks b;
    public final Object c = new Object();
    public boolean f;

    private k_2(Application application) {
        this.a = application;
        this.b = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        };
    }

    public static synchronized k_2 b(Application application) {
        if (instance == null) {
            instance = new k_2(application);
        }
        return instance;
    }
}
