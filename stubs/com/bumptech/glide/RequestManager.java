// Stand-in for Glide's RequestManager: l(uri) = load(Uri).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public final class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder l(Uri uri) {
        return new RequestBuilder(uri);
    }
}
