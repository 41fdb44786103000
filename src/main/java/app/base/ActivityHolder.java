/*
 * findCachedView answers from cachedViews and calls findViewById only on a miss, so each found id
 * is searched for once.
 */
package app.base;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

/**
 * Base of every screen: a plain Activity with a cache of the views looked up by id.
 */
public class ActivityHolder extends Activity {
    public final HashMap<Integer, View> cachedViews = new HashMap<>();

    public View findCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            // A missing id is not stored, so every later call for it searches the view tree again.
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }
}
