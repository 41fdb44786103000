// Stand-in for Firebase Firestore's LocalStore (v7.v_2): a = persistence, b = index manager.
package v7;

public final class v_2 {
    public com.google.firebase.firestore.local.SQLitePersistence a;
    public com.google.firebase.firestore.local.IndexManager b;
}
