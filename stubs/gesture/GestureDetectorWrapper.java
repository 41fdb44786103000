// Stand-in for androidx.core's GestureDetectorCompat (gesture.GestureDetectorWrapper): the framework GestureDetector.
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Feeds touch events to a framework GestureDetector. */
public class GestureDetectorWrapper {
    private final GestureDetector detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
