package font.compat;

/**
 * Implementation chosen from API 26 on; it builds typefaces as the base does.
 */
public class TypefaceCompatApi26Impl extends TypefaceCompatBaseImpl {
}
