/*
 * Tests ActivitySplash's start-up branching. A first start downloads the DEFAULT_GAME_MODES
 * collection into GameModeDatabase and opens ActivityTutorial. A returning start, seeded with
 * FIRST_START_AFTER_INSTALLATION false and DOWNLOADED_GAMEMODE 1, skips the download and opens
 * ActivityPlaying after a delay. Time is controlled by idling the paused main looper for exact
 * durations. A separate test checks the once-per-day visit counter kept in VISIT_COUNT and
 * LAST_DATE.
 */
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

import app.billing.GameModeDatabase;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySplash;
import com.IxvoTo.activities.ActivityTutorial;
import com.IxvoTo.models.GameMode;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0);
    }

    /**
     * Consumes one entry from the started-activity queue, so a second call sees only later starts.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Fresh install downloads DEFAULT_GAME_MODES into the game-mode database, records it, opens the tutorial once.
    @Test
    public void freshInstallDownloadsDefaultModesThenTutorial() {
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Idling without advancing the clock is enough here, so the download and the tutorial
        // start need no delay.
        shadowOf(Looper.getMainLooper()).idle();

        TreeSet<String> expected = new TreeSet<>();
        // Expected titles come from the same collection, so the test follows its contents;
        // TreeSets ignore order and duplicates.
        for (Map<String, Object> doc : FirebaseFirestore.read("DEFAULT_GAME_MODES").values()) {
            expected.add((String) doc.get("title"));
        }
        TreeSet<String> stored = new TreeSet<>();
        ArrayList<GameMode> modes = new GameModeDatabase(splash).getGameModes();
        for (GameMode mode : modes) {
            stored.add(mode.getTitle());
        }
        // Guards against a pass where both sets are empty.
        assertFalse(expected.isEmpty());
        assertEquals(expected, stored);
        assertEquals(1, prefs().getInt("DOWNLOADED_GAMEMODE", 0));
        assertEquals(ActivityTutorial.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Advancing two more seconds shows that no second activity, such as a delayed Playing
        // start, follows the tutorial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());
    }

    // A returning player gets no download, PLAYGAMES_SIGNED=false, and ActivityPlaying after 1.5 s.
    @Test
    public void returningPlayerSkipsDownloadAndOpensPlayingAfterDelay() {
        prefs().edit().putBoolean("FIRST_START_AFTER_INSTALLATION", false).putInt("DOWNLOADED_GAMEMODE", 1)
                .putBoolean("PLAYGAMES_SIGNED", true).commit();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // At 1400 ms nothing has started yet, but PLAYGAMES_SIGNED has already been reset to
        // false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(nextStarted());
        assertFalse(prefs().getBoolean("PLAYGAMES_SIGNED", true));
        assertTrue(new GameModeDatabase(splash).getGameModes().isEmpty());

        // Another 100 ms brings the clock to 1500 ms, when Playing starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ActivityPlaying.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // The visit count rises once per day (LAST_DATE), not again on the same day.
    @Test
    public void visitCountedOncePerDay() {
        // The visit is counted during setup itself, so no idling is needed before reading the
        // counter.
        Robolectric.buildActivity(ActivitySplash.class).setup();
        long today = prefs().getLong("LAST_DATE", 0L);
        assertEquals(1, prefs().getInt("VISIT_COUNT", 0));
        assertTrue(today > 0L);

        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertEquals(1, prefs().getInt("VISIT_COUNT", 0));

        // Moving LAST_DATE back marks the last visit as another day. The count rises to 2, and
        // LAST_DATE returns to exactly the earlier value, so the stored value stays the same for
        // every start on the same day.
        prefs().edit().putLong("LAST_DATE", today - 1).commit();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertEquals(2, prefs().getInt("VISIT_COUNT", 0));
        assertEquals(today, prefs().getLong("LAST_DATE", 0L));
    }
}
