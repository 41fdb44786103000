// Stand-in for a Mobile Ads value source (y4.sd2): f = the value.
package y4;

public class sd2 {
    public Object f;
}
