// Stand-in for AndroidX fragment's FragmentActivity (androidx.fragment.app.q_2): an Activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class q_2 extends Activity {
    private final y fragments = new y();

    /** getSupportFragmentManager. */
    public y q() {
        return fragments;
    }
}
