// Stand-in for Firebase Firestore's QueryListener (t7.h0_2): hands view snapshots to its listener.
package t7;

import com.google.firebase.firestore.EventListener;

public final class h0_2 {
    public final g0_2 query;
    public final EventListener<r0_2> listener;

    public h0_2(g0_2 query, m_2.a_2 options, EventListener<r0_2> listener) {
        this.query = query;
        this.listener = listener;
    }

    public void onViewSnapshot(r0_2 snapshot) {
        listener.onEvent(snapshot, null);
    }
}
