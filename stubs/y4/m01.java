// Stand-in for a Mobile Ads service client (y4.m01): c.b() gives the service.
package y4;

public class m01 {
    public Provider c;

    public interface Provider {
        Object b();
    }
}
