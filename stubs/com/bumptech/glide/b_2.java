// Stand-in for Glide (com.bumptech.glide.b_2): d(context) = Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static RequestManager d(Context context) {
        return new RequestManager();
    }
}
