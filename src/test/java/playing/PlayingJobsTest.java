/*
 * Drives the dice play screen, ActivityPlaying, end to end under Robolectric through its views,
 * sensors, dialogs, popup menu and drawer. Each test writes its settings into the app's shared
 * preferences with launch or start, and the activity reads them during setup. The test then acts
 * through click, dialog and next, which advance the main looper clock so that posted work runs
 * before the assertions. The preferences persist within a test, so a second start in the same test
 * sees the keys the first one wrote plus the new ones. The helpers are static and non-private so
 * PlayingRulesTest can reuse them.
 */
package playing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.IxvoTo.activities.ActivityDefineDice;
import com.IxvoTo.activities.ActivityInvite;
import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import dice.Dice;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayingJobsTest {
    /**
     * The tests read the stored player index as 0-based into this list, so index 1 is shown as
     * Ben.
     */
    static final String PLAYERS = "[\"Anna\",\"Ben\",\"Cara\"]";

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0);
    }

    /** Stores the key/value pairs (Boolean, Integer, Long or String) and starts the play screen. */
    static ActivityController<ActivityPlaying> launch(Object... kv) {
        // ADFREE and SOUNDS_ON are written first, so a pair in kv with either key overrides them.
        SharedPreferences.Editor e = prefs().edit().putBoolean("ADFREE", true).putBoolean("SOUNDS_ON", false);
        // kv must alternate String keys and values. An odd length throws
        // ArrayIndexOutOfBoundsException, and any value that is not a Boolean, Integer or Long is
        // cast to String, so other types throw ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof Boolean) e.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) e.putInt(k, (Integer) v);
            else if (v instanceof Long) e.putLong(k, (Long) v);
            else e.putString(k, (String) v);
        }
        // commit writes synchronously, so the values are stored before setup creates and resumes
        // the activity that reads them.
        e.commit();
        return Robolectric.buildActivity(ActivityPlaying.class).setup();
    }

    static ActivityPlaying start(Object... kv) {
        return launch(kv).get();
    }

    /**
     * Advances the main looper clock by ms, running every task posted to fall due within that
     * time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void click(ActivityPlaying a, int id) {
        a.findViewById(id).performClick();
        // Gives delayed work started by the click up to 400 ms to finish before the caller
        // asserts.
        idle(400);
    }

    public static String text(ActivityPlaying a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int sum(ActivityPlaying a) {
        int s = 0;
        for (Dice d : a.diceSet.dice) s += d.getActiveSideValue();
        return s;
    }

    /**
     * Lists side indexes, not values, one per die, each followed by a space; for example, "0 0 0 "
     * for three dice on their first side.
     */
    static String faces(ActivityPlaying a) {
        StringBuilder f = new StringBuilder();
        for (Dice d : a.diceSet.dice) f.append(d.activeSide).append(' ');
        return f.toString();
    }

    /**
     * Returns the dialog most recently shown anywhere, cast to AlertDialog, so a test must have
     * just opened one.
     */
    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void next(AlertDialog d) {
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // One second lets the handover finish, which the tests expect to include a roll.
        idle(1000);
    }

    // Roll by the button: faces and sum follow the roll, the throw is counted, the limit refuses.
    @Test
    public void rollByButton() {
        // Nine dice with twenty sides and a limit of two throws: two rolls are accepted and the
        // third is refused.
        ActivityController<ActivityPlaying> c = launch("SUMME_IS_SHOWN", true, "ANZAHL_WUERFEL", 9,
                "MAX_AUGENZAHL", 20, "MAX_THROW_COUNT", 2, "WITH_PLAYERS_AND_THROWS", true);
        ActivityPlaying a = c.get();
        for (int t = 1; t <= 2; t++) {
            String before = faces(a);
            click(a, R.id.ivRollDices);
            assertNotEquals(before, faces(a)); // nine 20-sided dice: all equal again has p = 20^-9
            assertEquals("Throws: " + t, text(a, R.id.tvCounter));
            assertEquals("Sum: " + sum(a), text(a, R.id.tvSum));
            for (int i = 0; i < 9; i++) {
                View v = a.getInsideViews().get(i);
                // Each inside view's image resource is named from its die's value padded to four
                // digits, so a value of 7 expects dice_0normal0007.
                int face = shadowOf(a.getInsideViews().get(i).getDrawable()).getCreatedFromResId();
                String value = String.format("%04d", a.diceSet.dice.get(i).getActiveSideValue());
                assertEquals("dice_0normal" + value, a.getResources().getResourceEntryName(face));
                assertTrue(v.getContentDescription().toString().startsWith(a.getString(R.string.DiceValue)));
            }
        }
        // The third roll exceeds MAX_THROW_COUNT 2, so a NoThrow toast appears and the counter
        // stays at 2.
        click(a, R.id.ivRollDices);
        assertEquals(a.getString(R.string.NoThrow), ShadowToast.getTextOfLatestToast());
        assertEquals("Throws: 2", text(a, R.id.tvCounter));
        // Pausing stores the throw count under CURRENT_THROWS, from where a later start can
        // restore it.
        c.pause();
        assertEquals(2, prefs().getInt("CURRENT_THROWS", -1));
    }

    // Shaking the device (accelerometer events to the registered listener) throws; a device at rest does not.
    @Test
    public void shakeRolls() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before start so that the activity can find it and register for it
        // during setup.
        shadowOf(sm).addSensor(acc);
        ActivityPlaying a = start("MAX_THROW_COUNT", 5, "WITH_PLAYERS_AND_THROWS", true);
        // A vector of about one g along z, a device at rest, must not count as a throw; the
        // stronger 20 along z in the next event must.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{0f, 0f, 9.81f}).build());
        idle(400);
        assertEquals("Throws: 0", text(a, R.id.tvCounter));
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, new float[]{0f, 0f, 20f}).build());
        idle(400);
        assertEquals("Throws: 1", text(a, R.id.tvCounter));
    }

    // Cup hide/lift: the sum is masked while covered, a throw under the cup counts only on lifting.
    @Test
    public void cupHideAndLift() {
        ActivityPlaying a = start("PLAY_HIDDEN", true, "SUMME_IS_SHOWN", true, "MAX_THROW_COUNT", 5,
                "WITH_PLAYERS_AND_THROWS", true);
        assertFalse(a.currentlyHidden);
        click(a, R.id.ivHide);
        assertTrue(a.currentlyHidden);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivCup).getVisibility());
        assertEquals("Sum: ?", text(a, R.id.tvSum));
        // After the covered roll the counter still reads 0; lifting the cup then raises it to 1
        // and reveals the sum of the faces already rolled.
        click(a, R.id.ivRollDices);
        assertEquals("Throws: 0", text(a, R.id.tvCounter));
        assertEquals("Sum: ?", text(a, R.id.tvSum));
        click(a, R.id.ivCup);
        assertFalse(a.currentlyHidden);
        assertEquals("Throws: 1", text(a, R.id.tvCounter));
        assertEquals("Sum: " + sum(a), text(a, R.id.tvSum));
        assertEquals(View.GONE, a.findViewById(R.id.ivCup).getVisibility());
    }

    // Lay dice outside (diceClick), outside dice keep their face on a roll, all outside refuses, return all.
    @Test
    public void layOutAndReturn() {
        ActivityPlaying a = start("PLAY_LAY_OUT", true, "ANZAHL_WUERFEL", 2, "SUMME_IS_SHOWN", true);
        Dice first = a.diceSet.dice.get(0);
        // Clicking an inside slot moves its die outside: the slot goes invisible and the first
        // outside slot shows the die.
        click(a, R.id.ivDiceTopLeft);
        assertTrue(first.laysOutside);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivDiceOut1).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ivDiceTopLeft).getVisibility());
        int kept = first.activeSide;
        click(a, R.id.ivRollDices);
        assertEquals(kept, first.activeSide);
        // For an outside die showing 4, the label ends in "Outside 4 )".
        assertTrue(text(a, R.id.tvSum).endsWith("Outside " + first.getActiveSideValue() + " )"));
        click(a, R.id.ivDiceTopLeft); // the remaining inside die now sits in the first slot
        assertTrue(a.diceSet.dice.get(1).laysOutside);
        // With both dice outside, a roll has nothing to throw and shows the NoDices toast.
        click(a, R.id.ivRollDices);
        assertEquals(a.getString(R.string.NoDices), ShadowToast.getTextOfLatestToast());
        click(a, R.id.ivReturnAll);
        for (Dice d : a.diceSet.dice) assertFalse(d.laysOutside);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivDiceTopLeft).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivDiceTopMid).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ivDiceOut1).getVisibility());
    }

    // Next-player dialog: "Next" hands over, zeroes the throws and rolls; with RANDOM_NEXT_PLAYER never the same player.
    @Test
    public void nextPlayerDialog() {
        // No CURRENT_PLAYER_INT is stored, so the first name shows; two of the three throws are
        // already used.
        ActivityPlaying a = start("JSON_PLAYER_NAMES", PLAYERS, "MAX_THROW_COUNT", 3, "CURRENT_THROWS", 2);
        assertEquals("Anna", text(a, R.id.tvPlayer));
        click(a, R.id.ivNextPlayer);
        // The confirmation dialog names the next player at the end of its message, before anything
        // changes.
        assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("Ben"));
        next(dialog());
        assertEquals("Ben", text(a, R.id.tvPlayer));
        assertEquals("Throws: 1", text(a, R.id.tvCounter)); // zeroed, then rolled for Ben
        // This start keeps JSON_PLAYER_NAMES from the first one and begins at Cara, index 2; each
        // of the six random handovers must pick someone else.
        a = start("RANDOM_NEXT_PLAYER", true, "CURRENT_PLAYER_INT", 2);
        for (int i = 0; i < 6; i++) {
            String before = text(a, R.id.tvPlayer);
            click(a, R.id.ivNextPlayer);
            next(dialog());
            assertNotEquals(before, text(a, R.id.tvPlayer));
        }
    }

    // Pick a player from the name: tvPlayer popup lists the players, the chosen one is offered and taken.
    @Test
    public void pickPlayerFromName() {
        ActivityPlaying a = start("JSON_PLAYER_NAMES", PLAYERS, "MAX_THROW_COUNT", 3);
        click(a, R.id.tvPlayer);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(3, menu.getMenu().size());
        // The listener is invoked directly with item 2, the third name, as a tap on that item
        // would do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        idle(400);
        assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("Cara"));
        next(dialog());
        assertEquals("Cara", text(a, R.id.tvPlayer));
    }

    // Reward: 5 min played, a throw unlocks metal dice, the dialog's "Now" opens the shop; badge counts new designs.
    @Test
    public void rewardDialogAndBadge() {
        // 300000 ms is the five minutes the reward needs; one design already unlocked makes the
        // badge read 1.
        ActivityPlaying a = start("PLAYING_TIME", 300000L, "UNLOCK_CUP_2LEATHER", true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvBadge).getVisibility());
        assertEquals("1", text(a, R.id.tvBadge));
        click(a, R.id.ivRollDices);
        // Extra time for the reward check that the throw triggers to store the unlock and show its
        // dialog.
        idle(600);
        assertTrue(prefs().getBoolean("UNLOCK_DICE_1METAL", false));
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        TextView name = d.findViewById(R.id.tvName);
        assertTrue(name.getText().toString().startsWith(a.getString(R.string.MetalDices)));
        assertEquals(a.getString(R.string.Now), d.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityShopping.class.getName(), shop.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Drawer: flMenu opens it and each NavigationView row opens its screen (shop/players/define told "PLAYING").
    @Test
    public void drawerOpensEachScreen() {
        ActivityPlaying a = start();
        View drawer = a.findViewById(R.id.navigationDrawer);
        assertNotEquals(View.VISIBLE, drawer.getVisibility());
        click(a, R.id.flMenu);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        List<Class<?>> want = Arrays.asList(ActivityShopping.class, ActivitySettings.class, ActivityPlayerSelection.class,
                ActivityDefineDice.class, ActivityInvite.class, ActivityTutorial.class);
        // The FROM_ACTIVITY extra each row is expected to carry, or null where the row sets none.
        List<String> from = Arrays.asList("PLAYING", null, "PLAYING", "PLAYING", null, null);
        ViewGroup rows = (ViewGroup) drawer;
        assertEquals(want.size(), rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).performClick();
            // Each call takes the next intent off the queue, so every row's intent is checked in
            // order.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(want.get(i).getName(), intent.getComponent().getClassName());
            assertEquals(from.get(i), intent.getStringExtra("FROM_ACTIVITY"));
        }
        // Leaving for another screen finishes the play screen.
        assertTrue(a.isFinishing());
    }

    // State restored after pause: faces, throws, player and a throw still covered by the cup;
    // after a settings change a new round.
    @Test
    public void stateRestoredAfterPause() {
        ActivityController<ActivityPlaying> c = launch("PLAY_HIDDEN", true, "SUMME_IS_SHOWN", true,
                "ANZAHL_WUERFEL", 9, "MAX_AUGENZAHL", 20, "JSON_PLAYER_NAMES", PLAYERS, "MAX_THROW_COUNT", 5,
                "CURRENT_PLAYER_INT", 1);
        ActivityPlaying a = c.get();
        // One counted roll, then the cup covers the dice and a second roll happens under it, so
        // the stored state holds one throw and hidden faces.
        click(a, R.id.ivRollDices);
        click(a, R.id.ivHide);
        click(a, R.id.ivRollDices);
        String faces = faces(a);
        // pause, stop and destroy write the round to the preferences; the following start adds no
        // keys and must restore that round.
        c.pause().stop().destroy();
        ActivityPlaying b = start();
        assertEquals(faces, faces(b));
        assertEquals("Throws: 1", text(b, R.id.tvCounter));
        // CURRENT_PLAYER_INT 1 maps to Ben, the second name.
        assertEquals("Ben", text(b, R.id.tvPlayer));
        assertTrue(b.currentlyHidden);
        assertEquals("Sum: ?", text(b, R.id.tvSum));
        assertEquals(View.VISIBLE, b.findViewById(R.id.ivCup).getVisibility());

        // A changed setting (SOMETHING_CHANGED) starts a new round instead of restoring the stored one.
        prefs().edit().putBoolean("SOMETHING_CHANGED", true).commit();
        ActivityPlaying d = start();
        // A new round sets every die back to side index 0, clears the throws and the cup, and
        // starts with the first player.
        assertEquals("0 0 0 0 0 0 0 0 0 ", faces(d));
        assertEquals("Throws: 0", text(d, R.id.tvCounter));
        assertEquals("Anna", text(d, R.id.tvPlayer));
        assertFalse(d.currentlyHidden);
    }
}
