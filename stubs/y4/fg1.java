// Stand-in for a Mobile Ads event payload (y4.fg1).
package y4;

public class fg1 {
}
