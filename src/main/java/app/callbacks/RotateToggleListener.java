/*
 * Saves the switch state under ROTATETOZERO whenever it changes, without the game reset that the
 * other settings listeners perform.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

import kotlin.jvm.internal.Intrinsics;

public final class RotateToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySettings settings;

    public RotateToggleListener(ActivitySettings activitySettings) {
        this.settings = activitySettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settings, "this$0");
        settings.getPrefs().edit().putBoolean("ROTATETOZERO", isChecked).apply();
    }
}
