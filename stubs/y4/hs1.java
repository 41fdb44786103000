// Stand-in for Guava's Ordering as shaded in Mobile Ads (y4.hs1).
package y4;

public class hs1 {
}
