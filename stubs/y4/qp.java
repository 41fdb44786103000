// Stand-in for Google Mobile Ads' long-valued feature flag (y4.qp).
package y4;

public class qp extends op {
    public qp(long value) {
        super(value);
    }
}
