// Stand-in for a Mobile Ads JS engine reference (y4.hy).
package y4;

public class hy extends h80 {
}
