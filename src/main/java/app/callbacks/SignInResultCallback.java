package app.callbacks;

import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.widget.y1_2;

import com.IxvoTo.activities.ActivitySplash;
import com.wuerfelapp.R;

public final class SignInResultCallback implements o5.d_2 {

    public final ActivitySplash splash;

    public SignInResultCallback(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public final void h(o5.h_2 result) {
        ActivitySplash this_ = splash;
        boolean bool = true;
        // Signed-in is stored as true only when m() holds and the s4.a_2 result has a set. Any
        // other outcome stores false.
        if (!(result.m() && ((s4.a_2) result.j()).a)) {
            bool = false;
        }
        preferences.PreferenceWriter.putBoolean(this_.preferences, "PLAYGAMES_SIGNED", bool);
        if (bool) {
            Toast.makeText(this_, this_.getString(R.string.SignedReminder), Toast.LENGTH_SHORT).show();
        }
        // When no download has started, the next step is posted after 1500 ms.
        if (!this_.downloadStarted) {
            new Handler().postDelayed(new y1_2(1, this_), 1500L);
        }
    }
}
