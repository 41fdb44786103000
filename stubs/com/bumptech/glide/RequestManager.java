// Stand-in for Glide's RequestManager: l(uri) = load(Uri).
package com.bumptech.glide;

import android.net.Uri;

public final class RequestManager {
    public RequestBuilder l(Uri uri) {
        return new RequestBuilder(uri);
    }
}
