/*
 * Robolectric tests of the first start after installation. Each test begins in start(), which
 * builds ActivitySplash, runs the main looper and builds ActivityTutorial from the intent the
 * splash started. Most tests end in assertLeftForPlaying. State passes between steps only through
 * the shared preferences read by prefs() and through the queue of started intents, where each read
 * removes one. So start() must come first, and assertLeftForPlaying may run only once the tutorial
 * has left. Each test gets a fresh application, so the preferences start empty and every run is a
 * fresh install.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static playing.PlayingJobsTest.click;
import static playing.PlayingJobsTest.dialog;
import static playing.PlayingJobsTest.next;
import static playing.PlayingJobsTest.text;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySplash;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import dice.Dice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE. Reads use a default of true, so a missing
     * FIRST_START_AFTER_INSTALLATION key counts as a first start.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0);
    }

    // Fresh install: the splash opens the tutorial, which starts as the app starts it.
    private static ActivityTutorial start() {
        Robolectric.buildActivity(ActivitySplash.class).setup();
        // Runs the main-looper tasks that are already due, so whatever the splash posted during
        // setup has run before its started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tutorial is built from the splash's own intent, so it sees any extras the splash
        // set.
        ActivityTutorial tutorial = Robolectric.buildActivity(ActivityTutorial.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return tutorial;
    }

    // Leaving opens ActivityPlaying on the stored rules (none on a fresh install: no cup, no lay-out field, no players).
    private static void assertLeftForPlaying(Activity tutorial) {
        // This removes the intent from the queue, so each leave can be checked only once. A second
        // call gets null and fails at getComponent().
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPlaying.class.getName(), next.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
        assertFalse(prefs().getBoolean("FIRST_START_AFTER_INSTALLATION", true));
        // The playing screen is built from that same intent. On an empty install all four views
        // must be GONE, which also proves the tutorial's own cup, field and players were not
        // stored.
        ActivityPlaying playing = Robolectric.buildActivity(ActivityPlaying.class, next).setup().get();
        for (int id : new int[]{R.id.ivHide, R.id.llOutsideField, R.id.tvPlayer, R.id.ivNextPlayer}) {
            assertEquals(View.GONE, playing.findViewById(id).getVisibility());
        }
    }

    // Next shows each step's text in turn; Next after the last step opens ActivityPlaying and ends the first start.
    @Test
    public void nextAdvancesStepsAndPastLastOpensPlaying() {
        Activity tutorial = start();
        TextView text = tutorial.findViewById(R.id.tvTutorial);
        // Five steps and five clicks. Clicks 1 to 4 show Tutorial2 to Tutorial5. Click 5 is the
        // one that starts ActivityPlaying.
        int[] steps = {R.string.Tutorial1, R.string.Tutorial2, R.string.Tutorial3, R.string.Tutorial4, R.string.Tutorial5};
        for (int step : steps) {
            assertEquals(tutorial.getString(step), text.getText().toString());
            // Null proves that no earlier click has left the tutorial yet.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            tutorial.findViewById(R.id.btnNextStep).performClick();
        }
        assertLeftForPlaying(tutorial);
    }

    // Skip opens ActivityPlaying at once and stores FIRST_START_AFTER_INSTALLATION=false.
    @Test
    public void skipOpensPlaying() {
        Activity tutorial = start();
        // Passes on a missing key too, because of the default of true.
        assertTrue(prefs().getBoolean("FIRST_START_AFTER_INSTALLATION", true));
        tutorial.findViewById(R.id.btnSkip).performClick();
        assertLeftForPlaying(tutorial);
    }

    // On a fresh install the tutorial plays with the cup, the lay-out field and two players from the resources:
    // cover and lift, a die out and back, ALL, NEXT with its dialog, the name with its pick list; Skip keeps the rules.
    @Test
    public void freshInstallPlaysWithCupLayOutAndPlayers() {
        ActivityTutorial tutorial = start();
        String[] names = tutorial.getResources().getStringArray(R.array.TutorialPlayers);
        // The tutorial begins with the first name of R.array.TutorialPlayers.
        assertEquals(names[0], text(tutorial, R.id.tvPlayer));
        click(tutorial, R.id.ivHide);
        assertTrue(tutorial.currentlyHidden);
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.ivCup).getVisibility());
        click(tutorial, R.id.ivCup);
        assertFalse(tutorial.currentlyHidden);
        // The die is taken before any click. The assertions tie ivDiceTopLeft to dice.get(0) and
        // lay-out slot ivDiceOut1.
        Dice die = tutorial.diceSet.dice.get(0);
        click(tutorial, R.id.ivDiceTopLeft);
        assertTrue(die.laysOutside);
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.ivDiceOut1).getVisibility());
        click(tutorial, R.id.ivDiceOut1);
        assertFalse(die.laysOutside);
        // The die is laid out again, so that ALL has something to bring back.
        click(tutorial, R.id.ivDiceTopLeft);
        click(tutorial, R.id.ivReturnAll);
        assertFalse(die.laysOutside);
        click(tutorial, R.id.ivNextPlayer);
        // The NEXT dialog names the coming player at the end of its message. Here that is
        // names[1].
        assertTrue(shadowOf(dialog()).getMessage().toString().endsWith(names[1]));
        next(dialog());
        assertEquals(names[1], text(tutorial, R.id.tvPlayer));
        click(tutorial, R.id.tvPlayer);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The name's pick list has exactly two entries.
        assertEquals(2, menu.getMenu().size());
        // Calls the shadow's listener directly with item 0 instead of tapping a row. The dialog
        // that follows leads back to names[0].
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        next(dialog());
        assertEquals(names[0], text(tutorial, R.id.tvPlayer));
        tutorial.findViewById(R.id.btnSkip).performClick();
        assertLeftForPlaying(tutorial);
    }

    // The tutorial's roll button throws the dice (the throw is counted against the limit).
    @Test
    public void rollButtonThrows() {
        // Written with commit() before start(), so the value is on file before the tutorial reads
        // its settings.
        prefs().edit().putInt("MAX_THROW_COUNT", 3).commit();
        Activity tutorial = start();
        TextView counter = tutorial.findViewById(R.id.tvCounter);
        String label = tutorial.getString(R.string.throwCounter);
        // The counter reads the label, a space, then the count, for example "label 0", then "label
        // 1" after one throw.
        assertEquals(label + " 0", counter.getText().toString());
        tutorial.findViewById(R.id.ivRollDices).performClick();
        // The counter is read only after the posted main-looper work has run, so an update queued
        // by the throw is included.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label + " 1", counter.getText().toString());
    }
}
