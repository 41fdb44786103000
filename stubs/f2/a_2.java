// Stand-in for Play Billing's AcknowledgePurchaseParams (f2.a_2): j = the purchase token.
package f2;

public final class a_2 {
    public String j;
}
