// Stand-in for an R8 string-concatenation outline used by TypefaceCompatUtil (text.StringConcat).
package text;

public final class StringConcat {
    public static String append(String s, int i) {
        return s + i;
    }
}
