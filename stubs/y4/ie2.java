// Stand-in for a Mobile Ads key source (y4.ie2).
package y4;

public class ie2 {
}
