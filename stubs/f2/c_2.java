// Stand-in for Play Billing's BillingClientStateListener (f2.c_2): a = onBillingSetupFinished, b = onBillingServiceDisconnected.
package f2;

public interface c_2 {
    void a(e_2 result);

    void b();
}
