// Stand-in for Firebase Firestore's ListenerRegistration (r7.l_2).
package r7;

public interface l_2 {
    void remove();
}
