// Stand-in for Play Billing's BillingResult (f2.e_2): a response code and a debug message.
package f2;

public final class e_2 {
    public int a;
    public String b = "";
}
