// Stand-in for Play services Tasks' TaskImpl (o5.v_2); all behaviour is in app.tasks.TaskResult.
package o5;

public final class v_2<T> extends h_2<T> {
}
