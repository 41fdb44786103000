// Stand-in for a Mobile Ads mediation entry (y4.n21): b = the adapter wrapper.
package y4;

public class n21 {
    public Object b;
}
