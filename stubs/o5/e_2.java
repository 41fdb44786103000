// Stand-in for Play services Tasks' OnFailureListener (o5.e_2).
package o5;

public interface e_2 {
    void g(Exception exception);
}
