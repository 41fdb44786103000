// Stand-in for a Mobile Ads failure fallback (y4.ib1): a failed load gives no value.
package y4;

import java.util.function.Function;

public class ib1 implements Function<Throwable, Object> {
    public static final ib1 a = new ib1();

    @Override
    public Object apply(Throwable error) {
        return null;
    }
}
