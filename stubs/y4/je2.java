// Stand-in for a Mobile Ads response (y4.je2).
package y4;

public class je2 {
}
