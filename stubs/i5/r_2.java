// Stand-in for Play Billing's internal ImmutableList (i5.r_2): B = copyOf, k = the empty list.
package i5;

import java.util.AbstractList;
import java.util.Collection;

public class r_2 extends AbstractList<Object> {
    public static final p_2 k = new p_2(new Object[0]);
    private final Object[] items;

    r_2(Object[] items) {
        this.items = items;
    }

    public static r_2 B(Collection<?> collection) {
        // Accepts null elements, unlike ImmutableList.copyOf, which throws on them.
        return collection.isEmpty() ? k : new p_2(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
