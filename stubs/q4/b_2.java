// Stand-in for Play services' ObjectWrapper (q4.b_2).
package q4;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
