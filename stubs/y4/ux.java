// Stand-in for a Mobile Ads JS engine (y4.ux): i() opens a new session.
package y4;

public class ux {
    public oy i() {
        return new oy();
    }
}
