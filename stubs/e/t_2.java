// Stand-in for an R8 lambda group next to AppCompat (e.t_2): d() supplies a task.
package e;

public interface t_2 {
    Object d();
}
