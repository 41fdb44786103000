// Stand-in for AndroidX fragment's Fragment (androidx.fragment.app.n): a tagged, headless fragment.
package androidx.fragment.app;

public class n {
    public String tag;
}
