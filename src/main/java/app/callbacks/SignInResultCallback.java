/*
 * Handles the sign-in outcome for the splash screen. It counts as signed in only when result.m()
 * is true and the s4.a_2 from result.j() has a set. That flag is stored under PLAYGAMES_SIGNED and
 * a reminder toast is shown when it is true. Unless a download has started, the next screen is
 * scheduled 1500 ms later.
 */
package app.callbacks;

import android.os.Handler;
import android.widget.Toast;

import callbacks.OpenNextScreenRunnable;

import com.IxvoTo.activities.ActivitySplash;
import com.wuerfelapp.R;

public final class SignInResultCallback implements o5.d_2 {

    public final ActivitySplash splash;

    public SignInResultCallback(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public final void h(o5.h_2 result) {
        boolean signedIn = true;
        // m() is tested first, so j() is read and cast only when m() is true.
        if (!(result.m() && ((s4.a_2) result.j()).a)) {
            signedIn = false;
        }
        preferences.PreferenceWriter.putBoolean(splash.preferences, "PLAYGAMES_SIGNED", signedIn);
        if (signedIn) {
            Toast.makeText(splash, splash.getString(R.string.SignedReminder), Toast.LENGTH_SHORT).show();
        }
        if (!splash.downloadStarted) {
            // new Handler() binds to the calling thread's Looper, so the runnable runs on that
            // thread.
            new Handler().postDelayed(new OpenNextScreenRunnable(1, splash), 1500L);
        }
    }
}
