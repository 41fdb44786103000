// Stand-in for a Mobile Ads event runnable (y4.in0).
package y4;

public interface in0 {
    void b();
}
