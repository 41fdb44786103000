package font.compat;

/**
 * Implementation chosen below API 24 or when the API 24 method is missing; it builds typefaces as the base does.
 */
public class TypefaceCompatLegacyImpl extends TypefaceCompatBaseImpl {
}
