// Stand-in for an R8 class group of Play services (y4.m61): kind and one captured value k (achievement id or game-run token).
package y4;

public final class m61 {
    public final Object k;

    public m61(int kind, Object value) {
        this.k = value;
    }
}
