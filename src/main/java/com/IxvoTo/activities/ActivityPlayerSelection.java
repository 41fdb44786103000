/*
 * Edits the ordered list of player names that is stored as JSON in shared preferences. onCreate
 * loads prefs, parses the stored list into playerNames and gives that same ArrayList to
 * PlayerAdapter for the RecyclerView. It also attaches an ItemTouchHelper whose callback swaps or
 * removes names and then calls resetGameState, so any reorder or removal clears the saved game
 * progress. Back serializes the list with Gson and stores it with WITH_PLAYERS_AND_THROWS. It then
 * opens the playing screen when FROM_ACTIVITY is PLAYING and the settings screen otherwise.
 */
package com.IxvoTo.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.JsonListParser;

import app.callbacks.ItemAnimatorDecoration;
import app.callbacks.SwitchingClickListener;
import app.callbacks.SwitchingMenuClickListener;

import app.base.ActivityHolder;

import com.wuerfelapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import com.google.gson.Gson;

import preferences.PreferenceWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPlayerSelection extends ActivityHolder {
    public static final int FLAG_NONE = 0;
    /**
     * Assigned in onCreate; onBackPressed and resetGameState throw
     * UninitializedPropertyAccessException naming pref while it is still null.
     */
    public SharedPreferences prefs;
    /**
     * Holds the same ArrayList as playerNames, not a copy, so the callback edits the list first
     * and then calls into the adapter.
     */
    public PlayerAdapter adapter;
    /**
     * Set true by the callback's e and cleared by its a.
     */
    public boolean orderChanged;
    public LinkedHashMap viewCache;
    /**
     * Replaced in onCreate by the parsed stored list; from then on the adapter shows this list and
     * the callback swaps and shrinks it.
     */
    public ArrayList<String> playerNames = new ArrayList<>();
    /**
     * The callback reads adapter, and reads prefs through resetGameState, so it must not fire
     * before onCreate has assigned both.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.g_2() {
        @Override
        public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            RecyclerView.Adapter currentAdapter = ActivityPlayerSelection.this.adapter;

            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            currentAdapter.d();

            ActivityPlayerSelection.this.orderChanged = false;

            super.a(recyclerView, viewHolder);
        }

        @Override
        public final void e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            ActivityPlayerSelection.this.orderChanged = true;

            int pos1 = viewHolder.d();
            int pos2 = target.d();

            // The backing list changes before the adapter call below, because the adapter reads
            // this same list.
            Collections.swap(ActivityPlayerSelection.this.playerNames, pos1, pos2);

            RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
            if (currentAdapter != null) {
                currentAdapter.a.c(pos1, pos2);
            }
            // Reordering resets game progress.
            ActivityPlayerSelection.this.resetGameState();
        }

        @Override
        public final void f(RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            int position = viewHolder.d();

            // position is an int, so remove(int) drops the entry at that index rather than a
            // matching value.
            ActivityPlayerSelection.this.playerNames.remove(position);

            RecyclerView.Adapter currentAdapter = ActivityPlayerSelection.this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            currentAdapter.a.d(position);
            ActivityPlayerSelection.this.resetGameState();
        }
    });

    @Override
    public final void onBackPressed() {
        String jsStr;

        super.onBackPressed();

        ArrayList<String> playerList = this.playerNames;
        Intrinsics.checkNotNullParameter(playerList, "playerNames");

        jsStr = new Gson().toJson(playerList);
        Log.i("Status", "TO JSON: " + jsStr);
        Intrinsics.checkNotNullExpressionValue(jsStr, "jsStr");

        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // The JSON and WITH_PLAYERS_AND_THROWS are written by two separate apply calls, and
            // prefs is read and checked again between them.
            sharedPreferences.edit().putString("JSON_PLAYER_NAMES", jsStr).apply();

            sharedPreferences = this.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("WITH_PLAYERS_AND_THROWS", true).apply();

                String from = getIntent().getStringExtra("FROM_ACTIVITY");
                // A missing FROM_ACTIVITY is treated like any value other than PLAYING and leads
                // to the settings screen.
                if ((from == null) ? false : from.equals("PLAYING")) {
                    startActivity(new Intent(this, ActivityPlaying.class));
                    finish();
                } else {
                    startActivity(new Intent(this, ActivitySettings.class));
                    finish();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player_selection);

        SharedPreferences sharedPreferences = getSharedPreferences("com.IxvoTo.sharedPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(Con….PREF_NAME, MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        // An absent JSON_PLAYER_NAMES key passes an empty string to the parser.
        this.playerNames = JsonListParser.parsePlayerNames(sharedPreferences.getString("JSON_PLAYER_NAMES", ""));

        this.adapter = new PlayerAdapter(this.playerNames);

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rcyPlayers);
        PlayerAdapter playerAdapter = this.adapter;
        if (playerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerView.setAdapter(playerAdapter);

        ((RecyclerView) findCachedView(R.id.rcyPlayers)).setLayoutManager(new LinearLayoutManager(1));

        // attach the drag-and-swipe helper to the player list, detaching it from any previous list first
        ItemTouchHelper touchHelper = this.itemTouchHelper;
        RecyclerView playersList = (RecyclerView) findCachedView(R.id.rcyPlayers);
        RecyclerView attached = touchHelper.r;
        // When r already is this list nothing changes, so attaching twice to the same list does
        // nothing the second time.
        if (attached != playersList) {
            // The old list is detached before r is replaced, because every step below reaches that
            // list through r.
            if (attached != null) {
                attached.X(touchHelper);
                RecyclerView oldList = touchHelper.r;
                RecyclerView.OnItemTouchListener oldTouchListener = touchHelper.z;
                oldList.z.remove(oldTouchListener);
                if (oldList.A == oldTouchListener) {
                    oldList.A = null;
                }
                ArrayList attachListeners = touchHelper.r.L;
                if (attachListeners != null) {
                    attachListeners.remove(touchHelper);
                }
                int size = touchHelper.p.size();
                while (--size >= 0) {
                    ItemTouchHelper.RecoverAnimation animation = touchHelper.p.get(0);
                    animation.g.cancel();
                    touchHelper.m.a(touchHelper.r, animation.e);
                }
                touchHelper.p.clear();
                touchHelper.w = null;
                VelocityTracker velocityTracker = touchHelper.t;
                // t and y are released only when present and then set to null, and so is x.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = touchHelper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.y = null;
                }
                if (touchHelper.x != null) {
                    touchHelper.x = null;
                }
            }
            // r is set before the setup below, which reads the new list back through r. A null
            // list leaves the helper detached, with no setup.
            touchHelper.r = playersList;
            if (playersList != null) {
                Resources resources = playersList.getResources();
                touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.g(touchHelper);
                RecyclerView newList = touchHelper.r;
                RecyclerView.OnItemTouchListener newTouchListener = touchHelper.z;
                newList.z.add(newTouchListener);
                RecyclerView currentList = touchHelper.r;
                // L is created on first use, so a list without earlier entries still gets the
                // helper added.
                if (currentList.L == null) {
                    currentList.L = new ArrayList<>();
                }
                currentList.L.add(touchHelper);
                touchHelper.y = touchHelper.new ItemTouchHelperGestureListener();
                touchHelper.x = new GestureDetector(touchHelper.r.getContext(), touchHelper.y);
            }
        }

        ((RecyclerView) findCachedView(R.id.rcyPlayers)).g(new ItemAnimatorDecoration(this));

        // Chooses between the empty message and the list, based on the names just loaded.
        updateEmptyState();
        ((ImageButton) findCachedView(R.id.ibAdd)).setOnClickListener(new SwitchingClickListener(0, this));
        ((ImageView) findCachedView(R.id.ivBack)).setOnClickListener(new SwitchingMenuClickListener(0, this));
    }

    /**
     * Binds rows from the shared list. a() returns its size, f inflates one row per holder, and e
     * fills row i with name i and the label i + 1 plus a dot, so index 0 shows 1.
     */
    public static final class PlayerAdapter extends RecyclerView.Adapter {
        public final ArrayList<String> players;

        public PlayerAdapter(ArrayList<String> myPlayerList) {
            super();
            Intrinsics.checkNotNullParameter(myPlayerList, "myPlayerList");
            this.players = myPlayerList;
        }

        @Override
        public final void e(RecyclerView.ViewHolder holder, int i) {
            PlayerViewHolder viewHolder = (PlayerViewHolder) holder;

            viewHolder.nameView.setText(players.get(i));

            // set the player "hierarchy" number
            viewHolder.positionView.setText(i + 1 + ".");
        }

        @Override
        public final int a() {
            return players.size();
        }

        @Override
        public final RecyclerView.ViewHolder f(RecyclerView viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");

            // With attachToRoot false, the row takes its layout parameters from viewGroup but is
            // not added to it here.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_player_selection, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(v, "view");
            return new PlayerViewHolder(v);
        }

        public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final TextView positionView;

            /**
             * Looks up both TextViews once per row; checkNotNullExpressionValue throws if the row
             * layout lacks either id.
             */
            public PlayerViewHolder(View v) {
                super(v);

                View findViewById = v.findViewById(R.id.tvPlayerName);
                Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById<TextView>(R.id.tvPlayerName)");
                this.nameView = (TextView) findViewById;

                findViewById = v.findViewById(R.id.tvPos);
                Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById<TextView>(R.id.tvPos)");
                this.positionView = (TextView) findViewById;
            }
        }
    }

    public ActivityPlayerSelection() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * findViewById runs only on a cache miss, and a null result is not stored, so an id missing
     * from the layout is searched again on each call. The int id is boxed to Integer for the key.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                linkedHashMap.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * A null or empty list shows tvEmpty and hides tvHint and the list; any names give the
     * reverse.
     */
    public final void updateEmptyState() {
        if (this.playerNames == null || this.playerNames.isEmpty()) {
            ((TextView) findCachedView(R.id.tvEmpty)).setVisibility(View.VISIBLE);
            ((TextView) findCachedView(R.id.tvHint)).setVisibility(View.GONE);
            ((RecyclerView) findCachedView(R.id.rcyPlayers)).setVisibility(View.GONE);
        } else {
            ((TextView) findCachedView(R.id.tvEmpty)).setVisibility(View.GONE);
            ((TextView) findCachedView(R.id.tvHint)).setVisibility(View.VISIBLE);
            ((RecyclerView) findCachedView(R.id.rcyPlayers)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets SOMETHING_CHANGED, zeroes the current player and
     * throw count, sets CURRENTLY_HIDDEN false and removes both dice arrays. Each write is a
     * separate apply.
     */
    public final void resetGameState() {
        // This first check only validates prefs. Each write below reads the field and checks it
        // again, throwing UninitializedPropertyAccessException naming pref if onCreate has not
        // assigned it.
        SharedPreferences prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }

        prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        PreferenceWriter.putBoolean(prefs, "SOMETHING_CHANGED", true);

        prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        prefs.edit().putInt("CURRENT_PLAYER_INT", 0).apply();

        prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        prefs.edit().putInt("CURRENT_THROWS", 0).apply();

        prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        PreferenceWriter.putBoolean(prefs, "CURRENTLY_HIDDEN", false);

        prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        // Removing the keys lets later reads fall back to their own defaults instead of reading
        // old dice values.
        prefs.edit().remove("DICESET_VALUE_ARRAY").apply();

        prefs = this.prefs;
        if (prefs != null) {
            prefs.edit().remove("DICESET_VALUE_ARRAY_LAYS_OUTSIDE").apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
    }
}
