// Stand-in for an R8 class group of Play services (v3.e_2): the task-to-TaskCompletionSource forwarder, plus an ads settings holder (field j).
package v3;

public class e_2 implements o5.d_2 {
    public final o5.i_2 source;
    public Object j;

    public e_2() {
        this.source = null;
    }

    public e_2(o5.i_2 source) {
        this.source = source;
    }

    /** Copies the finished task's result or exception into the source's task. */
    @Override
    public void h(o5.h_2 task) {
        if (task.m()) {
            this.source.a.trySetResult(task.j());
        } else {
            this.source.a.trySetException(task.i());
        }
    }
}
