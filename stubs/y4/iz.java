// Stand-in for Google Mobile Ads' mediation adapter creator (y4.iz).
package y4;

public class iz {
}
