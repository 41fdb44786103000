// Stand-in for Play Billing's BillingFlowParams (f2.d_2), ProductDetailsParams (a_2) with its Builder (a_2.a_3), SubscriptionUpdateParams (b_2).
package f2;

import java.util.ArrayList;

import purchases.ProductDetailsInfo;

public final class d_2 {
    /** a: has a package name; b/c: obfuscated account/profile id; e: product details params; f: sku details; g: offer personalised. */
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public i5.r_2 e;
    public ArrayList f;
    public boolean g;

    /** a = the product's details, b = the offer token. */
    public static final class a_2 {
        public final ProductDetailsInfo a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_3 {
            public ProductDetailsInfo a;
            public String b;
        }
    }

    /** a = old purchase token, b = proration mode. */
    public static final class b_2 {
        public String a;
        public int b;
    }
}
