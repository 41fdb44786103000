// Stand-in for Play Billing's internal RegularImmutableList (i5.p_2).
package i5;

public final class p_2 extends r_2 {
    p_2(Object[] items) {
        super(items);
    }
}
