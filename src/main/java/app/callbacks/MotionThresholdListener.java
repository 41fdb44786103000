/*
 * Stores the seek bar's value as MOTION_SHAKE_THRESHOLD each time it changes; the touch-start and
 * touch-stop callbacks do nothing.
 */
package app.callbacks;

import android.widget.SeekBar;

import com.IxvoTo.activities.ActivitySettings;

public final class MotionThresholdListener implements SeekBar.OnSeekBarChangeListener {

    public final ActivitySettings settings;

    public MotionThresholdListener(ActivitySettings activitySettings) {
        this.settings = activitySettings;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Writes on every change, including changes made from code, because fromUser is ignored.
        // apply() saves asynchronously.
        settings.getPrefs().edit().putInt("MOTION_SHAKE_THRESHOLD", progress).apply();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
