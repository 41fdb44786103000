// Stand-in for Firebase Firestore's LruGarbageCollector (v7.a0_2): nothing is cached beyond the store, so a run removes nothing.
package v7;

public final class a0_2 {
    /** REGULAR_GC_DELAY_MS */
    public static final long d = 5 * 60 * 1000L;

    /** collect: the store holds no collectable targets or documents. */
    public c_2 collect(v_2 localStore) {
        return new c_2(true, 0, 0);
    }

    /** GCScheduler: a = queue, b = local store, c = hasRun. */
    public static final class a_2 {
        public final a8.b_2 a;
        public final v_2 b;
        public boolean c;
        public final a0_2 this$0;

        public a_2(a0_2 collector, a8.b_2 queue, v_2 localStore) {
            this.this$0 = collector;
            this.a = queue;
            this.b = localStore;
        }
    }

    /** Results of one run. */
    public static final class c_2 {
        public final boolean hasRun;
        public final int targetsRemoved;
        public final int documentsRemoved;

        public c_2(boolean hasRun, int targetsRemoved, int documentsRemoved) {
            this.hasRun = hasRun;
            this.targetsRemoved = targetsRemoved;
            this.documentsRemoved = documentsRemoved;
        }
    }
}
