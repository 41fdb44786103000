// Stand-in for gRPC's Metadata (s8.q0_2): ASCII headers in arrival order.
package s8;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class q0_2 {
    /** ASCII_STRING_MARSHALLER */
    public static final c_2 d = new c_2();
    /** Number of headers. */
    public int b;
    private final List<byte[]> names = new ArrayList<>();
    private final List<byte[]> values = new ArrayList<>();

    /** The name of header i. */
    public byte[] e(int i) {
        return names.get(i);
    }

    /** get: the last value under the key, or null. */
    public Object c(b_2<?> key) {
        for (int i = b - 1; i >= 0; i--) {
            if (Arrays.equals(names.get(i), key.name)) {
                return key.marshaller.parse(values.get(i));
            }
        }
        return null;
    }

    /** AsciiMarshaller for strings. */
    public static final class c_2 {
        public String parse(byte[] value) {
            return new String(value, StandardCharsets.US_ASCII);
        }
    }

    /** AsciiKey */
    public static final class b_2<T> {
        final byte[] name;
        final c_2 marshaller;

        public b_2(String name, c_2 marshaller) {
            // Unlike gRPC's Metadata.Key, no name is checked for legal header characters.
            this.name = name.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.US_ASCII);
            this.marshaller = marshaller;
        }
    }
}
