// Stand-in for Firebase Firestore's LocalStore (v7.v_2): a = persistence, b = index manager.
package v7;

public final class v_2 {
    public local.LocalDatabase a;
    public local.IndexManager b;
}
