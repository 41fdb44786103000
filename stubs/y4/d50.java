// Stand-in for a Mobile Ads value consumer (y4.d50).
package y4;

public interface d50 {
    void A(Object value);
}
