// Stand-in for Firebase Firestore's view-snapshot listener of a query (r7.o_2): turns view snapshots into QuerySnapshots.
package r7;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;

public final class o_2 implements EventListener<t7.r0_2> {
    public final EventListener<QuerySnapshot> listener;

    public o_2(b_2 query, EventListener<QuerySnapshot> listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(t7.r0_2 value, Exception error) {
        listener.onEvent(error != null ? null : new QuerySnapshot(value), error);
    }
}
