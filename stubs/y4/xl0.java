// Stand-in for a Mobile Ads mediation init listener (y4.xl0).
package y4;

public interface xl0 {
}
