package font.compat;

/**
 * Implementation chosen from API 29 on; it builds typefaces as the base does.
 */
public class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {
}
