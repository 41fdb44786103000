// Stand-in for Firebase Firestore's one-shot get() listener (r7.n): the first snapshot completes the task, then the listen is removed.
package r7;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;

public final class n implements EventListener<QuerySnapshot> {
    public final o5.i_2 result;
    public final o5.i_2 registration;

    public n(o5.i_2 result, o5.i_2 registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(QuerySnapshot value, Exception error) {
        if (error != null) {
            result.a(error);
            return;
        }
        ((l_2) registration.a.j()).remove();
        result.b(value);
    }
}
