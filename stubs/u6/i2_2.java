// Stand-in for Play Core's context provider (u6.i2_2): a() = the context.
package u6;

import android.content.Context;

public class i2_2 implements x6.w {
    public Context context;

    public Context a() {
        return context;
    }

    @Override
    public Object zza_2() {
        return context;
    }
}
