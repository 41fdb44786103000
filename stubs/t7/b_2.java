// Stand-in for Firebase Firestore's ActivityScope (t7.b_2): the fragment cast and the callback list its stop listener holds.
package t7;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** castFragment: the fragment found under the tag as the given class (null stays null). */
    public static <T> T a(Class<T> type, Object fragment, String tag) {
        try {
            return type.cast(fragment);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName()
                    + " but should be a " + type.getName());
        }
    }

    /** CallbackList: runnables to run once on stop. */
    public static final class a_2 {
        public final List<Runnable> a = new ArrayList<>();
    }

    /** StopListenerSupportFragment. */
    public static final class c_2 extends androidx.fragment.app.n {
        /** Fragment's mRemoving. */
        public boolean u;
        public final a_2 a0 = new a_2();
    }
}
