// Stand-in for Play Billing's billing service connection (f2.t_2): on connection the client is ready and told so.
package f2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class t_2 implements ServiceConnection {
    public final BillingClientImpl a;
    public final c_2 b;

    public t_2(BillingClientImpl client, c_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The stand-in store supports every feature of the in-app API the client asks about, except alternative billing.
        a.s = a.u = a.v = a.w = a.x = a.y = a.z = a.A = true;
        a.l = 2;
        // Reports OK at once, where Play Billing first checks support on a background thread.
        b.a(u_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.l = 0;
        b.b();
    }
}
