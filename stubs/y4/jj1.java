// Stand-in for a Mobile Ads event emitter (y4.jj1).
package y4;

public interface jj1 {
    void e();
}
