// Stand-in for a Mobile Ads request consumer (y4.ce1).
package y4;

public interface ce1 {
    void c(n3.d4_2 request);
}
