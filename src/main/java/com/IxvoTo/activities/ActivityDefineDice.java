/*
 * Shows a screen whose back handling depends on the FROM_ACTIVITY intent extra. SETTINGS reopens
 * ActivitySettings and PLAYING reopens ActivityPlaying, each before finishing; any other value, or
 * none, only finishes. onCreate inflates the layout and gives the back image a
 * ScreenClickListener, after looking the image up through the view cache.
 */
package com.IxvoTo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.ScreenClickListener;

import app.base.ActivityHolder;

import com.wuerfelapp.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDefineDice extends ActivityHolder {
    public static final int FLAG_NONE = 0;
    /**
     * Maps boxed view ids to views that were already found, so repeated lookups skip findViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        String from = getIntent().getStringExtra("FROM_ACTIVITY");
        // Intrinsics.areEqual accepts a null extra, which matches neither value and reaches the
        // final branch.
        if (Intrinsics.areEqual(from, "SETTINGS")) {
            startActivity(new Intent(ActivityDefineDice.this, ActivitySettings.class));
            finish();
        } else if (Intrinsics.areEqual(from, "PLAYING")) {
            startActivity(new Intent(ActivityDefineDice.this, ActivityPlaying.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_dice);
        // look the back button up through the view cache
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.ivBack;
        View view = (View) cache.get(key);
        // findViewById runs only on a cache miss, and a null result is not stored, so a missing id
        // is searched again each time.
        if (view == null) {
            view = findViewById(R.id.ivBack);
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        ((ImageView) view).setOnClickListener(new ScreenClickListener(this, 0));
    }
}
