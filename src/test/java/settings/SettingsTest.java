/*
 * Drives ActivitySettings through clicks, text edits, popup picks and dialog buttons, then checks
 * the shared preferences file, view states and the next started activity. Each test starts the
 * activity with start(), which idles the main looper so delayed setup has run before any input.
 * The helpers pick() and positive() idle again after acting, so posted work settles before
 * assertions. Tests that need prior state seed preferences or GameModeDatabase before start(),
 * because the activity reads them while it is created. The game-mode tests share the
 * ACTIVE_GAMEMODE key, which holds the active mode's JSON, and the mode() fixture.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.models.GameMode;
import com.google.firebase.firestore.FirebaseFirestore;
import com.wuerfelapp.R;

import app.billing.GameModeDatabase;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Opens the preferences file name the activity writes, with mode 0 (Context.MODE_PRIVATE);
     * each call returns the current state, including values committed by the activity.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.IxvoTo.sharedPreferences", 0);
    }

    /** Starts Settings and lets the 400 ms start-up delay pass, so listeners act as on user input. */
    private static ActivitySettings start() {
        ActivitySettings a = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // idleFor advances the paused looper's clock by one second and runs every task due in that
        // window, which covers the 400 ms delay; a plain idle() would run only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Robolectric does not render menus, so this finds the latest popup's item by exact title text
     * and calls the popup's click listener directly. A title with no match throws AssertionError,
     * so a wrong label fails the test instead of silently doing nothing.
     */
    private static void pick(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Acts on the most recent dialog. Non-null input is typed into that dialog's own etThrowLimit
     * field before the positive button is clicked; null skips the field for confirm-only dialogs.
     * The cast fails if the latest dialog is not an AlertDialog.
     */
    private static void positive(String input) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.etThrowLimit)).setText(input);
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Removes the next intent from the application's started-activity queue and returns its class
     * name, or null when none is queued; each call consumes one entry.
     */
    private static String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Every Settings switch stores its own key and no other switch's key.
    @Test
    public void eachSwitchStoresItsOwnKey() {
        // ids and keys are parallel arrays: the switch at index i must write keys[i], so
        // reordering one array without the other breaks the test.
        int[] ids = {R.id.swWithPlayersAndThrows, R.id.swRollByNextPlayer, R.id.swHideByNextPlayer,
                R.id.swRandomizeNextPlayer, R.id.swWithHiding, R.id.swWithOutside, R.id.swShowSum, R.id.swSounds,
                R.id.swVibrations, R.id.swRotate, R.id.swShake, R.id.swCustomDiceSet};
        String[] keys = {"WITH_PLAYERS_AND_THROWS", "ROLL_BY_NEXT_PLAYER", "HIDE_BY_NEXT_PLAYER", "RANDOM_NEXT_PLAYER",
                "PLAY_HIDDEN", "PLAY_LAY_OUT", "SUMME_IS_SHOWN", "SOUNDS_ON", "VIBRATIONS_ON", "ROTATETOZERO", "SHAKE_ON",
                "CUSTOM_DICES_SELECTED"};
        ActivitySettings a = start();
        for (int i = 0; i < ids.length; i++) {
            // The snapshot is retaken before every click, so the comparison sees only this
            // switch's change; writes by earlier switches appear in both snapshots.
            Map<String, ?> before = prefs().getAll();
            CompoundButton sw = a.findViewById(ids[i]);
            sw.performClick();
            Map<String, ?> after = prefs().getAll();
            // The stored value must be a Boolean equal to the new checked state; a key that was
            // never written reads as null and fails.
            assertEquals(keys[i], sw.isChecked(), after.get(keys[i]));
            for (String other : keys) {
                if (!other.equals(keys[i])) {
                    // Keys never written compare null to null and pass, so this catches only
                    // writes to the wrong key.
                    assertEquals(keys[i] + " changed " + other, before.get(other), after.get(other));
                }
            }
        }
    }

    // The throw limit field stores MAX_THROW_COUNT (empty -> 0) and starts a new round.
    @Test
    public void throwLimitFieldStoresLimit() {
        ActivitySettings a = start();
        EditText limit = a.findViewById(R.id.etThrowLimit);
        // Seeds a mid-round state so the reset to 0 can be seen; with empty preferences both
        // values would already read as the default.
        prefs().edit().putInt("CURRENT_THROWS", 2).putInt("CURRENT_PLAYER_INT", 1).commit();
        // The assertions right after setText show that the field's listener stores the value
        // synchronously, without idling.
        limit.setText("5");
        assertEquals(5, prefs().getInt("MAX_THROW_COUNT", -1));
        assertEquals(0, prefs().getInt("CURRENT_THROWS", -1));
        assertEquals(0, prefs().getInt("CURRENT_PLAYER_INT", -1));
        // Empty text stores 0: "5" stores 5, then "" stores 0.
        limit.setText("");
        assertEquals(0, prefs().getInt("MAX_THROW_COUNT", -1));
    }

    // The dice count (1-9) and max sides (1-20) popups store ANZAHL_WUERFEL / MAX_AUGENZAHL and show the choice.
    @Test
    public void diceCountAndMaxSidesPopups() {
        ActivitySettings a = start();
        TextView count = a.findViewById(R.id.tvDiceCount);
        TextView sides = a.findViewById(R.id.tvMaxSides);
        count.performClick();
        // The popup has one item per allowed count, 1 to 9, and pick matches the item titles as
        // text.
        assertEquals(9, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        pick("4");
        sides.performClick();
        assertEquals(20, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        pick("12");
        assertEquals(4, prefs().getInt("ANZAHL_WUERFEL", -1));
        assertEquals(12, prefs().getInt("MAX_AUGENZAHL", -1));
        assertEquals("4", count.getText().toString());
        assertEquals("12", sides.getText().toString());
    }

    // The shake sensitivity bar stores MOTION_SHAKE_THRESHOLD; its row hides while shaking is off.
    @Test
    public void shakeSensitivityBar() {
        ActivitySettings a = start();
        ((SeekBar) a.findViewById(R.id.sbShakeThreshold)).setProgress(2);
        assertEquals(2, prefs().getInt("MOTION_SHAKE_THRESHOLD", -1));
        // One click must turn shaking off for the row to become GONE, so this relies on shaking
        // being on in fresh preferences.
        a.findViewById(R.id.swShake).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.clRollByShake).getVisibility());
    }

    // Dice design opens the shop (from SETTINGS), Edit players opens the player list, back returns to playing.
    @Test
    public void navigation() {
        ActivitySettings a = start();
        a.findViewById(R.id.tvDiceDesign).performClick();
        // The intent is read here directly, so it is already consumed; its FROM_ACTIVITY extra
        // "SETTINGS" is what makes the shop route back to Settings.
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityShopping.class.getName(), shop.getComponent().getClassName());
        assertEquals("SETTINGS", shop.getStringExtra("FROM_ACTIVITY"));
        assertTrue(a.isFinishing());
        // A new activity is started for each route because the previous one is finishing; next()
        // takes the intents in the order they were started.
        a = start();
        a.findViewById(R.id.btnEditPlayers).performClick();
        assertEquals(ActivityPlayerSelection.class.getName(), next());
        assertTrue(a.isFinishing());
        a = start();
        a.findViewById(R.id.ivBack).performClick();
        assertEquals(ActivityPlaying.class.getName(), next());
        assertTrue(a.isFinishing());
    }

    // Saving a game mode stores it in GameModeDatabase and uploads it to USER_GAME_MODES; an empty name is refused.
    @Test
    public void saveGameMode() {
        ActivitySettings a = start();
        // Turns sum display on so the saved mode carries a flag that can be checked in both the
        // local database and the uploaded document.
        a.findViewById(R.id.swShowSum).performClick();
        a.findViewById(R.id.ivAddGameMode).performClick();
        // Whitespace-only input counts as empty: a "Wrong Input" toast appears and nothing is
        // saved.
        positive("  ");
        assertEquals("Wrong Input", ShadowToast.getTextOfLatestToast());
        assertTrue(new GameModeDatabase(a).getGameModes().isEmpty());
        a.findViewById(R.id.ivAddGameMode).performClick();
        // Surrounding spaces are trimmed, so " Duel T3 " is stored and uploaded as "Duel T3".
        positive(" Duel T3 ");
        GameMode saved = new GameModeDatabase(a).getGameModes().get(0);
        assertEquals("Duel T3", saved.getTitle());
        assertTrue(saved.getSumShown());
        // read returns the collection's documents as maps keyed by document name; the mode is
        // stored under its title.
        Map<String, Object> doc = FirebaseFirestore.read("USER_GAME_MODES").get("Duel T3");
        assertNotNull(doc);
        assertEquals(true, doc.get("sumShown"));
        // The uploaded id equals the locally assigned id, so both stores refer to the same mode.
        assertEquals(saved.getId(), doc.get("id"));
        assertEquals("Duel T3", ((TextView) a.findViewById(R.id.tvGameMode)).getText().toString());
    }

    /**
     * A fixed fixture built with the positional constructor. pickGameMode shows that 4, 3 and 8
     * end up in MAX_THROW_COUNT, ANZAHL_WUERFEL and MAX_AUGENZAHL. The fixed id "GMID_7" keeps the
     * saved mode's id known in advance.
     */
    private static GameMode mode() {
        return new GameMode("Party", true, true, false, true, 4, false, true, false, 3, 8, null, "GMID_7");
    }

    // Picking a mode in the tvGameMode popup applies its rules to prefs and switches (outside on, sum off);
    // a later manual rule change drops the mode.
    @Test
    public void pickGameMode() {
        // Saved before start() so that the activity loads it into the tvGameMode popup list.
        new GameModeDatabase(RuntimeEnvironment.getApplication()).saveGameMode(mode());
        ActivitySettings a = start();
        a.findViewById(R.id.tvGameMode).performClick();
        pick("Party");
        assertTrue(prefs().getBoolean("PLAY_HIDDEN", false));
        assertTrue(prefs().getBoolean("PLAY_LAY_OUT", false));
        assertFalse(prefs().getBoolean("SUMME_IS_SHOWN", true));
        assertFalse(prefs().getBoolean("ROLL_BY_NEXT_PLAYER", true));
        assertTrue(prefs().getBoolean("HIDE_BY_NEXT_PLAYER", false));
        assertEquals(4, prefs().getInt("MAX_THROW_COUNT", -1));
        assertEquals(3, prefs().getInt("ANZAHL_WUERFEL", -1));
        assertEquals(8, prefs().getInt("MAX_AUGENZAHL", -1));
        assertTrue(((CompoundButton) a.findViewById(R.id.swWithOutside)).isChecked());
        assertFalse(((CompoundButton) a.findViewById(R.id.swShowSum)).isChecked());
        assertFalse(((CompoundButton) a.findViewById(R.id.swRollByNextPlayer)).isChecked());
        assertEquals("Party", ((TextView) a.findViewById(R.id.tvGameMode)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivRemoveGameMode).getVisibility());
        // Sounds is not one of the mode's rules, so toggling it keeps ACTIVE_GAMEMODE. Toggling
        // hiding, which is a rule, clears the key and shows "Custom".
        a.findViewById(R.id.swSounds).performClick();
        assertTrue(prefs().contains("ACTIVE_GAMEMODE"));
        a.findViewById(R.id.swWithHiding).performClick();
        assertFalse(prefs().contains("ACTIVE_GAMEMODE"));
        assertEquals("Custom", ((TextView) a.findViewById(R.id.tvGameMode)).getText().toString());
    }

    // The remove icon asks to confirm and then deletes the active mode and falls back to Custom.
    @Test
    public void deleteGameMode() {
        new GameModeDatabase(RuntimeEnvironment.getApplication()).saveGameMode(mode());
        // Seeding the active mode's JSON before start makes the activity open with "Party" active
        // and the remove icon visible.
        prefs().edit().putString("ACTIVE_GAMEMODE", mode().getJSONString()).commit();
        ActivitySettings a = start();
        assertEquals("Party", ((TextView) a.findViewById(R.id.tvGameMode)).getText().toString());
        a.findViewById(R.id.ivRemoveGameMode).performClick();
        // The confirm dialog has no text field, so no input is passed.
        positive(null);
        assertTrue(new GameModeDatabase(a).getGameModes().isEmpty());
        // gameModes is the activity's in-memory list; the database and this list must both be
        // emptied for the popup to stay in sync.
        assertTrue(a.gameModes.isEmpty());
        assertNull(prefs().getString("ACTIVE_GAMEMODE", null));
        assertEquals("Custom", ((TextView) a.findViewById(R.id.tvGameMode)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ivRemoveGameMode).getVisibility());
    }

    // Feedback -> review flow -> ISREVIEWED and ADFREE stored, feedback row hidden.
    @Test
    public void feedbackMakesAdFree() {
        ActivitySettings a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llFeedback).getVisibility());
        a.findViewById(R.id.btnFeedback).performClick();
        // Accepting the review dialog sets both ISREVIEWED and ADFREE and hides the feedback row.
        positive(null);
        assertTrue(prefs().getBoolean("ISREVIEWED", false));
        assertTrue(prefs().getBoolean("ADFREE", false));
        assertEquals(View.GONE, a.findViewById(R.id.llFeedback).getVisibility());
    }
}
