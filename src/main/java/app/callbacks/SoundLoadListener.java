package app.callbacks;

import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plays the given sound once its pool reports that loading has completed.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final int soundId;

    public SoundLoadListener(int soundId) {
        this.soundId = soundId;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Intrinsics.checkNotNullParameter(soundPool, "soundPool");
        // Plays the stored soundId rather than sampleId, whatever the load status. It uses full
        // volume, priority 1, no loop and normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
