// Stand-in for a Mobile Ads view callback (m3.e_2).
package m3;

import android.view.View;

public interface e_2 {
    void f(View view);
}
