/*
 * Runs one of five tasks chosen by kind, casting target and argument to the types each needs. Kind
 * 0 hides a tutorial image, 1 registers a runnable with a tagged support fragment of an activity,
 * 2 logs selected stream headers, 3 calls i0 on a channel and stores a new value in the target's a
 * field, and any other kind runs a Callable and hands its outcome to a task source.
 */
package app.callbacks;

import android.widget.ImageView;

import com.IxvoTo.activities.ActivityTutorial;
import com.google.firebase.firestore.util.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SwitchingRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    public SwitchingRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityTutorial activityTutorial = (ActivityTutorial) this.target;
                ImageView imageView = (ImageView) this.argument;
                // Alpha 0 makes the image invisible only while currentlyHidden is set; otherwise
                // its alpha is left unchanged.
                if (activityTutorial.currentlyHidden) {
                    imageView.setAlpha(0.0f);
                    return;
                }
                return;
            case 1:
                androidx.fragment.app.q_2 fragmentActivity = (androidx.fragment.app.q_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Looking the fragment up by tag makes repeated runs add to the same instance; a
                // new one is added and committed under that tag when none is found or its u flag
                // is set.
                t7.b_2.c_2 fragment = t7.b_2.a(t7.b_2.c_2.class, fragmentActivity.q().E("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment");
                if (fragment == null || fragment.u) {
                    fragment = new t7.b_2.c_2();
                    androidx.fragment.app.y fragmentManager = fragmentActivity.q();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.e(0, fragment, "FirestoreOnStopObserverSupportFragment", 1);
                    transaction.d(true);
                    androidx.fragment.app.x_2 manager = fragmentActivity.q();
                    manager.y(true);
                    manager.F();
                }
                t7.b_2.a_2 callbacks = fragment.a0;
                // Locking a0 serializes this add with any other code synchronized on the same
                // object.
                synchronized (callbacks) {
                    callbacks.a.add(runnable);
                }
                return;
            case 2:
                // Logs the received headers whose lower-case names are in z7.g_2.d
                com.google.firebase.firestore.remote.AbstractStream.StreamObserver listener = (com.google.firebase.firestore.remote.AbstractStream.StreamObserver) this.target;
                s8.q0_2 headers = (s8.q0_2) this.argument;
                HashMap map = new HashMap<>();
                Set keys;
                // The loop below treats b as the number of entries, so zero gives an empty key set
                // without building a HashSet.
                if (headers.b == 0) {
                    keys = Collections.emptySet();
                } else {
                    HashSet keySet = new HashSet<>(headers.b);
                    for (int i = 0; i < headers.b; i++) {
                        // The String(byte[], int) constructor with high byte 0 maps each byte to
                        // one char, and repeated names collapse into a single set entry.
                        keySet.add(new String(headers.e(i), 0));
                    }
                    keys = Collections.unmodifiableSet(keySet);
                }
                for (String key : (Set<String>) keys) {
                    // Locale.ENGLISH keeps the lower-casing independent of the device locale.
                    if (z7.g_2.d.contains(key.toLowerCase(Locale.ENGLISH))) {
                        s8.q0_2.c_2 marshaller = s8.q0_2.d;
                        map.put(key, (String) headers.c(new s8.q0_2.b_2<>(key, marshaller)));
                    }
                }
                // Nothing is logged when no header matched; the tag is the observer's outer class
                // name and %x prints its identity hash in hex.
                if (!map.isEmpty()) {
                    Logger.debug(listener.this$0.getClass().getSimpleName(), "(%x) Stream received headers: %s",
                            System.identityHashCode(listener.this$0), map);
                }
                return;
            case 3:
                z7.q_2 provider = (z7.q_2) this.target;
                s8.l0_2 channel = (s8.l0_2) this.argument;
                channel.i0();
                a8.o_2 executor = a8.h_2.b;
                provider.a = o5.k_2.b(new z7.o_2(provider), executor);
                return;
            default:
                // The callable's result goes to taskSource.b; any Exception goes to taskSource.a
                // and is also rethrown wrapped in a RuntimeException, while Errors pass through
                // without reaching the task source.
                o5.i_2 taskSource = (o5.i_2) this.target;
                Callable callable = (Callable) this.argument;
                try {
                    taskSource.b(callable.call());
                    return;
                } catch (Exception e) {
                    taskSource.a(e);
                    throw new RuntimeException(e);
                }
        }
    }
}
