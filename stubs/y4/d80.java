// Stand-in for a Mobile Ads session holder (y4.d80): b sets the session.
package y4;

public class d80 {
    public oy session;

    public void b(oy session) {
        this.session = session;
    }
}
