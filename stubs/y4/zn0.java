// Stand-in for a Mobile Ads event runnable (y4.zn0).
package y4;

public interface zn0 {
    void c();
}
