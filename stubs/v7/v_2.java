// Stand-in for Firebase Firestore's LocalStore (v7.v_2): a = persistence, b = index manager.
package v7;

public final class v_2 {
    public final local.LocalDatabase a;
    public final local.IndexManager b;

    public v_2(local.LocalDatabase persistence, local.IndexManager indexManager) {
        this.a = persistence;
        this.b = indexManager;
    }
}
