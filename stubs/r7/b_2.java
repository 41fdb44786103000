// Stand-in for Firebase Firestore's CollectionReference (r7.b_2): a collection of the local store.
package r7;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public final class b_2 {
    /** The core query over the collection. */
    public final t7.g0_2 a;
    public final FirebaseFirestore b;

    public b_2(String path, FirebaseFirestore firestore) {
        this.a = new t7.g0_2(path);
        this.b = firestore;
    }

    /** validateHasExplicitOrderByForLimitToLast: a collection query has no limit, so there is nothing to check. */
    public void a() {
    }

    public DocumentReference document(String id) {
        // The id is not checked here; Firestore's document throws on null.
        return new DocumentReference(b, a.path, id);
    }
}
