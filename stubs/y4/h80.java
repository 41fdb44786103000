// Stand-in for a Mobile Ads JS engine reference (y4.h80): k = session holder.
package y4;

public class h80 {
    public Object k;
}
