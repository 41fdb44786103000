// Stand-in for AndroidX fragment's FragmentManager (androidx.fragment.app.x_2): keeps added fragments by tag. No nested class h (x_2$h.java is a separate file).
package androidx.fragment.app;

import java.util.ArrayList;

public class x_2 {
    public final ArrayList<n> added = new ArrayList<>();
    public final ArrayList<a_2> pending = new ArrayList<>();

    /** findFragmentByTag: the last added fragment with the tag, or null. */
    public n E(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** execPendingActions: applies the committed transactions; true when any ran. */
    public boolean y(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }

    /** forcePostponedTransactions: nothing is postponed here. */
    public void F() {
    }
}
