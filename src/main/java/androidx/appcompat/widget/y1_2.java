package androidx.appcompat.widget;

import com.IxvoTo.activities.ActivitySplash;

/**
 * Runnable posted by SignInResultCallback; kind 1 leaves the splash for the next screen.
 */
public final class y1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y1_2(int kind, Object target) {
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
