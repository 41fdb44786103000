// Stand-in for Play services Tasks' TaskExecutors (o5.j_2): a = MAIN_THREAD.
package o5;

public final class j_2 {
    public static final u_2 a = new u_2();
}
