// Stand-in for a Mobile Ads mediation exception (y4.oq0).
package y4;

public class oq0 extends Exception {
    public oq0(Throwable cause) {
        super(cause);
    }
}
