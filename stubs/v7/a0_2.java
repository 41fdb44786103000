// Stand-in for Firebase Firestore's LruGarbageCollector (v7.a0_2): nothing is cached beyond the store, so a run removes nothing.
package v7;

public final class a0_2 {
    /** REGULAR_GC_DELAY_MS */
    public static final long d = 5 * 60 * 1000L;

    /** collect: the store holds no collectable targets or documents. */
    public c_2 collect() {
        return new c_2();
    }

    /** GCScheduler: a = queue, b = local store, c = hasRun. */
    public static final class a_2 {
        public a8.b_2 a;
        public v_2 b;
        public boolean c;
        public a0_2 this$0;
    }

    /** Results of one run. */
    public static final class c_2 {
    }
}
