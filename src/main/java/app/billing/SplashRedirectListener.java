/*
 * When g receives an exception, the splash screen proceeds anyway: if namedOwner's activity is an
 * ActivitySplash, its openNextScreen is called, and any other activity is left untouched.
 */
package app.billing;

import android.app.Activity;

import com.IxvoTo.activities.ActivitySplash;

public final class SplashRedirectListener implements o5.e_2 {
    public final FirestoreHolder namedOwner;

    public SplashRedirectListener(FirestoreHolder namedOwner) {
        this.namedOwner = namedOwner;
    }

    @Override
    public final void g(Exception e) {
        Activity activity = namedOwner.activity;
        if (activity instanceof ActivitySplash) {
            ((ActivitySplash) activity).openNextScreen();
        }

    }
}
