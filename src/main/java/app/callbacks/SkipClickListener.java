package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityTutorial;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 expects an ActivitySettings owner and any other kind expects an ActivityTutorial. A
 * mismatch throws ClassCastException.
 */
public final class SkipClickListener implements View.OnClickListener {

    public final int kind;

    public final app.base.ActivityHolder owner;

    public SkipClickListener(app.base.ActivityHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0:
            ActivitySettings this_0 = (ActivitySettings) owner;
            Intrinsics.checkNotNullParameter(this_0, "this$0");
            this_0.startActivity(new Intent(this_0, ActivityPlayerSelection.class));
            // Finishing after starting the next screen removes this one from the back stack, so
            // Back does not return here.
            this_0.finish();
            break;
        default:
            ActivityTutorial this_1 = (ActivityTutorial) owner;
            Intrinsics.checkNotNullParameter(this_1, "this$0");

            this_1.startActivity(new Intent(this_1, ActivityPlaying.class));
            this_1.finish();
        }
    }
}
