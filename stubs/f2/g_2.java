// Stand-in for Play Billing's QueryProductDetailsParams (f2.g_2), its Builder (a_2), Product (b_2) and Product.Builder (b_2.a_2).
package f2;

public final class g_2 {
    /** The products asked for. */
    public final i5.r_2 a;

    public g_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public i5.r_2 a;
    }

    /** One product: a = product id, b = product type. */
    public static final class b_2 {
        public final String a;
        public final String b;

        b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;

            /** build() */
            public b_2 a() {
                if (a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new b_2(this);
            }
        }
    }
}
