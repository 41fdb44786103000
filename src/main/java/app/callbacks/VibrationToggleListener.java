/*
 * Saves the switch state under VIBRATIONS_ON whenever it changes; no game reset follows.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivitySettings settings;

    public VibrationToggleListener(ActivitySettings activitySettings) {
        this.settings = activitySettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settings, "this$0");
        settings.getPrefs().edit().putBoolean("VIBRATIONS_ON", isChecked).apply();
    }
}
