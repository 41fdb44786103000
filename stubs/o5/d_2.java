// Stand-in for Play services Tasks' OnCompleteListener (o5.d_2).
package o5;

public interface d_2 {
    void h(h_2 task);
}
