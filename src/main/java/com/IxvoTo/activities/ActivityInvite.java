/*
 * Shows an invite screen. System back always reopens ActivityPlaying and finishes. onCreate gives
 * the back image a NavigationClickListener and the send button a MultiActionClickListener, finding
 * both views through findCachedView.
 */
package com.IxvoTo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.callbacks.MultiActionClickListener;
import app.callbacks.NavigationClickListener;

import app.base.ActivityHolder;

import com.wuerfelapp.R;

import java.util.LinkedHashMap;

public final class ActivityInvite extends ActivityHolder {
    public static final int FLAG_NONE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ActivityInvite.this, ActivityPlaying.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ImageView imageView = (ImageView) findCachedView(R.id.ivBack);
        imageView.setOnClickListener(new NavigationClickListener(this, 0));
        ((Button) findCachedView(R.id.btnSend)).setOnClickListener(new MultiActionClickListener(0, this));
    }

    /**
     * Returns the view for id n and calls findViewById only on a cache miss. A null result is not
     * cached, so an id missing from the layout is searched again on every call.
     */
    public final View findCachedView(int n) {
        LinkedHashMap<Integer, View> linkedHashMap = this.viewCache;
        View view = linkedHashMap.get(Integer.valueOf(n));
        if (view == null) {
            view = findViewById(n);
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(n), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
