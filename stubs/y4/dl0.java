// Stand-in for Mobile Ads' ad-loader module (y4.dl0).
package y4;

public class dl0 {
    public dl0(uy a) {
    }
}
