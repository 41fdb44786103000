// Stand-in for Google Mobile Ads' background initializer runnable (n3.q2_2): finishes the manager's initialization.
package n3;

import android.content.Context;

public class q2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public q2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
