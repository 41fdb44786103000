// Stand-in for a Mobile Ads adapter exception (y4.og1).
package y4;

public class og1 extends Exception {
    public og1(Throwable cause) {
        super(cause);
    }
}
