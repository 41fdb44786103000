// Stand-in for a Mobile Ads client listener (y4.mn).
package y4;

public class mn {
}
