// Stand-in for Play services Tasks' OnSuccessListener (o5.f_2).
package o5;

public interface f_2<T> {
    void e(T result);
}
