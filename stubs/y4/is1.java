// Stand-in for Guava's ImmutableList as shaded in Mobile Ads (y4.is1).
package y4;

import java.util.List;

public class is1 {
    public final List<Object> items;

    public is1(List<Object> items) {
        // Null items are kept, though Guava's ImmutableList rejects them.
        this.items = java.util.Collections.unmodifiableList(items);
    }
}
