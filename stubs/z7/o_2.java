// Stand-in for Firebase Firestore's channel init (z7.o_2): builds a new channel.
package z7;

import java.util.concurrent.Callable;

public final class o_2 implements Callable<s8.l0_2> {
    /**
     * The provider is ignored here, whereas Firestore builds the channel from the provider's
     * database host and settings.
     */
    public o_2(q_2 provider) {
    }

    @Override
    public s8.l0_2 call() {
        return new s8.l0_2();
    }
}
