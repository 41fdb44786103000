// Stand-in for Google Mobile Ads' feature flag (y4.op): holds its default value.
package y4;

public class op {
    public final Object value;

    public op(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
