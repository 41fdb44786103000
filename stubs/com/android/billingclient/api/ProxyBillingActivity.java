// Stand-in for Play Billing's ProxyBillingActivity: the stand-in store answers the purchase before it is needed, so it just closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The real activity runs the purchase flow; this one closes at once.
        finish();
    }
}
