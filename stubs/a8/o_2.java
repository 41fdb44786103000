// Stand-in for Firebase Firestore's background executor (a8.o_2): runs tasks on pooled background threads.
package a8;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class o_2 implements Executor {
    private final Executor pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
