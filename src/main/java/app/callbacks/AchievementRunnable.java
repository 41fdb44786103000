/*
 * Lets one Runnable class stand for several unrelated jobs: the constructor stores a kind code and
 * an untyped target, and run() casts that target to the type its branch expects. Kind 0 reads the
 * latest roll and the elapsed play time. It then walks a fixed ladder of unlock checks against
 * flags in the app's SharedPreferences, stores the first reward it finds and shows that reward's
 * dialog. Kind 1 hides the tutorial's cup image and kind 2 calls start() on the target's b field.
 * Every other kind runs a "Collect garbage" pass that schedules a fresh kind-3 instance, so the
 * pass keeps repeating.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import java.util.ArrayList;
import java.util.List;

import app.billing.DiceTaskHandler;
import dice.Dice;
import dice.DiceSet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import y4.m61;

/**
 * Runs one of several deferred tasks chosen by {@code kind}; kind 0 checks the
 * current roll and play statistics and grants at most one dice or cup reward.
 */
public final class AchievementRunnable implements Runnable {

    /**
     * Picks the branch in run(). Values 0, 1 and 2 have their own cases; any other value,
     * including the 3 used for rescheduling, falls to the default branch.
     */
    public final int kind;

    /**
     * Must match the kind: ActivityPlaying for 0, ActivityTutorial for 1, v7.v_2 for 2 and
     * v7.a0_2.a_2 for anything else, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public AchievementRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Declared once so the four cup branches below can share them; only those branches assign
        // holder, serviceWrapper and shapedResponse.
        AlertDialog dialog;
        games.connect.ServiceHolder holder;
        games.connect.ServiceWrapper serviceWrapper;
        m61 shapedResponse;
        switch (this.kind) {
            case 0: {
                ActivityPlaying activityPlaying = (ActivityPlaying) this.target;
                Intrinsics.checkNotNullParameter(activityPlaying, "this$0");
                DiceTaskHandler diceTaskHandler = new DiceTaskHandler(activityPlaying);
                DiceSet diceSet = activityPlaying.diceSet;
                // A null dice set throws here, before any preference is read, so nothing is
                // granted.
                Intrinsics.checkNotNull(diceSet);
                // Collects the face each die currently shows, in the set's order. The pattern
                // checks below sort or sum this list, so its size is the number of dice in play.
                ArrayList<Integer> arrayList = new ArrayList<>();
                for (Object dice : diceSet.dice) {
                    Intrinsics.checkNotNullExpressionValue(dice, "diceArrayList");
                    arrayList.add(Integer.valueOf(((Dice) dice).getActiveSideValue()));
                }
                // The thresholds below compare against this sum. timerElapsed is refreshed once a
                // second by TaskRunnable2 kind 0 as milliseconds since timerStart.
                long playTime = activityPlaying.playingTime + activityPlaying.timerElapsed;
                SharedPreferences preferences = ((Activity) diceTaskHandler.target)
                        .getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(preferences, "activity.getSharedPrefer\u2026.PREF_NAME, MODE_PRIVATE)");
                // Defaults to 0 when never stored, which keeps every cup locked because the lowest
                // cup needs 2 visits.
                int visitCount = preferences.getInt("VISIT_COUNT", 0);
                // The three outer ifs form time tiers, and failing one grants that tier's dice.
                // Example: with 650000 ms played and metal already unlocked, the metal test passes
                // and the wood test fails (wood still locked and 650000 >= 600000), so control
                // jumps to the wood unlock. A locked metal reward with at least 300000 ms played
                // is always granted first.
                if (preferences.getBoolean("UNLOCK_DICE_1METAL", false) || playTime < 300000) {
                    if (preferences.getBoolean("UNLOCK_DICE_2WOOD", false) || playTime < 600000) {
                        // Pattern, rune and cup checks run only when each of the three time tiers
                        // is either unlocked or not yet reached, so a pending time reward blocks
                        // them for this run.
                        if (preferences.getBoolean("UNLOCK_DICE_3STONE", false) || playTime < 1200000) {
                            // Checks run in priority order and each success returns. A roll that
                            // matches two patterns therefore earns only the first; the second can
                            // be granted on a later run if the roll still matches.
                            if (!preferences.getBoolean("UNLOCK_DICE_4MAGIC", false)) {
                                // Five equal dice, none showing 0 or 1
                                List<Integer> sorted = CollectionsKt.sorted(arrayList);
                                // Because the list is sorted, comparing each entry with the first
                                // proves that all five are equal. Example: [4,4,4,4,4] passes,
                                // [1,1,1,1,1] fails the 1 test, and four or six dice fail the size
                                // test.
                                if (sorted.size() == 5 && sorted.get(0).intValue() != 0 && sorted.get(0).intValue() != 1 && sorted.get(0).intValue() == sorted.get(1).intValue() && sorted.get(0).intValue() == sorted.get(2).intValue() && sorted.get(0).intValue() == sorted.get(3).intValue() && sorted.get(0).intValue() == sorted.get(4).intValue()) {
                                    // The flag is written before any dialog, so this reward cannot
                                    // be granted twice, even when the target is not an
                                    // ActivityPlaying and no dialog appears. Each unlock also sets
                                    // a matching UNLOCK_UNSELECTED_ key.
                                    preferences.edit().putBoolean("UNLOCK_DICE_4MAGIC", true).apply();
                                    preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_4MAGIC", true).apply();
                                    Activity activity = (Activity) diceTaskHandler.target;
                                    if (activity instanceof ActivityPlaying) {
                                        activityPlaying = (ActivityPlaying) activity;
                                        // The first argument is the reward's tier number; false
                                        // marks a dice reward, while the cup branches pass true.
                                        dialog = diceTaskHandler.createRewardDialog(4, false);
                                        activityPlaying.onDialogShown(dialog);
                                        return;
                                    }
                                    return;
                                }
                            }
                            if (!preferences.getBoolean("UNLOCK_DICE_5SPACE", false)) {
                                // Five dice forming a straight
                                List<Integer> sorted = CollectionsKt.sorted(arrayList);
                                if (sorted.size() == 5) {
                                    // Duplicates shrink the distinct list, so a roll such as
                                    // [2,2,3,4,5] fails the size test that follows.
                                    List<Integer> distinct = CollectionsKt.distinct(sorted);
                                    // Example: sorted [2,3,4,5,6] gives 2 == 3-1 == 4-2 == 5-3 ==
                                    // 6-4, so it unlocks. A lowest value of 0 is rejected.
                                    if (distinct.size() == 5 && distinct.get(0).intValue() != 0 && distinct.get(0).intValue() == (distinct.get(1).intValue() - 1) && distinct.get(0).intValue() == (distinct.get(2).intValue() - 2) && distinct.get(0).intValue() == (distinct.get(3).intValue() - 3) && distinct.get(0).intValue() == (distinct.get(4).intValue() - 4)) {
                                        preferences.edit().putBoolean("UNLOCK_DICE_5SPACE", true).apply();
                                        preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_5SPACE", true).apply();
                                        Activity activity = (Activity) diceTaskHandler.target;
                                        if (activity instanceof ActivityPlaying) {
                                            activityPlaying = (ActivityPlaying) activity;
                                            dialog = diceTaskHandler.createRewardDialog(5, false);
                                            activityPlaying.onDialogShown(dialog);
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                            // Skipped while custom dice are selected, so sums from user-defined
                            // faces cannot earn this reward.
                            if (!preferences.getBoolean("UNLOCK_DICE_6SPACE2", false) && !preferences.getBoolean("CUSTOM_DICES_SELECTED", false)) {
                                // Nine dice adding up to at least 180
                                boolean highSum;
                                // Any dice count other than nine leaves highSum false. Example:
                                // nine dice showing 20 each sum to exactly 180 and qualify; a
                                // total of 179 does not.
                                if (arrayList.size() == 9) {
                                    int sum = 0;
                                    for (Integer value : arrayList) {
                                        Intrinsics.checkNotNullExpressionValue(value, "i");
                                        sum += value.intValue();
                                    }
                                    highSum = sum >= 180;
                                } else {
                                    highSum = false;
                                }
                                if (highSum) {
                                    preferences.edit().putBoolean("UNLOCK_DICE_6SPACE2", true).apply();
                                    preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_6SPACE2", true).apply();
                                    Activity activity = (Activity) diceTaskHandler.target;
                                    if (activity instanceof ActivityPlaying) {
                                        activityPlaying = (ActivityPlaying) activity;
                                        dialog = diceTaskHandler.createRewardDialog(6, false);
                                        activityPlaying.onDialogShown(dialog);
                                        return;
                                    }
                                    return;
                                }
                            }
                            if (!preferences.getBoolean("UNLOCK_DICE_7STEAM", false)) {
                                // Nine dice forming a straight
                                List<Integer> sorted = CollectionsKt.sorted(arrayList);
                                if (sorted.size() == 9) {
                                    List<Integer> distinct = CollectionsKt.distinct(sorted);
                                    // Nine distinct sorted integers whose last equals the first
                                    // plus 8 must fill every value in between, so this matches
                                    // runs such as 3 to 11. A lowest value of 0 is rejected.
                                    if (distinct.size() == 9 && distinct.get(0).intValue() != 0 && distinct.get(0).intValue() == (distinct.get(1).intValue() - 1) && distinct.get(0).intValue() == (distinct.get(2).intValue() - 2) && distinct.get(0).intValue() == (distinct.get(3).intValue() - 3) && distinct.get(0).intValue() == (distinct.get(4).intValue() - 4) && distinct.get(0).intValue() == (distinct.get(6).intValue() - 6) && distinct.get(0).intValue() == (distinct.get(7).intValue() - 7) && distinct.get(0).intValue() == (distinct.get(8).intValue() - 8)) {
                                        preferences.edit().putBoolean("UNLOCK_DICE_7STEAM", true).apply();
                                        preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_7STEAM", true).apply();
                                        Activity activity = (Activity) diceTaskHandler.target;
                                        if (activity instanceof ActivityPlaying) {
                                            activityPlaying = (ActivityPlaying) activity;
                                            dialog = diceTaskHandler.createRewardDialog(7, false);
                                            activityPlaying.onDialogShown(dialog);
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                            // Needs at least 2400000 ms of play, twice the stone threshold. Unlike
                            // the pattern rewards, it ignores the roll.
                            if (!preferences.getBoolean("UNLOCK_DICE_8RUNES", false) && playTime >= 2400000) {
                                preferences.edit().putBoolean("UNLOCK_DICE_8RUNES", true).apply();
                                preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_8RUNES", true).apply();
                                Activity activity = (Activity) diceTaskHandler.target;
                                if (activity instanceof ActivityPlaying) {
                                    activityPlaying = (ActivityPlaying) activity;
                                    dialog = diceTaskHandler.createRewardDialog(8, false);
                                    activityPlaying.onDialogShown(dialog);
                                    return;
                                }
                                return;
                            }
                            // The cup ladder mirrors the time tiers but counts visits: wood at 2
                            // or more, leather at 3, silver at 5 and gold at 10. Example: with
                            // visitCount 4 and wood and leather unlocked, the silver test holds (4
                            // < 5) and the gold test holds (4 < 10), so the run returns with
                            // nothing granted.
                            if (preferences.getBoolean("UNLOCK_CUP_1WOOD", false) || visitCount < 2) {
                                if (preferences.getBoolean("UNLOCK_CUP_2LEATHER", false) || visitCount < 3) {
                                    if (preferences.getBoolean("UNLOCK_CUP_3SILVER", false) || visitCount < 5) {
                                        if (preferences.getBoolean("UNLOCK_CUP_4GOLD", false) || visitCount < 10) {
                                            // Reached when every cup is unlocked or its visit
                                            // count is not yet met; this run grants nothing.
                                            return;
                                        }
                                        // Gold needs 10 or more visits, and with that many visits
                                        // the three lower tests can pass only through their flags,
                                        // so all lower cups are already unlocked.
                                        preferences.edit().putBoolean("UNLOCK_CUP_4GOLD", true).apply();
                                        preferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_4GOLD", true).apply();
                                        Activity activity = (Activity) diceTaskHandler.target;
                                        if (activity instanceof ActivityPlaying) {
                                            ((ActivityPlaying) activity).onDialogShown(diceTaskHandler.createRewardDialog(4, true));
                                        }
                                        // Unlike the dice branches, each cup branch passes its
                                        // localized achievement name to holder.a.a.d. That call
                                        // sits outside the instanceof test, so it runs even when
                                        // no dialog was shown.
                                        holder = s8.w.k();
                                        String achievementName = ((Activity) diceTaskHandler.target).getString(R.string.achievement_gold_cup);
                                        serviceWrapper = holder.a;
                                        shapedResponse = new m61(9, achievementName);
                                        serviceWrapper.a.d(new g5.l_2(shapedResponse));
                                        return;
                                    }
                                    // Silver needs at least 5 visits and, by the same reasoning,
                                    // the wood and leather cups already unlocked.
                                    preferences.edit().putBoolean("UNLOCK_CUP_3SILVER", true).apply();
                                    preferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_3SILVER", true).apply();
                                    Activity activity = (Activity) diceTaskHandler.target;
                                    if (activity instanceof ActivityPlaying) {
                                        ((ActivityPlaying) activity).onDialogShown(diceTaskHandler.createRewardDialog(3, true));
                                    }
                                    holder = s8.w.k();
                                    String achievementName = ((Activity) diceTaskHandler.target).getString(R.string.achievement_silver_cup);
                                    serviceWrapper = holder.a;
                                    shapedResponse = new m61(9, achievementName);
                                    serviceWrapper.a.d(new g5.l_2(shapedResponse));
                                    return;
                                }
                                // Leather needs at least 3 visits and the wood cup already
                                // unlocked.
                                preferences.edit().putBoolean("UNLOCK_CUP_2LEATHER", true).apply();
                                preferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_2LEATHER", true).apply();
                                Activity activity = (Activity) diceTaskHandler.target;
                                if (activity instanceof ActivityPlaying) {
                                    ((ActivityPlaying) activity).onDialogShown(diceTaskHandler.createRewardDialog(2, true));
                                }
                                holder = s8.w.k();
                                String achievementName = ((Activity) diceTaskHandler.target).getString(R.string.achievement_leather_cup);
                                serviceWrapper = holder.a;
                                shapedResponse = new m61(9, achievementName);
                                serviceWrapper.a.d(new g5.l_2(shapedResponse));
                                return;
                            }
                            // Wood is the lowest cup, granted once visitCount reaches 2.
                            preferences.edit().putBoolean("UNLOCK_CUP_1WOOD", true).apply();
                            preferences.edit().putBoolean("UNLOCK_UNSELECTED_CUP_1WOOD", true).apply();
                            Activity activity = (Activity) diceTaskHandler.target;
                            if (activity instanceof ActivityPlaying) {
                                ((ActivityPlaying) activity).onDialogShown(diceTaskHandler.createRewardDialog(1, true));
                            }
                            holder = s8.w.k();
                            String achievementName = ((Activity) diceTaskHandler.target).getString(R.string.achievement_wood_cup);
                            serviceWrapper = holder.a;
                            shapedResponse = new m61(9, achievementName);
                            serviceWrapper.a.d(new g5.l_2(shapedResponse));
                            return;
                        }
                        // Stone dice need 1200000 ms of play. At that time the metal and wood
                        // tests can pass only through their flags, so both are already unlocked.
                        preferences.edit().putBoolean("UNLOCK_DICE_3STONE", true).apply();
                        preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_3STONE", true).apply();
                        Activity activity = (Activity) diceTaskHandler.target;
                        if (activity instanceof ActivityPlaying) {
                            activityPlaying = (ActivityPlaying) activity;
                            dialog = diceTaskHandler.createRewardDialog(3, false);
                            activityPlaying.onDialogShown(dialog);
                            return;
                        }
                        return;
                    }
                    // Wood dice need 600000 ms of play and, by the same reasoning, the metal dice
                    // already unlocked.
                    preferences.edit().putBoolean("UNLOCK_DICE_2WOOD", true).apply();
                    preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_2WOOD", true).apply();
                    Activity activity = (Activity) diceTaskHandler.target;
                    if (activity instanceof ActivityPlaying) {
                        activityPlaying = (ActivityPlaying) activity;
                        dialog = diceTaskHandler.createRewardDialog(2, false);
                        activityPlaying.onDialogShown(dialog);
                        return;
                    }
                    return;
                }
                // Metal dice are the first rung, granted once play time reaches 300000 ms (five
                // minutes).
                preferences.edit().putBoolean("UNLOCK_DICE_1METAL", true).apply();
                preferences.edit().putBoolean("UNLOCK_UNSELECTED_DICE_1METAL", true).apply();
                Activity activity = (Activity) diceTaskHandler.target;
                if (activity instanceof ActivityPlaying) {
                    activityPlaying = (ActivityPlaying) activity;
                    dialog = diceTaskHandler.createRewardDialog(1, false);
                    activityPlaying.onDialogShown(dialog);
                    return;
                }
                return;
            }
            case 1: {
                ActivityTutorial activityTutorial = (ActivityTutorial) this.target;
                int startup = ActivityTutorial.startupValue;
                Intrinsics.checkNotNullParameter(activityTutorial, "this$0");
                // The cup image is hidden only while currentlyHidden is false; when it is true,
                // the view is left unchanged.
                if (!activityTutorial.currentlyHidden) {
                    ((ImageView) activityTutorial.findCachedView(R.id.ivCup)).setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 2:
                ((v7.v_2) this.target).b.start();
                return;
            // Handles 3 and any unknown kind; a target of the wrong type throws ClassCastException
            // here.
            default: {
                v7.a0_2.a_2 gcTask = (v7.a0_2.a_2) this.target;
                v7.v_2 store = gcTask.b;
                v7.a0_2 collector = gcTask.this$0;
                v7.a0_2.c_2 result = store.a.R("Collect garbage", new v7.o_2(store, collector));
                // Set only after the collection call returns, so a call that throws leaves c
                // unchanged and skips the rescheduling below.
                gcTask.c = true;
                // Each run queues a new kind-3 instance that wraps the same gcTask after this
                // delay, so collection repeats for as long as each run completes.
                long delay = v7.a0_2.d;
                // Schedule the next collection run
                gcTask.a.a(a8.b_2.c_2.GARBAGE_COLLECTION, delay, new AchievementRunnable(3, gcTask));
                return;
            }
        }
    }
}
