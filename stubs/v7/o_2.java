// Stand-in for Firebase Firestore's collect-garbage transaction body (v7.o_2).
package v7;

import java.util.function.Supplier;

public final class o_2 implements Supplier<a0_2.c_2> {
    public final a0_2 collector;

    public o_2(v_2 localStore, a0_2 collector) {
        this.collector = collector;
    }

    @Override
    public a0_2.c_2 get() {
        return collector.collect();
    }
}
