// Stand-in for a Mobile Ads event emitter callback (y4.is0).
package y4;

public interface is0 {
    void q(Object listener);
}
