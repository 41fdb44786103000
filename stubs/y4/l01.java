// Stand-in for a Mobile Ads service call (y4.l01).
package y4;

public interface l01 {
    wu1 i(r30 request);
}
