// Stand-in for Play Games' AuthenticationResult (s4.a_2): a = isAuthenticated; b authenticated, c not.
package s4;

public final class a_2 {
    public static final a_2 b = new a_2(true);
    public static final a_2 c = new a_2(false);

    public final boolean a;

    public a_2(boolean authenticated) {
        this.a = authenticated;
    }
}
