/*
 * Click listener that picks one of three actions by its action code. 0 toggles the cup on the
 * playing screen, 1 runs the shopping screen's back handling, and any other value moves the
 * tutorial on by one step. The host is cast to the matching activity without a check, so it must
 * be that type.
 */
package app.callbacks;

import android.view.View;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityShopping;
import com.IxvoTo.activities.ActivityTutorial;

import app.base.ActivityHolder;

public final class ActivityActionListener implements View.OnClickListener {

    public final ActivityHolder host;
    public final int action;

    public ActivityActionListener(ActivityHolder host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityPlaying playing = (ActivityPlaying) host;
                playing.toggleCup();
                break;
            }
            case 1: {
                ActivityShopping shopping = (ActivityShopping) host;
                shopping.onBackPressed();
                break;
            }
            default: {
                ActivityTutorial tutorial = (ActivityTutorial) host;
                // The step is incremented first so that applyTutorialStep shows the new step and
                // not the old one.
                tutorial.tutorialStep++;
                tutorial.applyTutorialStep();
                break;
            }
        }
    }
}
