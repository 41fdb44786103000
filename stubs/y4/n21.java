// Stand-in for a Mobile Ads mediation entry (y4.n21): b = the adapter wrapper.
package y4;

public class n21 {
    public final Object b;

    public n21(Object b) {
        this.b = b;
    }
}
