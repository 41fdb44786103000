// Stand-in for Play services Tasks' main-thread executor (o5.u_2): hands each command to app.tasks.DefaultExecutors.MAIN_THREAD.
package o5;

import java.util.concurrent.Executor;

import app.tasks.DefaultExecutors;

public final class u_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        DefaultExecutors.MAIN_THREAD.execute(command);
    }
}
