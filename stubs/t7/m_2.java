// Stand-in for Firebase Firestore's EventManager (t7.m_2): query listeners get the collection's documents when added and after each write.
package t7;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private final List<h0_2> listeners = new ArrayList<>();

    /** ListenOptions: a = include document metadata changes, b = include query metadata changes, c = wait for sync when online. */
    public static final class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }

    public void addQueryListener(h0_2 listener) {
        listeners.add(listener);
        listener.onViewSnapshot(new r0_2(FirebaseFirestore.read(listener.query.path)));
    }

    public void removeQueryListener(h0_2 listener) {
        listeners.remove(listener);
    }

    /** Sends a fresh snapshot to every listener on the collection. */
    public void raise(String collection) {
        for (h0_2 listener : new ArrayList<>(listeners)) {
            if (listener.query.path.equals(collection)) {
                listener.onViewSnapshot(new r0_2(FirebaseFirestore.read(collection)));
            }
        }
    }
}
