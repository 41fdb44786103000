/*
 * Has no assertions. It fails only if building an activity or running the looper throws. The
 * returning preference is written before ActivitySplash is built, so the splash sees it on its
 * first setup. After that, looper time moves on in five one-second steps, and each step builds and
 * prints at most one newly started activity.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.IxvoTo.activities.ActivitySplash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start: launches ActivitySplash, lets the main looper run, follows every
 * activity the app starts and prints each screen with its visible texts.
 * Run with -Dreturning=true to start as a returning player (FIRST_START_AFTER_INSTALLATION=false).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property and is true only for the text "true",
        // ignoring case.
        if (Boolean.getBoolean("returning")) {
            RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0)
                    .edit().putBoolean("FIRST_START_AFTER_INSTALLATION", false).commit();
        }
        Activity activity = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        print(activity);
        // Five passes cover five seconds of looper time. If two activities start within one
        // second, the second is taken on the next pass. Anything started after the fifth second is
        // never printed.
        for (int second = 0; second < 5; second++) {
            // Moves the paused main looper's clock on one second and runs every task due by then,
            // so posts that were delayed also fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The component class is loaded by name. asSubclass throws ClassCastException if
                // it is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Only the reference moves on to the new screen. The previous activity is not
                // finished or destroyed here.
                activity = Robolectric.buildActivity(type, next).setup().get();
                print(activity);
            }
        }
    }

    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        // Prints "== " and the simple class name, followed by each text on its own line indented
        // by three spaces, for example "== ActivitySplash" and then "   Start".
        System.out.println("== " + activity.getClass().getSimpleName() + texts);
    }

    static void collect(View view, StringBuilder texts) {
        // An INVISIBLE or GONE view ends the walk at that view, so its children are skipped even
        // when they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels are printed too. Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Walks depth-first in child order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
