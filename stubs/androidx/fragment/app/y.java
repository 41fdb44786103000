// Stand-in for AndroidX fragment's FragmentManagerImpl (androidx.fragment.app.y).
package androidx.fragment.app;

public class y extends x_2 {
}
