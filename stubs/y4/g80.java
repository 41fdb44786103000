// Stand-in for a Mobile Ads client callback (y4.g80).
package y4;

public interface g80 {
    void l(bo client);
}
