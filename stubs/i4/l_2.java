// Stand-in for GMS base's Objects (i4.l_2) and its ToStringHelper (a_2).
package i4;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    /** equal */
    public static boolean a(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** ToStringHelper: Simple{name=value, ...}. */
    public static final class a_2 {
        private final Object instance;
        private final List<String> fields = new ArrayList<>();

        public a_2(Object instance) {
            this.instance = instance;
        }

        public a_2 a(Object value, String name) {
            this.fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return this.instance.getClass().getSimpleName() + "{" + String.join(", ", this.fields) + "}";
        }
    }
}
