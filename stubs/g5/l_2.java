// Stand-in for Play Games' achievements call holder (g5.l_2): the call run once signed in.
package g5;

public final class l_2 {
    public l_2(Object call) {
    }
}
