// Stand-in for Play services Tasks' OnCanceledListener (o5.c_2).
package o5;

public interface c_2<T> {
    void m();
}
