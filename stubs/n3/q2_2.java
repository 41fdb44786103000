// Stand-in for Google Mobile Ads' background initializer runnable (n3.q2_2): finishes the manager's initialization.
package n3;

import android.content.Context;

public class q2_2 extends p2_2 {
    public q2_2(s2_2 manager, Context context) {
        super(manager, context);
    }
}
