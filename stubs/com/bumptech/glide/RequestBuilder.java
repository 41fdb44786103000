// Stand-in for Glide's RequestBuilder: options are kept, y(view) = into(view) shows the URI through the framework.
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

public final class RequestBuilder {
    public final Uri uri;
    public k2.l_2 diskCache;
    public r2.k_2 downsample;
    public Object transformation;
    public boolean dontAnimate;

    public RequestBuilder(Uri uri) {
        this.uri = uri;
    }

    /** diskCacheStrategy */
    public RequestBuilder d(k2.l_2 strategy) {
        diskCache = strategy;
        return this;
    }

    /** optional transform with a downsample strategy */
    public RequestBuilder r(r2.k_2 strategy, r2.h_2 transform) {
        downsample = strategy;
        transformation = transform;
        return this;
    }

    /** scale-only transform with a downsample strategy */
    public RequestBuilder k(r2.k_2 strategy, r2.i_2 transform, boolean onlyScale) {
        downsample = strategy;
        transformation = transform;
        return this;
    }

    /** dontAnimate */
    public RequestBuilder i() {
        dontAnimate = true;
        return this;
    }

    /** into */
    public void y(ImageView view) {
        // The kept options are not used: the URI is set at once, where Glide would decode,
        // transform and cache the image off the main thread.
        view.setImageURI(uri);
    }
}
