// Stand-in for Firebase Firestore's FirestoreClient (t7.v_2): its async queue and event manager.
package t7;

public final class v_2 {
    /** The async queue that all listen work runs on. */
    public final a8.b_2 d = new a8.b_2();
    public final m_2 eventManager = new m_2();
}
