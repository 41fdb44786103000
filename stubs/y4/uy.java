// Stand-in for Mobile Ads' ad-loader configuration (y4.uy): j = context, k = request.
package y4;

public class uy {
    public Object j;
    public Object k;
}
