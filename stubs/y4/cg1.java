// Stand-in for a Mobile Ads event payload (y4.cg1).
package y4;

public class cg1 {
}
