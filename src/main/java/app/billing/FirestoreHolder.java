/*
 * Pairs a non-null Activity with the default FirebaseFirestore instance, which the game-mode
 * upload coroutines write through.
 */
package app.billing;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.internal.Intrinsics;

public final class FirestoreHolder {
    public final Activity activity;
    public final FirebaseFirestore firestore;

    public FirestoreHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        firestore = FirebaseFirestore.getInstance();

    }
}
