/*
 * Checks the listener dispatch of app.tasks TaskResult, GameModeDatabase's id handling and row
 * parsing, and JsonListParser's fallbacks, using Robolectric for Looper and SQLite. Listeners
 * added with DefaultExecutors.MAIN_THREAD are posted to the main looper, so each test idles it
 * before reading the recorded calls. The recorded strings capture the order, the value and,
 * through onMain(), the thread each callback ran on.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.billing.GameModeDatabase;
import app.billing.JsonListParser;
import app.tasks.DefaultExecutors;
import app.tasks.TaskResult;
import app.tasks.WrappedTaskException;

import com.IxvoTo.models.GameMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the current thread's looper with the main one; a plain worker thread has no looper
     * and reports "other".
     */
    private static String onMain() {
        return Looper.myLooper() == Looper.getMainLooper() ? "main" : "other";
    }

    // app.tasks: success/complete listeners added before and after completion run once each, on the main looper.
    @Test
    public void taskListenersBeforeAndAfterSuccessRunOnceOnMainLooper() throws Exception {
        List<String> calls = new ArrayList<>();
        TaskResult<String> task = new TaskResult<>();
        task.addOnSuccessListener(DefaultExecutors.MAIN_THREAD, r -> calls.add("s1 " + r + " " + onMain()));
        task.addOnFailureListener(DefaultExecutors.MAIN_THREAD, e -> calls.add("f1"));
        // The complete listener takes no executor, yet the assertions below show it also runs on
        // the main looper.
        task.addOnCompleteListener(t -> calls.add("c1 " + t.isSuccessful() + " " + onMain()));
        idle();
        assertTrue(calls.isEmpty());

        Thread worker = new Thread(() -> task.setResult("x"));
        worker.start();
        // join ensures setResult has returned; the list is still empty because delivery is posted
        // to the main looper, not run inline on the worker.
        worker.join();
        assertTrue(calls.isEmpty());
        idle();
        // Success runs before complete, and the failure listener f1 never fires.
        assertEquals(Arrays.asList("s1 x main", "c1 true main"), calls);

        task.addOnSuccessListener(DefaultExecutors.MAIN_THREAD, r -> calls.add("s2 " + r));
        task.addOnCompleteListener(t -> calls.add("c2"));
        idle();
        // Listeners added after completion still fire once after idling, and the earlier ones do
        // not fire a second time.
        assertEquals(Arrays.asList("s1 x main", "c1 true main", "s2 x", "c2"), calls);
        assertEquals("x", task.getResult());
    }

    // app.tasks: a failed task reaches failure and complete listeners only; getResult rethrows the failure.
    @Test
    public void failedTaskCallsFailureListenersOnly() {
        List<String> calls = new ArrayList<>();
        Exception boom = new Exception("boom");
        TaskResult<String> task = new TaskResult<>();
        // Reading a result before completion throws IllegalStateException.
        assertThrows(IllegalStateException.class, task::getResult);
        task.addOnFailureListener(DefaultExecutors.MAIN_THREAD, e -> calls.add("f1 " + (e == boom)));
        task.trySetException(boom);
        task.addOnSuccessListener(DefaultExecutors.MAIN_THREAD, r -> calls.add("s"));
        task.addOnFailureListener(DefaultExecutors.MAIN_THREAD, e -> calls.add("f2 " + (e == boom)));
        task.addOnCompleteListener(t -> calls.add("c " + t.isSuccessful()));
        idle();
        // f1 was added before the failure and f2 after it; both run in that order, the success
        // listener never runs, and complete reports false.
        assertEquals(Arrays.asList("f1 true", "f2 true", "c false"), calls);
        // getResult wraps the failure in WrappedTaskException, with the same exception instance as
        // its cause.
        assertSame(boom, assertThrows(WrappedTaskException.class, task::getResult).getCause());
    }

    // After a restart (in-memory counter back to 1) new ids continue from GAMEMODE_ID_INT, so no mode is overwritten.
    @Test
    public void gameModeIdsContinueAfterRestart() throws Exception {
        // Per the final assertion, the first two saves get GMID_2 and GMID_3.
        GameModeDatabase db = new GameModeDatabase(app);
        db.saveGameMode(mode("A"));
        db.saveGameMode(mode("B"));
        // Resets the static int idInt through reflection as a restart would; this throws if the
        // field is renamed or made non-static.
        Field counter = GameMode.class.getDeclaredField("idInt");
        counter.setAccessible(true);
        counter.setInt(null, 1);

        GameMode c = mode("C");
        db.saveGameMode(c);
        // Even with the counter back at 1, the new id continues after the last stored one, giving
        // GMID_4, and saveGameMode writes it onto the passed object.
        assertEquals("GMID_4", c.getId());
        TreeSet<String> titles = new TreeSet<>();
        for (GameMode m : db.getGameModes()) {
            titles.add(m.getTitle() + "=" + m.getId());
        }
        assertEquals(new TreeSet<>(Arrays.asList("A=GMID_2", "B=GMID_3", "C=GMID_4")), titles);
    }

    // GameModeDatabase: the row's ID wins over the JSON's id; a row whose JSON is bad or empty is skipped.
    @Test
    public void gameModeDatabaseRowIdWinsAndBadRowIsSkipped() {
        GameModeDatabase db = new GameModeDatabase(app);
        GameMode good = mode("Good");
        good.setId("JSON_ID");
        SQLiteDatabase sql = db.getWritableDatabase();
        // IF NOT EXISTS makes this a no-op when the helper has already created the table, so the
        // raw inserts work either way.
        sql.execSQL("CREATE TABLE IF NOT EXISTS GameModeTable ( ID TEXT PRIMARY KEY  , JSON_STR TEXT )");
        // The row's ID differs from the id inside the JSON, which shows that the row ID is the one
        // kept.
        sql.execSQL("INSERT INTO GameModeTable VALUES (?, ?)", new Object[] {"ROW_1", good.getJSONString()});
        List<GameMode> modes = db.getGameModes();
        assertEquals(1, modes.size());
        assertEquals("Good", modes.get(0).getTitle());
        assertEquals("ROW_1", modes.get(0).getId());

        // A truncated JSON row and an empty row must be skipped without throwing, leaving the same
        // list as before.
        sql.execSQL("INSERT INTO GameModeTable VALUES (?, ?)", new Object[] {"ROW_2", "{\"title\": "});
        sql.execSQL("INSERT INTO GameModeTable VALUES (?, ?)", new Object[] {"ROW_3", ""});
        assertEquals(modes, db.getGameModes());
    }

    // JsonListParser: empty or bad input gives an empty list, good input its values.
    @Test
    public void jsonListParserEmptyAndBadInput() {
        assertTrue(JsonListParser.parseIntArrays("").isEmpty());
        assertTrue(JsonListParser.parseIntArrays("[3, x").isEmpty());
        // Valid input returns values in their original order, for example "[3,1]" gives 3 then 1.
        assertEquals(Arrays.asList(3, 1), JsonListParser.parseIntArrays("[3,1]"));
        assertTrue(JsonListParser.parsePlayerNames("").isEmpty());
        // A JSON object where an array is expected counts as bad input and gives an empty list.
        assertTrue(JsonListParser.parsePlayerNames("{\"a\": 1}").isEmpty());
        assertEquals(Arrays.asList("Anna", "Ben"), JsonListParser.parsePlayerNames("[\"Anna\",\"Ben\"]"));
    }

    /**
     * Uses the no-argument constructor and sets only the title; the id is assigned when the mode
     * is saved.
     */
    private static GameMode mode(String title) {
        GameMode mode = new GameMode();
        mode.setTitle(title);
        return mode;
    }
}
