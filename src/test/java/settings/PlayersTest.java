/*
 * Exercises the player list screen, ActivityPlayerSelection, under Robolectric: adding a player
 * through the dialog, removing one by swipe, reordering by drag and saving on back. start stores a
 * running game before each test so that assertReset can tell whether an edit reset it. row and
 * shown read the RecyclerView's laid-out rows, while gesture and addDialog drive input and then
 * idle the looper so the list settles.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0);
    }

    /** Stores the names and a running game (player 1, 2 throws, SOMETHING_CHANGED cleared as Playing leaves it). */
    private static ActivityPlayerSelection start(String json, String from) {
        // Player 1, 2 throws and SOMETHING_CHANGED false are the values an untouched game keeps,
        // which assertReset(false) checks.
        prefs().edit().putString("JSON_PLAYER_NAMES", json).putInt("CURRENT_PLAYER_INT", 1).putInt("CURRENT_THROWS", 2)
                .putBoolean("SOMETHING_CHANGED", false).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayerSelection.class);
        if (from != null) {
            intent.putExtra("FROM_ACTIVITY", from);
        }
        ActivityPlayerSelection a = Robolectric.buildActivity(ActivityPlayerSelection.class, intent).setup().get();
        // One second of looper time lets the list lay out its rows before row() looks them up.
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void assertReset(boolean reset) {
        // Reset means player 0, 0 throws and SOMETHING_CHANGED true; otherwise the start values 1,
        // 2 and false remain.
        assertEquals(reset ? 0 : 1, prefs().getInt("CURRENT_PLAYER_INT", -1));
        assertEquals(reset ? 0 : 2, prefs().getInt("CURRENT_THROWS", -1));
        assertEquals(reset, prefs().getBoolean("SOMETHING_CHANGED", false));
    }

    private static View row(ActivityPlayerSelection a, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would fail here with a NullPointerException.
        return ((RecyclerView) a.findViewById(R.id.rcyPlayers)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shown(ActivityPlayerSelection a, int position) {
        View row = row(a, position);
        // Joins the position label and the name, turning "1." and "Ben" into "1.Ben".
        return ((TextView) row.findViewById(R.id.tvPos)).getText() + ((TextView) row.findViewById(R.id.tvPlayerName)).getText().toString();
    }

    /** A finger put on the row at (x0, y0) and moved in four steps to (x1, y1), row coordinates. */
    private static void gesture(View row, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            // Each move goes a further quarter of the way, 50 ms apart; a swipe from 0.05w to
            // 0.95w passes 0.275w, 0.5w, 0.725w and 0.95w.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private static void addDialog(ActivityPlayerSelection a, String name) {
        a.findViewById(R.id.ibAdd).performClick();
        // The name goes into the dialog field whose id is etThrowLimit.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etThrowLimit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // Add a player by name (empty refused); adding resets the running game.
    @Test
    public void addPlayer() {
        ActivityPlayerSelection a = start("", null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvEmpty).getVisibility());
        // A name of only spaces adds no one and leaves the game as it was.
        addDialog(a, "   ");
        assertTrue(a.playerNames.isEmpty());
        assertReset(false);
        // Surrounding spaces are trimmed, so " Ben " is stored as "Ben".
        addDialog(a, " Ben ");
        assertEquals(Arrays.asList("Ben"), a.playerNames);
        assertEquals("1.Ben", shown(a, 0));
        assertEquals(View.GONE, a.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rcyPlayers).getVisibility());
        assertReset(true);
    }

    // A row swiped past half the width is removed and the game reset.
    @Test
    public void swipeRemovesPlayer() {
        ActivityPlayerSelection a = start("[\"Anna\",\"Ben\",\"Cara\"]", null);
        View first = row(a, 0);
        float w = first.getWidth();
        float h = first.getHeight() / 2f;
        // Sliding from 5% to 95% of the width along the row's vertical middle passes the
        // half-width mark.
        gesture(first, w * 0.05f, h, w * 0.95f, h);
        assertEquals(Arrays.asList("Ben", "Cara"), a.playerNames);
        assertEquals("1.Ben", shown(a, 0));
        assertReset(true);
    }

    // Dragging a row down past its neighbour reorders the players and resets the game.
    @Test
    public void dragReordersPlayers() {
        ActivityPlayerSelection a = start("[\"Anna\",\"Ben\",\"Cara\"]", null);
        View first = row(a, 0);
        float h = first.getHeight();
        // Moves from the first row's middle down by one row height, which lands on the second
        // row's middle when the rows are equally tall.
        gesture(first, 20, h / 2, 20, h * 1.5f);
        assertEquals(Arrays.asList("Ben", "Anna", "Cara"), a.playerNames);
        assertEquals("1.Ben", shown(a, 0));
        assertEquals("2.Anna", shown(a, 1));
        // orderChanged is expected to be back at false once the drag has ended.
        assertFalse(a.orderChanged);
        assertReset(true);
    }

    // Back saves JSON_PLAYER_NAMES, turns player mode on and returns to Playing or (by default) Settings.
    @Test
    public void backSavesAndReturns() {
        ActivityPlayerSelection a = start("[\"Anna\"]", "PLAYING");
        addDialog(a, "Ben");
        a.findViewById(R.id.ivBack).performClick();
        // The saved value is the JSON array of names in list order.
        assertEquals("[\"Anna\",\"Ben\"]", prefs().getString("JSON_PLAYER_NAMES", null));
        assertTrue(prefs().getBoolean("WITH_PLAYERS_AND_THROWS", false));
        assertEquals(ActivityPlaying.class.getName(), next());
        assertTrue(a.isFinishing());
        // "[]" with no FROM_ACTIVITY returns to Settings and starts nothing else.
        a = start("[]", null);
        a.findViewById(R.id.ivBack).performClick();
        assertEquals("[]", prefs().getString("JSON_PLAYER_NAMES", null));
        assertEquals(ActivitySettings.class.getName(), next());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static String next() {
        // Throws NullPointerException when no activity was started, so callers use it only where
        // one is expected.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
