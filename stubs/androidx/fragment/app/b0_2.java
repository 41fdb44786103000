// Stand-in for AndroidX fragment's FragmentOnAttachListener (androidx.fragment.app.b0_2).
package androidx.fragment.app;

public interface b0_2 {
    void f();
}
