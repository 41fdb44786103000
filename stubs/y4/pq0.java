// Stand-in for a Mobile Ads mediation initializer (y4.pq0).
package y4;

import android.content.Context;

public interface pq0 {
    void j(boolean flag, Context context, xl0 listener) throws oq0;
}
