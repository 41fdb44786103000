// Stand-in for Guava's ImmutableList.Builder as shaded in Mobile Ads (y4.hr1): t = add, w = build.
package y4;

import java.util.ArrayList;

public class hr1 {
    private final ArrayList<Object> items = new ArrayList<>();

    public void t(Object item) {
        // Unlike Guava's builder, null is accepted.
        items.add(item);
    }

    public is1 w() {
        return new is1(new ArrayList<>(items));
    }
}
