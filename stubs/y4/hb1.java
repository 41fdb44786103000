// Stand-in for a Mobile Ads result transform (y4.hb1): passes the loaded value on.
package y4;

import java.util.function.Function;

public class hb1 implements Function<Object, Object> {
    public static final hb1 a = new hb1();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
