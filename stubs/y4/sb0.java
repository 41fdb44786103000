// Stand-in for a Mobile Ads event listener (y4.sb0).
package y4;

public interface sb0 {
    void K0(cg1 first, fg1 second);
}
