// Stand-in for AndroidX fragment's BackStackRecord (androidx.fragment.app.a_2): add operations committed to its manager.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    public final x_2 manager;
    public final ArrayList<n> adds = new ArrayList<>();

    public a_2(x_2 manager) {
        this.manager = manager;
    }

    /** doAddOp: op 1 (add) queues the fragment under the tag; the container id is unused. */
    public void e(int containerId, n fragment, String tag, int op) {
        // Unlike the real transaction, a fragment that already has a different tag is not refused
        // here, and the container id is ignored.
        fragment.tag = tag;
        if (op == 1) {
            adds.add(fragment);
        }
    }

    /** commitInternal: queues this transaction on the manager; answers -1 (not on the back stack). */
    public int d(boolean allowStateLoss) {
        manager.pending.add(this);
        return -1;
    }

    void run() {
        manager.added.addAll(adds);
    }
}
