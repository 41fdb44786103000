// Stand-in for Play Billing's purchase-result poster (f2.n): reports a launchBillingFlow result without purchases.
package f2;

public final class n implements Runnable {
    public final BillingClientImpl a;
    public final e_2 b;

    public n(int kind, BillingClientImpl client, e_2 result) {
        this.a = client;
        this.b = result;
    }

    @Override
    public void run() {
        ((z_2) a.o.l).a.onPurchasesUpdated(b, null);
    }
}
