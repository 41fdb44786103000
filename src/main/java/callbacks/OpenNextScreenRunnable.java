/*
 * run acts only when kind is 1: it casts target to ActivitySplash and calls openNextScreen. Any
 * other kind does nothing, and a target of another type makes the cast throw.
 */
package callbacks;

import com.IxvoTo.activities.ActivitySplash;

/**
 * Runnable posted by SignInResultCallback; kind 1 leaves the splash for the next screen.
 */
public final class OpenNextScreenRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OpenNextScreenRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((ActivitySplash) this.target).openNextScreen();
                break;
        }
    }
}
