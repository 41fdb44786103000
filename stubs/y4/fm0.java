// Stand-in for a Mobile Ads context consumer (y4.fm0).
package y4;

import android.content.Context;

public interface fm0 {
    void c(Context context);
}
