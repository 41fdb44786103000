/*
 * The lookup runs once, when the class is first initialized, and a failed lookup leaves
 * privateMethod null instead of breaking class loading.
 */
package font.compat;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Implementation chosen on API 24-25 when FontFamily.addFontWeightStyle can be reached; it builds
 * typefaces as the base does.
 */
public class TypefaceCompatApi24Impl extends TypefaceCompatBaseImpl {
    /** The platform's FontFamily.addFontWeightStyle, or null when it cannot be found. */
    public static final Method privateMethod;

    static {
        Method method;
        try {
            // getMethod must match all five parameter types exactly; any other platform signature
            // throws, and the field stays null.
            method = Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException | LinkageError e) {
            method = null;
        }
        privateMethod = method;
    }
}
