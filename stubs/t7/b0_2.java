// Stand-in for Firebase Firestore's ListenerRegistrationImpl (t7.b0_2): remove mutes the listener and stops the listen.
package t7;

public final class b0_2 implements r7.l_2 {
    public final v_2 client;
    public final h0_2 queryListener;
    public final f_2<?> asyncListener;

    public b0_2(v_2 client, h0_2 queryListener, f_2<?> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    @Override
    public void remove() {
        asyncListener.mute();
        client.d.b(new t_2(1, client, queryListener));
    }
}
