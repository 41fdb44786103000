package app.callbacks;

import android.media.SoundPool;

import com.IxvoTo.activities.ActivityPlaying;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plays the given sound once its pool reports that loading has completed.
 */
public final class SoundLoadListener2 implements SoundPool.OnLoadCompleteListener {

    public final int soundId;

    public SoundLoadListener2(int soundId) {
        this.soundId = soundId;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int soundId = this.soundId;
        int zeroValue = ActivityPlaying.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(soundPool, "soundPool");
        // Plays the stored id whichever sample finished loading: both channels at full volume,
        // priority 1, no repeat, normal rate.
        soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }
}
