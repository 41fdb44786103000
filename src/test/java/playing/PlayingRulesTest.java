/*
 * Checks the rules behind the play screen: which designs AchievementRunnable unlocks, how
 * DiceSetFactory clamps its inputs and names side images, the DiceSet Parcel round trip, the cup
 * image fallback and the play-time accounting. grant runs one reward check on a started
 * ActivityPlaying and compares the UNLOCK_ keys read by unlocked before and after. The file reuses
 * the launch, start, click, idle and prefs helpers from PlayingJobsTest.
 */
package playing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static playing.PlayingJobsTest.click;
import static playing.PlayingJobsTest.idle;
import static playing.PlayingJobsTest.launch;
import static playing.PlayingJobsTest.prefs;
import static playing.PlayingJobsTest.start;

import android.content.Context;
import android.os.Parcel;
import android.widget.ImageView;

import app.callbacks.AchievementRunnable;

import com.IxvoTo.activities.ActivityPlaying;
import com.wuerfelapp.R;

import dice.DiceSet;
import dice.DiceSetFactory;
import dice.Side;

import games.connect.GamesSdkInitializer;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PlayingRulesTest {

    /** Sets play time and faces (values), runs the reward check once, returns the newly unlocked designs. */
    static String grant(ActivityPlaying a, long time, int... values) {
        a.playingTime = time;
        // Side values start at 1 at index 0, so value v is set as index v - 1; dice beyond the
        // given values keep their face.
        for (int i = 0; i < values.length; i++) a.diceSet.dice.get(i).activeSide = values[i] - 1;
        TreeSet<String> before = unlocked();
        new AchievementRunnable(0, a).run();
        TreeSet<String> now = unlocked();
        now.removeAll(before);
        // TreeSet order makes the joined result stable, for example "CUP_1WOOD", or "" when
        // nothing was granted.
        return String.join(",", now);
    }

    static TreeSet<String> unlocked() {
        TreeSet<String> keys = new TreeSet<>();
        for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
            // Only keys set to true count; UNLOCK_UNSELECTED entries are excluded, and
            // substring(7) drops the seven-character "UNLOCK_" prefix.
            if (e.getKey().startsWith("UNLOCK_") && !e.getKey().startsWith("UNLOCK_UNSELECTED") && Boolean.TRUE.equals(e.getValue())) {
                keys.add(e.getKey().substring(7));
            }
        }
        return keys;
    }

    // AchievementRunnable grants at most one reward a run: play time, five equal, straights, high sum, visits.
    @Test
    public void rewardRules() {
        GamesSdkInitializer.initialize(RuntimeEnvironment.getApplication()); // done by the splash in the app
        ActivityPlaying a = start("ANZAHL_WUERFEL", 5);
        assertEquals("", grant(a, 299999, 1, 2, 3, 5, 6));
        // The threshold is inclusive: 299999 ms grants nothing and 300000 grants metal, after
        // which 599999 adds nothing new.
        assertEquals("DICE_1METAL", grant(a, 300000, 1, 2, 3, 5, 6));
        assertEquals("", grant(a, 599999, 1, 2, 3, 5, 6));
        assertEquals("DICE_4MAGIC", grant(a, 0, 4, 4, 4, 4, 4));
        assertEquals("", grant(a, 0, 1, 2, 3, 4, 6));
        // The faces 6, 2, 4, 3, 5 form a run out of order, while 1, 2, 3, 4, 6 above has a gap.
        assertEquals("DICE_5SPACE", grant(a, 0, 6, 2, 4, 3, 5));
        // At 2400000 ms three designs are due, but each run grants only one, so three runs unlock
        // wood, stone and runes in turn.
        assertEquals("DICE_2WOOD", grant(a, 2400000, 1, 2, 3, 5, 6));
        assertEquals("DICE_3STONE", grant(a, 2400000));
        assertEquals("DICE_8RUNES", grant(a, 2400000));
        prefs().edit().putInt("VISIT_COUNT", 3).commit();
        // VISIT_COUNT 3 yields two cups over two runs and nothing on the third; 10 yields the next
        // two cups.
        assertEquals("CUP_1WOOD", grant(a, 0));
        assertEquals("CUP_2LEATHER", grant(a, 0));
        assertEquals("", grant(a, 0));
        prefs().edit().putInt("VISIT_COUNT", 10).commit();
        assertEquals("CUP_3SILVER", grant(a, 0));
        assertEquals("CUP_4GOLD", grant(a, 0));
        // Swaps in nine 20-sided dice of theme 0 for the last rules, in the factory's theme,
        // count, sides order.
        a.diceSet = new DiceSetFactory(a, 0, 9, 20).diceSet;
        assertEquals("", grant(a, 0, 1, 2, 3, 4, 5, 6, 7, 8, 10));
        // The faces 1 to 8 plus 10 miss 9, whereas 9, 1, 8, 2, 7, 3, 6, 4, 5 cover 1 to 9 in any
        // order.
        assertEquals("DICE_7STEAM", grant(a, 0, 9, 1, 8, 2, 7, 3, 6, 4, 5));
        assertEquals("", grant(a, 0, 20, 20, 20, 20, 20, 20, 20, 20, 19));
        // Eight 20s and a 19 grant nothing; all nine at 20 do.
        assertEquals("DICE_6SPACE2", grant(a, 0, 20, 20, 20, 20, 20, 20, 20, 20, 20));
    }

    // DiceSetFactory clamps theme 0..8, count 1..9, sides 2..20; side n shows image ..00n.
    @Test
    public void diceSetFactoryClampsAndMapsFaces() {
        Context c = RuntimeEnvironment.getApplication();
        // Each row is theme, count and sides, then the expected count, side count and image
        // prefix; for example, 12, 15, 30 clamp to theme 8, 9 dice and 20 sides.
        Object[][] cases = {{12, 15, 30, 9, 20, "dice_8runes00"}, {-1, 0, 1, 1, 2, "dice_0normal00"},
                {5, 4, 7, 4, 7, "dice_5space00"}};
        for (Object[] k : cases) {
            DiceSet set = new DiceSetFactory(c, (int) k[0], (int) k[1], (int) k[2]).diceSet;
            assertEquals(k[3], set.dice.size());
            List<Side> sides = set.dice.get(0).sideArrayList;
            assertEquals(k[4], sides.size());
            for (int n = 1; n <= sides.size(); n++) {
                assertEquals(n, sides.get(n - 1).value);
                // The uri doubles as the failure message; side 3 of theme 5 must end in
                // "/dice_5space0003".
                assertTrue(sides.get(n - 1).uri, sides.get(n - 1).uri.endsWith("/" + k[5] + String.format("%02d", n)));
            }
        }
    }

    // A DiceSet (with its Dice and Sides) survives a parcel round trip with faces and outside flags.
    @Test
    public void diceSetParcelRoundTrip() {
        DiceSet set = new DiceSetFactory(RuntimeEnvironment.getApplication(), 2, 3, 8).diceSet;
        set.dice.get(1).activeSide = 5;
        set.dice.get(2).laysOutside = true;
        Parcel p = Parcel.obtain();
        set.writeToParcel(p, 0);
        p.setDataPosition(0);
        DiceSet back = DiceSet.CREATOR.createFromParcel(p);
        // No bytes left means the read consumed exactly what writeToParcel wrote.
        assertEquals(0, p.dataAvail());
        assertEquals(set, back);
        assertEquals(set.setId, back.setId);
        assertEquals(5, back.dice.get(1).activeSide);
        assertFalse(back.dice.get(1).laysOutside);
        assertTrue(back.dice.get(2).laysOutside);
        p.recycle();
    }

    // Selected cup 1 with UNLOCK_CUP_1WOOD shows cup_1wood; while locked it falls back to the red cup.
    @Test
    public void woodCupImage() {
        ActivityPlaying a = start("PLAY_HIDDEN", true, "WUERFELBECHERDESIGN_SELECTED", 1, "UNLOCK_CUP_1WOOD", true);
        assertEquals(R.drawable.cup_1wood, cupImage(a));
        // This start keeps the selected cup 1 and PLAY_HIDDEN from the first start and only
        // relocks the wood cup.
        a = start("UNLOCK_CUP_1WOOD", false);
        assertEquals(R.drawable.cup_0red, cupImage(a));
    }

    static int cupImage(ActivityPlaying a) {
        return shadowOf(((ImageView) a.findViewById(R.id.ivCup)).getDrawable()).getCreatedFromResId();
    }

    // A second pause without a throw in between adds the played time to PLAYING_TIME only once.
    @Test
    @Config(instrumentedPackages = {"app.callbacks", "com.IxvoTo.activities"}) // their clock reads follow the looper clock
    public void playingTimeCountedOncePerSpan() {
        ActivityController<ActivityPlaying> c = launch("PLAYING_TIME", 0L);
        // After a roll and 3000 ms of looper time, the pause must add about 3000 ms, within 100 ms
        // either way.
        click(c.get(), R.id.ivRollDices);
        idle(3000);
        c.pause();
        long once = prefs().getLong("PLAYING_TIME", -1);
        assertEquals(3000, once, 100);
        c.resume();
        c.pause();
        assertEquals(once, prefs().getLong("PLAYING_TIME", -1));
    }
}
