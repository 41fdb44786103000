// Stand-in for Play Billing's internal empty-list holder (i5.b_2): n = an empty immutable list.
package i5;

import java.util.List;

public final class b_2 {
    public static final List n = r_2.k;
}
