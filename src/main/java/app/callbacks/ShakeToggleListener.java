package app.callbacks;

import android.widget.CompoundButton;

import com.IxvoTo.activities.ActivitySettings;

public final class ShakeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySettings settings;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // apply updates the in-memory preferences at once, so updateShakeVisibility already sees
        // the new SHAKE_ON value.
        settings.getPrefs().edit().putBoolean("SHAKE_ON", isChecked).apply();

        settings.updateShakeVisibility();
    }

    public ShakeToggleListener(ActivitySettings aActivity) {
        this.settings = aActivity;
    }
}
