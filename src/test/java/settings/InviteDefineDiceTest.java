/*
 * Checks two small screens under Robolectric: the invite screen's share chooser and its back
 * button, and where the define-dice screen's back button leads for each FROM_ACTIVITY value. Each
 * check reads the started activities through next, in the order they were started.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.IxvoTo.activities.ActivityDefineDice;
import com.IxvoTo.activities.ActivityInvite;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.wuerfelapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InviteDefineDiceTest {
    /**
     * Takes the next started intent off the application's queue, or returns null when none is
     * left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Send shares InviteMsg + StoreLink as plain text through a chooser; back returns to Playing.
    @Test
    public void inviteSharesLinkAndBackReturnsToPlaying() {
        Activity a = Robolectric.buildActivity(ActivityInvite.class).setup().get();
        a.findViewById(R.id.btnSend).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(a.getString(R.string.InvitationTitle), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share, a SEND intent whose text is InviteMsg followed
        // directly by StoreLink, with nothing between them.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(a.getString(R.string.InviteMsg) + a.getString(R.string.StoreLink), send.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.ivBack).performClick();
        assertEquals(ActivityPlaying.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Define dice back returns to the screen named by FROM_ACTIVITY; without one it only finishes.
    @Test
    public void defineDiceBackReturnsToCaller() {
        // Parallel arrays pair each FROM_ACTIVITY value with the screen that back is expected to
        // start; null means no screen.
        String[] from = {"SETTINGS", "PLAYING", null};
        Class<?>[] target = {ActivitySettings.class, ActivityPlaying.class, null};
        for (int i = 0; i < from.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDefineDice.class);
            // For the null case getStringExtra reads back null, the same as if no extra had been
            // put.
            intent.putExtra("FROM_ACTIVITY", from[i]);
            Activity a = Robolectric.buildActivity(ActivityDefineDice.class, intent).setup().get();
            a.findViewById(R.id.ivBack).performClick();
            Intent started = next();
            if (target[i] == null) {
                assertNull(started);
            } else {
                assertEquals(target[i].getName(), started.getComponent().getClassName());
            }
            // Each round builds a new activity, and next() has already taken the previous round's
            // intent, so no intent carries over between rounds.
            assertTrue(a.isFinishing());
        }
    }
}
