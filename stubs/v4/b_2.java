// Stand-in for Play Games' resolution result (v4.b_2): a = resolved, b = the result data.
package v4;

import android.content.Intent;

public final class b_2 {
    public final boolean a;
    public final Intent b;

    public b_2(boolean ok, Intent data) {
        this.a = ok;
        this.b = data;
    }
}
