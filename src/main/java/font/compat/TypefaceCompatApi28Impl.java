package font.compat;

/**
 * Implementation chosen from API 28 on; it builds typefaces as the base does.
 */
public class TypefaceCompatApi28Impl extends TypefaceCompatBaseImpl {
}
