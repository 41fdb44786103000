/*
 * One click listener serves three screens: kind picks the action, and payload must be the matching
 * owner, which is cast without a check. Kind 0 shares an invite text from an ActivityInvite, kind
 * 1 shows an already-selected toast through an ActivityShopping.ProductAdapter, and any other kind
 * throws the dice of an ActivityTutorial.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.IxvoTo.activities.ActivityInvite;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityTutorial;
import com.wuerfelapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own cases. Every other value, negatives included, falls to the
     * tutorial case, so a mismatched payload ends in a ClassCastException.
     */
    public final int kind;

    public final Object payload;

    public MultiActionClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0:
            ActivityInvite invite = (ActivityInvite) payload;
            Intrinsics.checkNotNullParameter(invite, "this$0");

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            // The invite message is followed directly by the store link, with no separator added.
            sendIntent.putExtra(Intent.EXTRA_TEXT, invite.getString(R.string.InviteMsg)
                    + invite.getString(R.string.StoreLink));

            sendIntent.setType("text/plain");

            invite.startActivity(Intent.createChooser(sendIntent, invite.getString(R.string.InvitationTitle)));
            break;
        case 1:
            ActivityShopping.ProductAdapter adapter = (ActivityShopping.ProductAdapter) payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");

            Context activity = adapter.activity;
            Toast.makeText(activity, activity.getString(R.string.AlreadySelected), Toast.LENGTH_SHORT).show();
            break;
        default:
            ActivityTutorial tutorial = (ActivityTutorial) payload;
            Intrinsics.checkNotNullParameter(tutorial, "this$0");

            tutorial.throwDices();
        }
    }
}
