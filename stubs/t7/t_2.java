// Stand-in for Firebase Firestore's FirestoreClient queue tasks (t7.t_2): kind 0 starts a listen, kind 1 stops it.
package t7;

public final class t_2 implements Runnable {
    public final int kind;
    public final v_2 client;
    public final h0_2 listener;

    public t_2(int kind, v_2 client, h0_2 listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.eventManager.addQueryListener(listener);
        } else {
            client.eventManager.removeQueryListener(listener);
        }
    }
}
