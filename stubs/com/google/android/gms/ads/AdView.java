// Stand-in for Google Mobile Ads' AdView: the banner stays an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd: there is no ad service, so nothing is loaded. */
    public void a(g3.e_2 request) {
    }
}
