// Stand-in for Firebase Firestore's direct executor (a8.g_2): runs each task at once on the calling thread.
package a8;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
