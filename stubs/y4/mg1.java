// Stand-in for Mobile Ads' request builder (y4.mg1): a = request, b = size, c = ad unit; a() builds.
package y4;

public class mg1 {
    public Object a;
    public n3.b4_2 b;
    public String c;

    public mg1 a() {
        return this;
    }
}
