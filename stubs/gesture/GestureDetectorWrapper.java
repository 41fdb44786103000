// Stand-in for androidx.core's GestureDetectorCompat (gesture.GestureDetectorWrapper): the framework GestureDetector.
package gesture;

import android.content.Context;
import android.view.GestureDetector;

/** The framework GestureDetector under the name the player list uses. */
public class GestureDetectorWrapper extends GestureDetector {
    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
