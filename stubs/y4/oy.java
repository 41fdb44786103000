// Stand-in for a Mobile Ads JS engine session (y4.oy).
package y4;

public class oy {
}
