/*
 * Skip handler for two screens, chosen by kind. 0 goes from ActivitySettings to
 * ActivityPlayerSelection, and any other value goes from ActivityTutorial to ActivityPlaying. Each
 * finishes the current activity, so back does not return to it.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.IxvoTo.activities.ActivityPlayerSelection;
import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivitySettings;
import com.IxvoTo.activities.ActivityTutorial;

import kotlin.jvm.internal.Intrinsics;

public final class SkipClickListener implements View.OnClickListener {

    /**
     * Only 0 is special; every other value treats owner as an ActivityTutorial and casts it.
     */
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
            ActivitySettings settings = (ActivitySettings) owner;
            Intrinsics.checkNotNullParameter(settings, "this$0");
            settings.startActivity(new Intent(settings, ActivityPlayerSelection.class));
            settings.finish();
            break;
        default:
            ActivityTutorial tutorial = (ActivityTutorial) owner;
            Intrinsics.checkNotNullParameter(tutorial, "this$0");

            tutorial.startActivity(new Intent(tutorial, ActivityPlaying.class));
            tutorial.finish();
        }
    }
}
