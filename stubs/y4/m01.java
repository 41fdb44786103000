// Stand-in for a Mobile Ads service client (y4.m01): c.b() gives the service.
package y4;

public class m01 {
    public final Provider c;

    public m01(Provider c) {
        this.c = c;
    }

    public interface Provider {
        Object b();
    }
}
