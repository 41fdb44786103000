package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0);
    }

    private static Activity start() {
        Activity tutorial = Robolectric.buildActivity(ActivityTutorial.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return tutorial;
    }

    private static void assertLeftForPlaying(Activity tutorial) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPlaying.class.getName(), next.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
        assertFalse(prefs().getBoolean("FIRST_START_AFTER_INSTALLATION", true));
    }

    // Job: Next shows each step's text in turn; Next after the last step opens ActivityPlaying and ends the first start.
    @Test
    public void nextAdvancesStepsAndPastLastOpensPlaying() {
        Activity tutorial = start();
        TextView text = tutorial.findViewById(R.id.tvTutorial);
        int[] steps = {R.string.Tutorial1, R.string.Tutorial2, R.string.Tutorial3, R.string.Tutorial4, R.string.Tutorial5};
        for (int step : steps) {
            assertEquals(tutorial.getString(step), text.getText().toString());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            tutorial.findViewById(R.id.btnNextStep).performClick();
        }
        assertLeftForPlaying(tutorial);
    }

    // Job: Skip opens ActivityPlaying at once and stores FIRST_START_AFTER_INSTALLATION=false.
    @Test
    public void skipOpensPlaying() {
        Activity tutorial = start();
        assertTrue(prefs().getBoolean("FIRST_START_AFTER_INSTALLATION", true));
        tutorial.findViewById(R.id.btnSkip).performClick();
        assertLeftForPlaying(tutorial);
    }

    // Job: the tutorial's roll button throws the dice (the throw is counted against the limit).
    @Test
    public void rollButtonThrows() {
        prefs().edit().putInt("MAX_THROW_COUNT", 3).commit();
        Activity tutorial = start();
        TextView counter = tutorial.findViewById(R.id.tvCounter);
        String label = tutorial.getString(R.string.throwCounter);
        assertEquals(label + " 0", counter.getText().toString());
        tutorial.findViewById(R.id.ivRollDices).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label + " 1", counter.getText().toString());
    }
}
