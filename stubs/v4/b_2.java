// Stand-in for Play Games' resolution result (v4.b_2): a = resolved, b = the result data.
package v4;

import android.content.Intent;

public final class b_2 {
    public boolean a;
    public Intent b;
}
